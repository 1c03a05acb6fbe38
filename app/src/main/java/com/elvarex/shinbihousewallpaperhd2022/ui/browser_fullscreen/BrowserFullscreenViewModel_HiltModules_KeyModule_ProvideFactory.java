/*
 * Returns the view model's string key through one shared factory instance and refuses a null
 * result.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Objects;

public final class BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Delegates to the static provide(), so get() and provide() always give the same string.
        return provide();
    }

    public static BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // KeyModule.provide() returns a string constant, so the null check below does not fail
        // with the current code.
        String key = BrowserFullscreenViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException with this message if the key ever comes back null.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        private static final BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
