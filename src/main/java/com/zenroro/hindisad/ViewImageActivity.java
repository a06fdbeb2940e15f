/*
 * Keeps the received address list and the current index. The previous, next and favourite buttons
 * all go through show, which stores the index, passes that address to the image loader and then
 * sets the buttons, so their state always matches the shown image. Favourite saves the current
 * address in the preferences store and then calls show again, which turns the button into a
 * disabled "Saved" at once.
 */
package com.zenroro.hindisad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.images.hindisad.shayri.R;

import java.util.ArrayList;

/**
 * Shows the image at "pos" of the "listdata" list, steps through that list, and saves the shown
 * image as a favourite.
 */
public class ViewImageActivity extends Activity {
    private ArrayList<String> images;
    private int position;
    private helpers.FavouriteStore favouriteStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewimage);
        images = getIntent().getStringArrayListExtra("listdata");
        favouriteStore = new helpers.FavouriteStore(getApplicationContext());
        findViewById(R.id.previous).setOnClickListener(v -> show(position - 1));
        findViewById(R.id.next).setOnClickListener(v -> show(position + 1));
        findViewById(R.id.favourite).setOnClickListener(v -> {
            favouriteStore.add(images.get(position));
            show(position);
        });
        // Without a "pos" extra the first image is shown.
        show(getIntent().getIntExtra("pos", 0));
    }

    private void show(int index) {
        position = index;
        com.bumptech.glide.b_2.t(getApplicationContext())
                .r(images.get(position))
                .x0(findViewById(R.id.image));
        findViewById(R.id.previous).setEnabled(position > 0);
        findViewById(R.id.next).setEnabled(position < images.size() - 1);
        // The store is read again on each show rather than cached.
        boolean saved = favouriteStore.getAll().contains(images.get(position));
        Button favourite = findViewById(R.id.favourite);
        favourite.setEnabled(!saved);
        favourite.setText(saved ? "Saved" : "Favourite");
    }
}
