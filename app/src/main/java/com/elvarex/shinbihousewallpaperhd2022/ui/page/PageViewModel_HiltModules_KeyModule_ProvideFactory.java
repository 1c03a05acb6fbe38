/*
 * Offers PageViewModel's key string as a Dagger Factory. A single shared factory instance is
 * handed out by create, and get delegates to KeyModule.provide.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Objects;

public final class PageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Holder idiom: INSTANCE is created the first time InstanceHolder is loaded, which is on
         * the first create call, and JVM class initialisation makes that thread-safe.
         */
        private static final PageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = PageViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException with this message if the module returns null. With the
        // constant string it returns, that cannot happen.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
