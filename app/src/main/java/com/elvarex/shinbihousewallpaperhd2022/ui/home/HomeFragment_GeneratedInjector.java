/*
 * Injection interface: the fragment component is cast to this type in Hilt_HomeFragment.inject().
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
