/*
 * One listener class serves two unrelated click targets, chosen by type. Type 0 passes the bound
 * search item to the adapter's item callback. Any other value asks the bottom sheet to set the
 * lock screen using the given WallpaperManager.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search;

import android.app.WallpaperManager;
import android.view.View;

import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.SetWallpaperBottomSheet;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must fit type: SearchListAdapter with SearchItem for 0, and
     * SetWallpaperBottomSheet with WallpaperManager for any other value. A mismatch raises
     * ClassCastException on click.
     */
    public SearchClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // type 0: search list item click; otherwise: set-wallpaper sheet click
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((SearchListAdapter) target).getOnClickItem().invoke((SearchRepository.SearchItem) argument);
                return;
            default:
                ((SetWallpaperBottomSheet) target).setLockScreen((WallpaperManager) argument);
                return;
        }
    }
}
