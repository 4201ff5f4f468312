package com.prinolio.wzy.freedom;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list of FreedomBeans: each bean's item type picks its holder from ViewHolderManager, and
 * the bean's binder fills it. The list is read live, so changes show after notifyDataSetChanged.
 */
public class FreedomAdapter extends RecyclerView.Adapter<ViewHolderManager.ViewHolder> {

    private final Activity activity;
    private final List<FreedomBean> list;

    public FreedomAdapter(Activity activity, List<FreedomBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @NonNull
    @Override
    public ViewHolderManager.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderManager.createViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager.ViewHolder holder, int position) {
        FreedomBean bean = list.get(position);
        bean.initBindView(list);
        ViewHolderBindListener listener = bean.getViewHolderBindListener();
        if (listener != null) {
            listener.onBindViewHolder(activity, holder, position, false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
