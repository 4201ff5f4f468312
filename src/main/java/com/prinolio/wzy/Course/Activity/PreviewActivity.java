/*
 * onCreate reads the image from the content URI, crops its centre square, shrinks that to at most
 * 400 pixels a side and shows it. The confirm button's listener compresses the same bitmap at
 * quality 90. A failure to load ends the screen with a toast and no result set.
 */
package com.prinolio.wzy.Course.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Crops the image given as the intent's data to its centre square and, on confirm, returns it to
 * the caller as JPEG bytes under "bitmap".
 */
public class PreviewActivity extends AppCompatActivity {

    // Kept small: the bytes travel back in the result intent.
    private static final int MAX_SIZE = 400;

    /**
     * Held in a field so the click listener compresses the final, possibly scaled, bitmap.
     */
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while opening the stream, or a stream the decoder can't read, leaves
        // source null.
        if (source == null) {
            ToastUtils.showShort("图片读取失败");
            finish();
            return;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 1200×800 image gives size 800 and offsets (200, 0), and the 800 square is
        // then scaled to 400×400. A 300×500 image gives offsets (0, 100) and stays 300.
        cropped = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        if (size > MAX_SIZE) {
            cropped = Bitmap.createScaledBitmap(cropped, MAX_SIZE, MAX_SIZE, true);
        }
        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(cropped);
        findViewById(R.id.bt_preview_ok).setOnClickListener(v -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("bitmap", out.toByteArray()));
            finish();
        });
    }
}
