/*
 * Binding holders for WebViewModel: BindsModule exposes it as a ViewModel, and KeyModule supplies
 * its fully qualified class name as a string key.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web;

import androidx.lifecycle.ViewModel;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so only the signature matters. WebViewModel is exposed as ViewModel.
     */
    public abstract ViewModel binds(WebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant literal, so the key is never null.
     */
    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.web.WebViewModel";
    }
  }
}
