/*
 * Member-injection entry point that Hilt_WebFragment.inject calls through the component.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
