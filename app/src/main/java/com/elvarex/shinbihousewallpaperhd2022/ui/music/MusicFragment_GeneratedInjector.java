/*
 * Injection interface: the fragment component is cast to this type in Hilt_MusicFragment.inject().
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
