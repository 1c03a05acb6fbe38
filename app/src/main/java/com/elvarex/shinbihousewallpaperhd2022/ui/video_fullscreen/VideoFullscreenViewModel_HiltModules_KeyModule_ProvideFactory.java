/*
 * Supplies the VideoFullscreenViewModel key string as a Factory. One stateless instance is shared
 * through a holder class that the JVM loads on first use of create.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen;

import dagger.internal.Factory;
import java.util.Objects;

public final class VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoFullscreenViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key method returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
