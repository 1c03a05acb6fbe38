/*
 * Supplies MusicRepository objects through a single factory instance created lazily by
 * InstanceHolder.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MusicRepository_Factory implements Factory<MusicRepository> {
    @Override
    public MusicRepository get() {
        return newInstance();
    }

    public static MusicRepository_Factory create() {
        // Each call returns the same factory object.
        return InstanceHolder.INSTANCE;
    }

    /**
     * No dependencies are needed, so every call makes a fresh MusicRepository.
     */
    public static MusicRepository newInstance() {
        return new MusicRepository();
    }

    public static final class InstanceHolder {
        private static final MusicRepository_Factory INSTANCE = new MusicRepository_Factory();

        private InstanceHolder() {
        }
    }
}
