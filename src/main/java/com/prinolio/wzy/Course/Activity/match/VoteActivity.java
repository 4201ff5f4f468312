/*
 * Shows a two-column grid of vote entries and handles taps on each entry's share, vote and image
 * views. loadData fills freedomBeans with four empty VoteEntity.DataEntity items and passes them
 * to a FreedomAdapter. The adapter reports taps back through onClickCallback, since this class is
 * the FreedomCallback. Tapping an image opens VoteVideoActivity.
 */
package com.prinolio.wzy.Course.Activity.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolio.wzy.Course.Entity.VoteEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.FreedomCallback;
import com.prinolio.wzy.freedom.ViewHolderManager;

import java.util.ArrayList;
import java.util.List;

public class VoteActivity extends RxBaseActivity implements FreedomCallback {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VoteActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "投票");
    }

    @BindView(R.id.vote_rl)
    RecyclerView voteRl;


    @Override
    public void loadData() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Each item decides how many of the 2 columns it spans; a bean returning 2 takes a whole
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return freedomBeans.get(position).getSpanSize(2);
            }
        });
        voteRl.setLayoutManager(layoutManager);
        // Each call to loadData adds four more items and sets a new adapter.
        freedomBeans.add(new VoteEntity.DataEntity());
        freedomBeans.add(new VoteEntity.DataEntity());
        freedomBeans.add(new VoteEntity.DataEntity());
        freedomBeans.add(new VoteEntity.DataEntity());
        FreedomAdapter freedomAdapter = new FreedomAdapter(this, freedomBeans);
        voteRl.setAdapter(freedomAdapter);
    }

    private void Vote(View view) {
        view.setEnabled(true);

    }

    /**
     * Initialised with the object, so the list exists before initViews calls loadData and before
     * the span lookup reads it.
     */
    List<FreedomBean> freedomBeans = new ArrayList<>();

    @Override
    public void finishTask() {
    }

    @Override
    public void onClickCallback(View view, int position, ViewHolderManager.ViewHolder holder) {
        // The cast holds at each position only while every bean is a VoteEntity.DataEntity, as
        // loadData adds them.
        VoteEntity.DataEntity.VoteItemViewHolder itemViewHolder = (VoteEntity.DataEntity.VoteItemViewHolder) holder;
        // Taps are told apart by comparing the tapped view with the holder's fields.
        if (view == itemViewHolder.item_vote_tv_share) {
            Share();
        } else if (view == itemViewHolder.item_vote_tv_vote) {
            view.setEnabled(false);
            Vote(view);
        } else if (view == itemViewHolder.iv_iamge) {
            VoteVideoActivity.runActivity(this);
        }
    }

    private void Share() {

    }
}
