package com.elvarex.shinbihousewallpaperhd2022.repositories;

import android.content.Context;

import v8.a_2;

/**
 * Each get builds a new ConfigRepository, and the Context is fetched from contextProvider every
 * time rather than cached.
 */
public final class ConfigRepository_Factory implements a_2<ConfigRepository> {
    private final a_2<Context> contextProvider;

    public ConfigRepository_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // v8.a_2
    public ConfigRepository get() {
        return newInstance(this.contextProvider.get());
    }

    public static ConfigRepository_Factory create(a_2<Context> contextProvider) {
        return new ConfigRepository_Factory(contextProvider);
    }

    public static ConfigRepository newInstance(Context context) {
        return new ConfigRepository(context);
    }
}
