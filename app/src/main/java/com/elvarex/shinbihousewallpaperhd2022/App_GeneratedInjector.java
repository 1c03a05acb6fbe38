/*
 * Lets the singleton component inject an App instance's members.
 */
package com.elvarex.shinbihousewallpaperhd2022;

/**
 * Implemented by the singleton component; Hilt_App casts the component to it in onCreate().
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
