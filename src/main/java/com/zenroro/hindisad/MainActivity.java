/*
 * Main screen: a three-column image grid with a navigation drawer. The drawer switches the grid
 * between two lists from ui.AppUtils, opens favourites or an OnlineFragment, and shares or rates
 * the app. Tapping a cell stores its index and runs AdManager.showAd; only onComplete starts
 * ViewImageActivity with the activity's items and that index. onCreate loads the image list first
 * and then requests consent information, loading a consent form when consentInformation.c() is
 * true. The activity's items and the adapter's items start as one list but separate after the
 * first load: items is repointed, while the adapter copies entries into its own list.
 */
package com.zenroro.hindisad;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.images.hindisad.shayri.R;

import g6.e_2;

import java.util.ArrayList;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private RecyclerView recyclerView;
    /**
     * Index sent as "pos" by openViewer. It is set by a cell tap or by openImageViewer.
     */
    private int selectedPosition = 0;
    private ImageAdapter adapter;
    /**
     * List sent as "listdata". After a drawer load it refers to the list returned by AppUtils,
     * while the adapter holds a copy of it.
     */
    private ArrayList<String> items;
    private boolean consentShown = false;

    /**
     * Tries the market: scheme first. When no installed activity handles it,
     * ActivityNotFoundException triggers the fallback to the web store page.
     */
    private void openStoreListing() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Same steps as loadImageItems, but with getBewafaList as the source.
     */
    private void loadBewafaItems() {
        items.clear();
        items = ui.AppUtils.getBewafaList();
        adapter.replaceItems(items);
    }

    /**
     * clear() runs on whatever items points to at the moment; on the first load that is the
     * adapter's own list, since both were the same instance. Then items is repointed and
     * replaceItems copies the new entries into the adapter.
     */
    private void loadImageItems() {
        items.clear();
        items = ui.AppUtils.getImageList();
        adapter.replaceItems(items);
    }

    private g6.c_2 consentInformation;

    /**
     * Runs as the success callback of requestConsentInfo, so consentInformation is already
     * assigned. The form is loaded only when c() returns true.
     */
    private void showConsentFormIfRequired() {
        if (consentInformation.c()) {
            showConsentForm();
        }
    }

    private g6.b_2 consentForm;

    /**
     * Consent errors get no handling, so a failed consent request leaves the screen as it is.
     */
    private static void ignoreConsentError(e_2 formError) {
    }

    /**
     * Sends the activity's items, not the adapter's copy, together with selectedPosition. After a
     * drawer load, both lists hold the same entries.
     */
    private void openViewer() {
        Intent i = new Intent(this, ViewImageActivity.class);
        i.putStringArrayListExtra("listdata", items);
        i.putExtra("pos", selectedPosition);
        startActivity(i);
    }

    /**
     * Runs before each drawer reload of the grid. Q0() is called only when i0() is above zero.
     */
    private void popFragmentBackStack() {
        if (z().i0() > 0) {
            z().Q0();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.imagelist);
        setSupportActionBar(toolbar);

        int columns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columns));
        int spacing = getResources().getDimensionPixelSize(R.dimen.two);
        recyclerView.j(new ui.SpacingDecoration(spacing));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.i();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The first drawer entry is checked at start, while loadImageItems fills the grid further
        // down.
        navigationView.getMenu().getItem(0).setChecked(true);
        // items and the adapter share this one instance until the first load repoints items.
        items = new ArrayList<>();
        adapter = new ImageAdapter(getApplicationContext(), items);
        recyclerView.setAdapter(adapter);
        AdView adView = findViewById(R.id.adView);
        adView.b(new g3.g_2.a_2().g());
        // The grid is filled before consent is requested, so its entries are in the adapter before
        // the consent call starts.
        loadImageItems();
        requestConsentInfo();
    }

    /**
     * Every branch, and any unmatched id, ends by calling d(START) on the drawer and returning
     * true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_fav) {
            Intent i = new Intent(getApplicationContext(), FavouriteActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_images) {
            popFragmentBackStack();
            loadImageItems();
        } else if (id == R.id.nav_bewafa) {
            popFragmentBackStack();
            loadBewafaItems();
        } else if (id == R.id.onlinenav_bewafa) {
            // Unlike the two list entries, this shows a fragment without calling
            // popFragmentBackStack first.
            showFragment(new ui.OnlineFragment());
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            openStoreListing();
        } else if (id == R.id.nav_more) {
            Intent i = new Intent(Intent.ACTION_VIEW
                    , Uri.parse("https://play.google.com/store/search?q=pub:Sample+Publisher&c=apps"));
            startActivity(i);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.d(GravityCompat.START);
        return true;
    }

    /**
     * Builds params with b(false) and fetches consentInformation from g6.f_2.a. It then passes one
     * lambda for success (showConsentFormIfRequired) and one for errors (ignored).
     */
    private void requestConsentInfo() {
        g6.d_2 params = new g6.d_2.a_2()
                .b(false)
                .a();
        consentInformation = g6.f_2.a(this);
        consentInformation.a(this, params,
                () -> showConsentFormIfRequired(),
                formError -> ignoreConsentError(formError));
    }

    /**
     * The loaded form is kept in consentForm, and loadedForm.a is called only when
     * consentInformation.b() equals 2. Errors from loading and from that call are both dropped.
     */
    public void showConsentForm() {
        g6.f_2.b(
                this,
                new g6.f_2.b_2() {
                    @Override
                    public void b(g6.b_2 loadedForm) {
                        consentForm = loadedForm;
                        if (consentInformation.b() == 2) {
                            loadedForm.a(MainActivity.this, new g6.b_2.a_2() {
                                    @Override
                                    public void a(e_2 formError) {

                                    }
                                });
                        }
                    }
                },

                new g6.f_2.a_2() {
                    @Override
                    public void a(e_2 formError) {
                    }
                });
    }


    /**
     * The fragment's class name serves both as the tag passed to b with R.id.fl_replaceFrame and
     * as the name passed to f, so repeated selections of the same fragment use the same name.
     */
    public void showFragment(androidx.fragment.app.e_2 fragment) {
        z().j().b(R.id.fl_replaceFrame, fragment, fragment.getClass().getName()).f(fragment.getClass().getName()).g();
    }


    /**
     * The message embeds getPackageName(), so the store link follows the installed application id.
     */
    private void shareApp() {
        String msg = "Hey guys look at this awesome Hindi Sad Shayari App, Please download and review it.==> https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, msg);
        i.setType("text/plain");
        startActivity(i);
    }

    /**
     * Entry point for callers outside the grid. It replaces items with the given list by
     * reference, without copying, and sets the index before running the same ad flow as a cell
     * tap.
     */
    public void openImageViewer(ArrayList<String> clickedList, int position) {
        selectedPosition = position;
        items = clickedList;

        helpers.AdManager.getInstance().showAd(this, new helpers.AdManager.AdCallback() {
            @Override
            public void onLoading() {

                ui.AppUtils.showProgress(MainActivity.this, AlertDialog.THEME_HOLO_LIGHT);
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

    @Override
    public void onBackPressed() {
        // When drawer.C(START) is true, back only calls d(START); otherwise the default back
        // handling runs.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.C(GravityCompat.START)) {
            drawer.d(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * items starts as the activity's list instance, but replaceItems copies entries into it. Later
     * repointing or clearing of the activity's items therefore does not change what the grid
     * shows.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> items;

        private LayoutInflater inflater;

        public ImageAdapter(Context context, ArrayList<String> data) {
            inflater = LayoutInflater.from(context);
            this.items = data;
        }

        @Override
        public int d() {
            return items.size();
        }

        /**
         * No load listener is attached here, so the cell's loader keeps whatever visibility the
         * griditem layout gives it.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            final ImageViewHolder holder = (ImageViewHolder) viewHolder;
            com.bumptech.glide.b_2.t(getApplicationContext())
                    .r(items.get(i))
                    .x0(holder.thumbnail);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.griditem, parent, false);
            return new ImageViewHolder(view);
        }

        class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView thumbnail;
            ProgressBar loader;

            public ImageViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.rowIcon);
                loader = itemView.findViewById(R.id.progressBar);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                // selectedPosition is set before the ad flow, and onComplete is the only callback
                // that opens the viewer.
                selectedPosition = t();
                helpers.AdManager.getInstance().showAd(MainActivity.this, new helpers.AdManager.AdCallback() {
                    @Override
                    public void onLoading() {

                        ui.AppUtils.showProgress(MainActivity.this, AlertDialog.THEME_HOLO_LIGHT);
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

        /**
         * Clears and refills the adapter's list, then calls i(). If data were this same instance,
         * clear() would empty it before addAll, leaving the grid empty.
         */
        public void replaceItems(ArrayList<String> data) {
            items.clear();
            items.addAll(data);
            i();
        }
    }
}
