// Replacement for uCrop's screen (com.yalantis.ucrop.UCropActivity), not served here: loads the
// source image (http(s), content or file), shows it under the toolbar title and colours of the
// options with a "Done" button; Done crops the centre to the requested aspect ratio, writes the
// destination file and finishes RESULT_OK with the output uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UCropActivity extends AppCompatActivity {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ImageView imageView;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(intent.getStringExtra(UCrop.EXTRA_TOOLBAR_TITLE));
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY));
        toolbar.setTitleTextColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_WIDGET_COLOR, Color.WHITE));
        getWindow().setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, Color.BLACK));

        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Button done = new Button(this);
        done.setText("Done");
        done.setEnabled(false);
        done.setOnClickListener(v -> cropAndFinish());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);

        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        executor.execute(() -> {
            Bitmap loaded = load(source);
            runOnUiThread(() -> {
                bitmap = loaded;
                imageView.setImageBitmap(loaded);
                // A failed load only leaves Done disabled, where uCrop finishes with
                // UCrop.RESULT_ERROR instead.
                done.setEnabled(loaded != null);
            });
        });
    }

    private Bitmap load(Uri source) {
        String scheme = source == null ? null : source.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(source.toString()).openStream()
                : getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void cropAndFinish() {
        float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The crop is always the largest centred area of the ratio, since the user cannot move,
        // scale or rotate it as in uCrop.
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure ends with RESULT_CANCELED here, where uCrop returns
            // UCrop.RESULT_ERROR with the error in the intent.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // Only the output uri comes back, where uCrop also adds the crop's aspect ratio, size and
        // offset.
        setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
