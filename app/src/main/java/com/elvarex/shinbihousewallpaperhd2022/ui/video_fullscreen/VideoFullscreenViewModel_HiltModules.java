/*
 * Registers VideoFullscreenViewModel with two pieces: a binding that exposes it as a ViewModel,
 * and the string key that identifies it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen;

import androidx.lifecycle.ViewModel;

public final class VideoFullscreenViewModel_HiltModules {
  private VideoFullscreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoFullscreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel";
    }
  }
}
