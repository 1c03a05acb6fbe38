/*
 * Supplies SearchRepository objects through a single factory instance kept in InstanceHolder.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
    @Override
    public SearchRepository get() {
        return newInstance();
    }

    public static SearchRepository_Factory create() {
        // INSTANCE is created once, when InstanceHolder is first touched here.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call makes a new SearchRepository. Nothing is cached at this level.
     */
    public static SearchRepository newInstance() {
        return new SearchRepository();
    }

    public static final class InstanceHolder {
        private static final SearchRepository_Factory INSTANCE = new SearchRepository_Factory();

        private InstanceHolder() {
        }
    }
}
