package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling grid that makes a holder for every item of its
 * adapter, in the layout manager's columns, each item offset by the decorations.
 */
public class RecyclerView extends ScrollView {
    private final GridLayout grid;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        grid.setColumnCount(layoutManager.spanCount);
    }

    public void j(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void showItems() {
        // Unlike RecyclerView, which binds only visible items and reuses holders, each call drops
        // all views and makes a new holder for every item, always with view type 0.
        grid.removeAllViews();
        for (int i = 0; i < adapter.d(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = holder.itemView.getLayoutParams().height;
            Rect offsets = new Rect();
            // One Rect is shared by all decorations and never reset, so each sees the offsets left
            // by the one before; RecyclerView zeroes the Rect for each decoration and adds the
            // results.
            for (ItemDecoration decoration : decorations) decoration.getItemOffsets(offsets, holder.itemView, this);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            grid.addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract int d();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void i() {
            if (recyclerView != null) recyclerView.showItems();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int t() {
            return position;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}
