/*
 * Shows the strings from FavouriteStore.getAll() as a three-column grid of images loaded through
 * Glide, and opens ViewImageActivity for a tapped cell. The activity's favourites list and the
 * adapter's items are the same ArrayList instance, so the list sent to the viewer is exactly what
 * the grid shows. A tap records its index in position, then goes through AdManager.showAd. Only
 * the onComplete callback launches the viewer; onFailed and onSkipped just dismiss the progress
 * dialog.
 */
package com.zenroro.hindisad;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.images.hindisad.shayri.R;

import java.util.ArrayList;

import v1.q_2;

public class FavouriteActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private helpers.FavouriteStore favouriteStore;
    private ArrayList<String> favourites;

    /**
     * Index of the last tapped cell, written by FavouriteViewHolder.onClick and read by
     * openViewer. It stays 0 until a tap happens.
     */
    private int position = 0;

    /**
     * Sends the whole favourites list under "listdata" and the tapped index under "pos".
     */
    private void openViewer() {
        Intent i = new Intent(this, ViewImageActivity.class);
        i.putStringArrayListExtra("listdata", favourites);
        i.putExtra("pos", position);
        startActivity(i);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favouriteactivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.imagelist);
        setSupportActionBar(toolbar);
        favouriteStore = new helpers.FavouriteStore(getApplicationContext());
        I().r(true);
        int columns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columns));
        int spacing = getResources().getDimensionPixelSize(R.dimen.two);
        recyclerView.j(new ui.SpacingDecoration(spacing));
        // getAll() is called only here, so the grid's contents are fixed when the activity is
        // created.
        favourites = favouriteStore.getAll();
        FavouriteAdapter adapter = new FavouriteAdapter(getApplicationContext(), favourites);
        recyclerView.setAdapter(adapter);
        AdView adView = findViewById(R.id.adView);
        // With an empty favourites list, adView.b is never called and the AdView is left as
        // inflated.
        if (favourites.size() > 0) {
            adView.b(new g3.g_2.a_2().g());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each favourite string to a grid cell. Because items is the same instance as the
     * activity's favourites, the size returned by d() and the list sent as "listdata" always
     * agree.
     */
    public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> items;
        private LayoutInflater inflater;


        public FavouriteAdapter(Context context, ArrayList<String> data) {
            inflater = LayoutInflater.from(context);
            this.items = data;
        }


        @Override

        public int d() {
            return items.size();
        }


        @Override

        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only ever creates FavouriteViewHolder.
            final FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
            com.bumptech.glide.b_2.t(getApplicationContext())
                    .r(items.get(i))
                    .z0(new l2.h_2<Drawable>() {
                        @Override
                        public boolean m(Drawable resource, Object model, m2.h_2<Drawable> target, t1.a_2 dataSource, boolean isFirstResource) {
                            holder.loader.setVisibility(View.GONE);


                            return false;
                        }

                        @Override
                        public boolean h(q_2 e, Object model, m2.h_2<Drawable> target, boolean isFirstResource) {
                            holder.loader.setVisibility(View.GONE);


                            return false;
                        }
                    })
                    .x0(holder.thumbnail);


        }


        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.griditem, parent, false);
            return new FavouriteViewHolder(view);
        }

        /**
         * The whole cell is the click target, registered in the constructor.
         */
        class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView thumbnail;
            ProgressBar loader;

            public FavouriteViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.rowIcon);
                loader = itemView.findViewById(R.id.progressBar);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // t() is stored before the ad flow starts, so position already holds this cell's
                // value when onComplete calls openViewer.
                position = t();
                helpers.AdManager.getInstance().showAd(FavouriteActivity.this, new helpers.AdManager.AdCallback() {
                    @Override
                    public void onLoading() {

                        ui.AppUtils.showProgress(FavouriteActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                    }

                    @Override
                    public void onFailed(t3.a_2 adError) {

                        ui.AppUtils.hideProgress();

                    }

                    @Override

                    public void onComplete() {
                        ui.AppUtils.hideProgress();
                        ApplicationClass.adShown = true;
                        openViewer();

                    }

                    @Override
                    public void onSkipped() {
                        ui.AppUtils.hideProgress();

                    }

                }, true, true);

            }
        }
    }
}
