/*
 * Wraps KeyModule.provide() as a stateless Factory<String>. create() returns one shared instance
 * from a lazily initialized holder class. get() delegates to the static provide(), which
 * null-checks the key.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

import dagger.internal.Factory;
import java.util.Objects;

public final class MusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MusicViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final MusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
