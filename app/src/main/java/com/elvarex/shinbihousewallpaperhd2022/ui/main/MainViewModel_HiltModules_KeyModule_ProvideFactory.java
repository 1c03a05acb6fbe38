/*
 * Wraps KeyModule.provide() as a Factory<String>. The factory has no state, so create() returns
 * one shared instance. The static provide() and get() both return that same key.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import dagger.internal.Factory;
import java.util.Objects;

// Provides the key string under which MainViewModel is registered
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MainViewModel_HiltModules.KeyModule.provide();
    // KeyModule returns a string literal, so this check passes here and guards only against a null
    // return.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM only when create() first touches it, which makes
     * the singleton lazy without locking.
     */
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
