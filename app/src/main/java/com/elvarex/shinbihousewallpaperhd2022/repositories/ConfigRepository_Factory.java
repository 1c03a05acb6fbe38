/*
 * Builds ConfigRepository objects from a Context obtained through an injected Provider. Both get()
 * and the static newInstance() end in the same constructor call.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
    private final Provider<Context> contextProvider;

    public ConfigRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigRepository get() {
        // The context is fetched from the provider on each call, and each call returns a new
        // ConfigRepository.
        return newInstance(this.contextProvider.get());
    }

    public static ConfigRepository_Factory create(Provider<Context> contextProvider) {
        return new ConfigRepository_Factory(contextProvider);
    }

    public static ConfigRepository newInstance(Context context) {
        return new ConfigRepository(context);
    }
}
