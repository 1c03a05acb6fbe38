/*
 * Holds two modules for SearchViewModel. BindsModule exposes SearchViewModel as a ViewModel, and
 * KeyModule supplies the string key that goes with it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SearchViewModel searchViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The string is SearchViewModel's fully qualified class name.
            return "com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel";
        }
    }

    /**
     * Private constructor: the class is only a namespace and is never instantiated.
     */
    private SearchViewModel_HiltModules() {
    }
}
