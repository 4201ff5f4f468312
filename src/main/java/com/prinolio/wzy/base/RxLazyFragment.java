/*
 * onCreateView inflates the layout and onViewCreated binds the views, then calls finishCreateView.
 * onDestroyView unbinds them again. Loading is separate from view creation: setUserVisibleHint
 * records visibility and calls lazyLoad each time the page becomes visible. Subclasses override
 * lazyLoad, and the base version does nothing.
 */
package com.prinolio.wzy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's fragments: inflates the layout, binds the views and loads lazily, when the
 * page becomes visible (setUserVisibleHint) and the view is prepared.
 */
public abstract class RxLazyFragment extends RxFragment {

    protected boolean isPrepared;
    protected boolean isVisible;

    private Unbinder bind;

    public abstract int getLayoutResId();

    public abstract void finishCreateView(Bundle state);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes false so the container supplies only layout params; the fragment framework adds
        // the view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before finishCreateView so that the subclass finds its fields already
        // filled.
        bind = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Inside a ViewPager this can be called before the view exists. A lazyLoad override
        // therefore has to check that its views are bound.
        isVisible = isVisibleToUser;
        if (isVisible) {
            // Runs every time the page becomes visible, not only the first time.
            lazyLoad();
        }
    }

    protected void lazyLoad() {
    }

    protected void loadData() {
    }

    protected void finishTask() {
    }

    protected void initRecyclerView() {
    }

    protected void initRefreshLayout() {
    }

    public Context getApplicationContext() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return requireActivity().getApplicationContext();
    }
}
