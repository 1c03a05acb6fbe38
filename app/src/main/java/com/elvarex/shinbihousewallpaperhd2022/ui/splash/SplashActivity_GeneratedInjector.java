/*
 * The activity component must implement this, because Hilt_SplashActivity.inject casts to it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
