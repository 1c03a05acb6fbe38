/*
 * Binds the music_fragment layout: a FrameLayout, a JcPlayerView and a RecyclerView under a
 * LinearLayout root. inflate builds the tree, bind finds the three children, and the private
 * constructor runs only once all are found.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.example.jean.jcplayer.view.JcPlayerView;

public final class MusicFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final JcPlayerView jcplayer;
    public final RecyclerView list;

    private MusicFragmentBinding(LinearLayout rootView, FrameLayout adContainer, JcPlayerView jcplayer, RecyclerView list) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.jcplayer = jcplayer;
        this.list = list;
    }

    /**
     * The lookup order is adContainer, jcplayer, list. Example: if jcplayer is missing, id holds
     * R.id.jcplayer at the break, the exception names it, and list is never searched.
     */
    public static MusicFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.jcplayer;
            // The player view is only located here; nothing in this class configures it.
            JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
            if (jcplayer == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new MusicFragmentBinding((LinearLayout) rootView, adContainer, jcplayer, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MusicFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater. The root is added to parent afterwards only
     * when requested, which needs parent to be non-null.
     */
    public static MusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
