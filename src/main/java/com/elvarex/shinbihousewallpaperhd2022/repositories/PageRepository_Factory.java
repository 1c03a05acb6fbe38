package com.elvarex.shinbihousewallpaperhd2022.repositories;

import v8.a_2;

/**
 * Each get builds a new PageRepository, asking configRepositoryProvider for its ConfigRepository
 * on that call.
 */
public final class PageRepository_Factory implements a_2<PageRepository> {
    private final a_2<ConfigRepository> configRepositoryProvider;

    public PageRepository_Factory(a_2<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override // v8.a_2
    public PageRepository get() {
        return newInstance(this.configRepositoryProvider.get());
    }

    public static PageRepository_Factory create(a_2<ConfigRepository> configRepositoryProvider) {
        return new PageRepository_Factory(configRepositoryProvider);
    }

    public static PageRepository newInstance(ConfigRepository configRepository) {
        return new PageRepository(configRepository);
    }
}
