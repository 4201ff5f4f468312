/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the RecyclerView adapter base
 * the app's lists extend, with only the members the app calls. Header views share one row above
 * the items and footer views one row below them; positions handed to listeners count items only.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x10000111;
    static final int FOOTER_VIEW = 0x10000333;

    protected Context mContext;
    final List<T> data;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Called by BaseViewHolder.addOnClickListener views. */
    void onChildClick(View view, int layoutPosition) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, layoutPosition - headerRows());
        }
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = rowLayout(header.getContext());
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (headerRows() == 1) {
            headerLayout.removeAllViews();
            notifyItemRemoved(0);
        }
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = rowLayout(footer.getContext());
        }
        footerLayout.addView(footer);
        if (footerLayout.getChildCount() == 1) {
            notifyItemInserted(headerRows() + data.size());
        }
        return footerLayout.getChildCount() - 1;
    }

    public void removeAllFooterView() {
        if (footerRows() == 1) {
            footerLayout.removeAllViews();
            notifyItemRemoved(headerRows() + data.size());
        }
    }

    /**
     * This adapter has no load-more row (nothing in the app turns one on), so there is no row to
     * switch to its loading state.
     */
    public void notifyLoadMoreToLoading() {
    }

    /** Expands the expandable item at this adapter position: its visible sub-items follow it. */
    public int expand(int position) {
        return expand(position, true);
    }

    /** Expands the item and every expandable item below it. */
    public int expandAll(int position, boolean animate) {
        T item = itemAt(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        collapse(position);
        markExpanded((IExpandable) item);
        ((IExpandable) item).setExpanded(false);
        return expand(position, animate);
    }

    public int collapse(int position) {
        T item = itemAt(position);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        int index = position - headerRows();
        int count = visibleSubItems((IExpandable) item).size();
        data.subList(index + 1, index + 1 + count).clear();
        ((IExpandable) item).setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    @SuppressWarnings("unchecked")
    private int expand(int position, boolean animate) {
        T item = itemAt(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        ((IExpandable) item).setExpanded(true);
        List<T> shown = (List<T>) visibleSubItems((IExpandable) item);
        data.addAll(position - headerRows() + 1, shown);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, shown.size());
        } else {
            notifyDataSetChanged();
        }
        return shown.size();
    }

    private static void markExpanded(IExpandable<?> item) {
        item.setExpanded(true);
        if (item.hasSubItem()) {
            for (Object sub : item.getSubItems()) {
                if (sub instanceof IExpandable) {
                    markExpanded((IExpandable<?>) sub);
                }
            }
        }
    }

    /** The sub-items shown below an expanded item: its sub-items, each followed by its own. */
    private static List<Object> visibleSubItems(IExpandable<?> item) {
        List<Object> shown = new ArrayList<>();
        if (item.hasSubItem()) {
            for (Object sub : item.getSubItems()) {
                shown.add(sub);
                if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                    shown.addAll(visibleSubItems((IExpandable<?>) sub));
                }
            }
        }
        return shown;
    }

    private T itemAt(int position) {
        int index = position - headerRows();
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    int headerRows() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerRows() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerRows() + data.size() + footerRows();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerRows()) {
            return HEADER_VIEW;
        }
        int index = position - headerRows();
        return index < data.size() ? itemViewType(index) : FOOTER_VIEW;
    }

    /** The view type of the item at this data index. */
    int itemViewType(int index) {
        return 0;
    }

    /** The item layout for this view type. */
    int layoutFor(int viewType) {
        return layoutResId;
    }

    boolean isFullRow(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            view = viewType == HEADER_VIEW ? headerLayout : footerLayout;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        }
        // This stub always makes a plain BaseViewHolder, whatever K is. The library instead builds
        // an instance of K by reflection when K is a subclass, so a subclass holder type does not
        // get its own class here.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (!isFullRow(viewType)) {
            // Every item row gets this listener, and it reads onItemClickListener at tap time, so
            // a listener set after rows exist still hears taps. The library binds the item click
            // only when a listener is already set as the row is created.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - headerRows());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type != HEADER_VIEW && type != FOOTER_VIEW) {
            convert(holder, data.get(position - headerRows()));
        }
    }

    /** In a grid, header, footer and section-head rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows that are not full width keep the span from the lookup the grid had when
                    // this adapter was attached. The library ignores that lookup and gives them 1
                    // unless its own setSpanSizeLookup was used.
                    return isFullRow(getItemViewType(position)) ? grid.getSpanCount() : own.getSpanSize(position);
                }
            });
        }
    }

    private static LinearLayout rowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
