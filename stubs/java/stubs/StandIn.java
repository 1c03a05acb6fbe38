/*
 * Unlike the real ad SDKs, which show fetched ad content in their own views and screens, these
 * helpers fill an ad view with a fixed grey label, show full-screen ads and consent screens as an
 * OK dialog, and post every callback to the main looper.
 */
package stubs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared plumbing of the ad-service stand-ins in stubs/ (AppLovin MAX, Google Mobile Ads, UMP):
 * callbacks arrive later on the main thread as the real SDKs deliver them, loaded ads show as a
 * plain labelled placeholder, and full-screen ads and consent screens are plain dialogs.
 */
public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Reads a value of the app's manifest meta-data through the application's package manager. */
    public static String metaData(Context context, String key) {
        try {
            Context app = context.getApplicationContext();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Fills the ad view with a solid, labelled placeholder. */
    public static void showPlaceholder(ViewGroup adView, String label) {
        TextView text = new TextView(adView.getContext());
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        adView.removeAllViews();
        adView.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows a plain dialog; closing it in any way runs onClose. */
    public static AlertDialog showDialog(Context context, String message, Runnable onClose) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (onClose != null) onClose.run();
        });
        dialog.show();
        return dialog;
    }
}
