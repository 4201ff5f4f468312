/*
 * onCreate runs its steps in a fixed order: set the layout, bind views, optionally make the status
 * bar translucent, call initViews, then call initToolBar. Subclasses depend on that order. Their
 * views are bound when initViews runs, and values read in initViews, such as SearchActivity's
 * keyword, are ready for initToolBar. onDestroy unbinds the views. The Up arrow finishes the
 * screen.
 */
package com.prinolio.wzy.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: sets the layout, binds the views, then lets the screen set itself up.
 * It never loads data itself: each screen calls loadData() when it needs to.
 */
public abstract class RxBaseActivity extends RxAppCompatActivity {

    /**
     * Set in onCreate and used in onDestroy to clear the bound fields.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must come after setContentView, because binding searches the views that the layout has
        // just created.
        bind = ButterKnife.bind(this);
        if (translucentStatusBar()) {
            // Only screens that override translucentStatusBar to return true get this flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViews(savedInstanceState);
        initToolBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, every @BindView field of the screen is null.
        bind.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initToolBar();

    public abstract void loadData();

    public abstract void finishTask();

    /**
     * Empty hooks for subclasses that have a list or a refresh layout; nothing here calls them.
     */
    public void initRecyclerView() {
    }

    public void initRefreshLayout() {
    }

    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * The title is set on the toolbar before it becomes the action bar. getSupportActionBar is
     * checked for null before the Up arrow is enabled.
     */
    public void initToolBar(Toolbar toolbar, boolean showHomeAsUp, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow that showHomeAsUp enables, so tapping it closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
