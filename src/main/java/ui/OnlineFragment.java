/*
 * Builds a three-column grid in code and starts one background thread that reads the list. The
 * thread then posts the addresses back to the main thread, where they join the images list that
 * the adapter reads. Taps hand MainActivity.openImageViewer a copy of that list.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.images.hindisad.shayri.R;
import com.zenroro.hindisad.MainActivity;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The online list: downloads the image addresses listed at R.string.online_list_url, one a line and
 * each resolved against the list's address, and shows them in a grid over the main one.
 */
public class OnlineFragment extends androidx.fragment.app.e_2 {
    private final ArrayList<String> images = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity(), null);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.j(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.two)));
        OnlineAdapter adapter = new OnlineAdapter();
        recyclerView.setAdapter(adapter);
        String listAddress = getString(R.string.online_list_url);
        // Taken before the thread starts, so the failure toast can be posted later without asking
        // the fragment for its activity.
        Context context = getActivity().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<String> found = new ArrayList<>();
            try {
                URL base = new URL(listAddress);
                try (Scanner lines = new Scanner(base.openStream())) {
                    // Lines that are blank or only whitespace are skipped after trimming.
                    while (lines.hasNextLine()) {
                        String line = lines.nextLine().trim();
                        // A relative line resolves against the list address: 2.png read from a
                        // list at .../dir/list gives .../dir/2.png. A line with its own scheme
                        // keeps it.
                        if (!line.isEmpty()) found.add(new URL(base, line).toString());
                    }
                }
                // The images list is changed only on the main thread, in one step with the whole
                // download.
                main.post(() -> {
                    images.addAll(found);
                    adapter.i();
                });
            } catch (IOException e) {
                // A malformed address also lands here, since MalformedURLException is an
                // IOException, and lines read before the failure are dropped.
                main.post(() -> Toast.makeText(context, "Could not load the online list", Toast.LENGTH_SHORT).show());
            }
        }).start();
        return recyclerView;
    }

    private class OnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int d() {
            // Zero until the download is posted.
            return images.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.griditem, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            // The copy keeps later changes to images out of the viewer's data.
            view.setOnClickListener(v -> ((MainActivity) getActivity()).openImageViewer(new ArrayList<>(images), holder.t()));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            com.bumptech.glide.b_2.t(getActivity())
                    .r(images.get(position))
                    .x0(holder.itemView.findViewById(R.id.rowIcon));
        }
    }
}
