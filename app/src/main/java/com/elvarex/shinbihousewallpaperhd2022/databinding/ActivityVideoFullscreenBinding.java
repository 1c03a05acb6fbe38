/*
 * Binds the activity_video_fullscreen layout: a ProgressBar and an ExoPlayer StyledPlayerView
 * under a FrameLayout root. The player view is only located here; nothing in this class creates or
 * attaches a player.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityVideoFullscreenBinding {
    private final FrameLayout rootView;
    public final ProgressBar loadingView;
    public final StyledPlayerView videoPlayer;

    private ActivityVideoFullscreenBinding(FrameLayout rootView, ProgressBar loadingView, StyledPlayerView videoPlayer) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.videoPlayer = videoPlayer;
    }

    /**
     * loadingView is looked up first; if it is absent, the exception names it and videoPlayer is
     * never searched for. If both exist but the root is not a FrameLayout, the cast throws
     * instead.
     */
    public static ActivityVideoFullscreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ActivityVideoFullscreenBinding((FrameLayout) rootView, loadingView, videoPlayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityVideoFullscreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are split: the inflater never attaches, and addView runs only when
     * asked, so bind always receives the new root. attachToParent true needs a non-null parent.
     */
    public static ActivityVideoFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
