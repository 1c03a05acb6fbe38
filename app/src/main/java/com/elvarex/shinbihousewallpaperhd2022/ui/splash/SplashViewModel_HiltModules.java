/*
 * Registers SplashViewModel with two pieces: a binding that exposes it as a ViewModel, and a
 * string key.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is SplashViewModel's fully qualified class name.
     */
    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel";
    }
  }
}
