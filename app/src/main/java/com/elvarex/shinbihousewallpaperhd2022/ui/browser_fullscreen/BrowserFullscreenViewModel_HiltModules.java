/*
 * Groups two nested holders: an abstract binding of the view model to ViewModel, and a key that
 * names the view model class.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import androidx.lifecycle.ViewModel;

public final class BrowserFullscreenViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(BrowserFullscreenViewModel browserFullscreenViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * The key is the fully qualified class name, so renaming or moving the class requires
         * updating this string.
         */
        public static String provide() {
            return "com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenViewModel";
        }

        private KeyModule() {
        }
    }

    /**
     * The private constructors here and in both nested classes keep these holders from being
     * instantiated.
     */
    private BrowserFullscreenViewModel_HiltModules() {
    }
}
