package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image library's entry and request: loads an asset or http(s) image off the main
 * thread, sets it on the view (tagged with its address) and tells the listener.
 */
public class b_2 {
    private static final String ASSETS = "file:///android_asset/";
    private final Context context;
    private String model;
    private l2.h_2<Drawable> listener;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 t(Context context) {
        return new b_2(context);
    }

    public b_2 r(String model) {
        this.model = model;
        return this;
    }

    public b_2 z0(l2.h_2<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    public void x0(ImageView view) {
        view.setTag(model);
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own thread, and nothing cancels a view's earlier load as Glide
        // does.
        new Thread(() -> {
            try {
                Drawable image = new BitmapDrawable(context.getResources(), decode());
                main.post(() -> {
                    // The image is set before the listener, whose return value is ignored; in
                    // Glide, returning true keeps the image off the view.
                    view.setImageDrawable(image);
                    if (listener != null) listener.m(image, model, null, model.startsWith(ASSETS) ? t1.a_2.LOCAL : t1.a_2.REMOTE, true);
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (listener != null) listener.h(new v1.q_2("Failed to load " + model, e), model, null, true);
                });
            }
        }).start();
    }

    private Bitmap decode() throws IOException {
        try (InputStream in = model.startsWith(ASSETS)
                ? context.getAssets().open(model.substring(ASSETS.length())) : new URL(model).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Not an image: " + model);
            return bitmap;
        }
    }
}
