/*
 * Builds WallpaperRepository objects, each given a ConfigRepository pulled from an injected
 * Provider.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WallpaperRepository_Factory implements Factory<WallpaperRepository> {
    private final Provider<ConfigRepository> configRepositoryProvider;

    public WallpaperRepository_Factory(Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public WallpaperRepository get() {
        // The provider is asked on every get(). Whether the same ConfigRepository comes back
        // depends on how that provider is scoped.
        return newInstance(this.configRepositoryProvider.get());
    }

    public static WallpaperRepository_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
        return new WallpaperRepository_Factory(configRepositoryProvider);
    }

    /**
     * Can be called directly with any ConfigRepository, bypassing the provider.
     */
    public static WallpaperRepository newInstance(ConfigRepository configRepository) {
        return new WallpaperRepository(configRepository);
    }
}
