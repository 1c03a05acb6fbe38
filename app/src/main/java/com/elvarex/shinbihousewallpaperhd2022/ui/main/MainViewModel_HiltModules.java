/*
 * KeyModule returns MainViewModel's fully qualified class name as a string key. BindsModule
 * declares that MainViewModel is exposed as a ViewModel. Private constructors keep both from being
 * instantiated.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }
}
