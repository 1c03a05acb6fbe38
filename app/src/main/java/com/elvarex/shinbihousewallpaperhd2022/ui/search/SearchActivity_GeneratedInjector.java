/*
 * Declares the call that the activity's component uses to inject a SearchActivity.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
