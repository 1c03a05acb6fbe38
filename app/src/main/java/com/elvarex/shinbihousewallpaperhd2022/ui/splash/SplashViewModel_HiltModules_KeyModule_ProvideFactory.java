/*
 * Supplies the SplashViewModel key string as a Factory. One stateless instance is shared through a
 * holder class that the JVM initializes on first use.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import dagger.internal.Factory;
import java.util.Objects;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SplashViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key method ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
