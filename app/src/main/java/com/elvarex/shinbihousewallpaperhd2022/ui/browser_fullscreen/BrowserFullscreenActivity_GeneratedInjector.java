/*
 * Declares the hook through which the activity's component injects a BrowserFullscreenActivity.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

public interface BrowserFullscreenActivity_GeneratedInjector {
    void injectBrowserFullscreenActivity(BrowserFullscreenActivity browserFullscreenActivity);
}
