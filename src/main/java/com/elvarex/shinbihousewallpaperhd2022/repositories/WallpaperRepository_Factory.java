package com.elvarex.shinbihousewallpaperhd2022.repositories;

import v8.a_2;

/**
 * Each get builds a new WallpaperRepository; no instance is kept here.
 */
public final class WallpaperRepository_Factory implements a_2<WallpaperRepository> {
    private final a_2<ConfigRepository> configRepositoryProvider;

    public WallpaperRepository_Factory(a_2<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override // v8.a_2
    public WallpaperRepository get() {
        return newInstance(this.configRepositoryProvider.get());
    }

    /**
     * This only wraps the provider without calling it, so nothing is built until get.
     */
    public static WallpaperRepository_Factory create(a_2<ConfigRepository> configRepositoryProvider) {
        return new WallpaperRepository_Factory(configRepositoryProvider);
    }

    public static WallpaperRepository newInstance(ConfigRepository configRepository) {
        return new WallpaperRepository(configRepository);
    }
}
