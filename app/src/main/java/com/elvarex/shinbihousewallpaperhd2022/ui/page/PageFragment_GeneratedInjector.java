/*
 * Declares the call that the fragment's component uses to inject a PageFragment.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page;

public interface PageFragment_GeneratedInjector {
    void injectPageFragment(PageFragment pageFragment);
}
