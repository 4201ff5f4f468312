/*
 * Connects AchievementActivity's annotated fields to the views in its layout and sends the query
 * button's clicks to onViewClicked; unbind undoes both. The one-argument constructor searches from
 * the window's decor view, while the other accepts any root view. Every lookup is required, so a
 * view that is missing or of the wrong type makes Utils throw instead of leaving a field null.
 */
package com.prinolio.wzy.Course.Framgent.achievement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class AchievementActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private AchievementActivity target;

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target){
        // Using the decor view as the root lets lookups reach any view in the activity's window.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target, View source){
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'",Toolbar.class);
        target.achievementSpLeaguematch = Utils.findRequiredViewAsType(source,R.id.achievement_sp_Leaguematch,"field 'achievementSpLeaguematch'",Spinner.class);
        target.achievementSpMatch = Utils.findRequiredViewAsType(source,R.id.achievement_sp_match,"field 'achievementSpMatch'",Spinner.class);
        target.achievementSpType = Utils.findRequiredViewAsType(source,R.id.achievement_sp_type,"field 'achievementSpType'",Spinner.class);
        target.achievementSpUnitcategory = Utils.findRequiredViewAsType(source,R.id.achievement_sp_Unitcategory,"field 'achievementSpUnitcategory'",Spinner.class);
        target.achievementSpGroup = Utils.findRequiredViewAsType(source,R.id.achievement_sp_group,"field 'achievementSpGroup'",Spinner.class);
        target.achievementSpProject = Utils.findRequiredViewAsType(source,R.id.achievement_sp_project,"field 'achievementSpProject'",Spinner.class);
        target.achievementRv = Utils.findRequiredViewAsType(source,R.id.achievement_rv,"field 'achievementRv'", RecyclerView.class);
        target.achievementChildLin = Utils.findRequiredViewAsType(source,R.id.achievement_child_lin,"field 'achievementChildLin'", LinearLayout.class);
        target.achievementRankingTv = Utils.findRequiredViewAsType(source,R.id.achievement_ranking_tv,"field 'achievementRankingTv'", TextView.class);
        target.achievementNameTv = Utils.findRequiredViewAsType(source,R.id.achievement_name_tv,"field 'achievementNameTv'", TextView.class);
        target.achievementUnitsTv = Utils.findRequiredViewAsType(source,R.id.achievement_units_tv,"field 'achievementUnitsTv'", TextView.class);
        View view;
        // The clicked view is kept in a field so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.match_bt_group, "method 'onViewClicked'");
        view7f090255 = view;
        // The debouncing listener ignores clicks that follow another too closely, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    private View view7f090255;


    @Override
    @CallSuper
    public void unbind() {
        AchievementActivity target = this.target;
        // A second unbind throws, because the target was already set to null by the first.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views, so code that runs
        // after unbind finds null rather than views that are no longer current.
        target.toolbar = null;
        target.achievementSpLeaguematch = null;
        target.achievementSpMatch = null;
        target.achievementSpType = null;
        target.achievementSpUnitcategory = null;
        target.achievementSpGroup = null;
        target.achievementSpProject = null;
        target.achievementRv = null;
        target.achievementChildLin = null;
        target.achievementRankingTv = null;
        target.achievementNameTv = null;
        target.achievementUnitsTv = null;

        // Removing the listener stops the button from calling back into the activity after
        // unbinding.
        view7f090255.setOnClickListener(null);
        view7f090255 = null;


    }
}
