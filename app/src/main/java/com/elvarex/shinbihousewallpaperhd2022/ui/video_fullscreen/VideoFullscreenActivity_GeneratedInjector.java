/*
 * The activity component must implement this, because Hilt_VideoFullscreenActivity.inject casts to
 * it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen;

public interface VideoFullscreenActivity_GeneratedInjector {
  void injectVideoFullscreenActivity(VideoFullscreenActivity videoFullscreenActivity);
}
