/*
 * KeyModule returns MusicViewModel's fully qualified class name as a string key. BindsModule
 * exposes MusicViewModel as a ViewModel. Private constructors prevent instantiation.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

import androidx.lifecycle.ViewModel;

public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MusicViewModel vm);
  }
}
