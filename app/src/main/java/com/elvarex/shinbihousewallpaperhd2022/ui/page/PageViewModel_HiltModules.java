/*
 * Holds two modules for PageViewModel. BindsModule exposes PageViewModel as a ViewModel, and
 * KeyModule supplies the string key that goes with it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page;

import androidx.lifecycle.ViewModel;

public final class PageViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PageViewModel pageViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The string is PageViewModel's fully qualified class name.
            return "com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel";
        }
    }

    /**
     * Private constructor: the class is only a namespace and is never instantiated.
     */
    private PageViewModel_HiltModules() {
    }
}
