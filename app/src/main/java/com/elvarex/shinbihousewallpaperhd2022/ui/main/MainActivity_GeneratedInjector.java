/*
 * Injection interface: the activity component is cast to this type in Hilt_MainActivity.inject().
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
