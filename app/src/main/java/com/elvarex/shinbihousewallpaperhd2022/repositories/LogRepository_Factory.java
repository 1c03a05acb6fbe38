/*
 * Supplies LogRepository objects through a single shared factory instance held in InstanceHolder.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogRepository_Factory implements Factory<LogRepository> {
    @Override
    public LogRepository get() {
        return newInstance();
    }

    public static LogRepository_Factory create() {
        // The holder class is loaded on the first create() call, so INSTANCE is built once on that
        // first use.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call constructs a separate LogRepository. Sharing an instance is left to whatever scope
     * wraps this factory.
     */
    public static LogRepository newInstance() {
        return new LogRepository();
    }

    public static final class InstanceHolder {
        private static final LogRepository_Factory INSTANCE = new LogRepository_Factory();

        private InstanceHolder() {
        }
    }
}
