/*
 * Supplies PageRepository instances through the Factory interface: create wraps a ConfigRepository
 * provider, and get pulls a repository from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get builds a new PageRepository, asking configRepositoryProvider for its ConfigRepository
 * on that call.
 */
public final class PageRepository_Factory implements Factory<PageRepository> {
    private final Provider<ConfigRepository> configRepositoryProvider;

    public PageRepository_Factory(Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public PageRepository get() {
        return newInstance(this.configRepositoryProvider.get());
    }

    /**
     * Only stores the provider, so no ConfigRepository is requested until get runs.
     */
    public static PageRepository_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
        return new PageRepository_Factory(configRepositoryProvider);
    }

    /**
     * Skips the provider; callers pass the ConfigRepository themselves, and nothing here checks it
     * for null.
     */
    public static PageRepository newInstance(ConfigRepository configRepository) {
        return new PageRepository(configRepository);
    }
}
