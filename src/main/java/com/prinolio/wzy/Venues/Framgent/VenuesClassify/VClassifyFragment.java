/*
 * Shows a two-pane category browser: on the left, a vertical column of radio buttons built from a
 * menu fetched from the server; on the right, a three-column grid of the chosen category's
 * sub-items. Loading is deferred: finishCreateView marks the view prepared, and lazyLoad fetches
 * only once the fragment is both prepared and visible. On success, one button is added per menu
 * entry, the first is checked and its sub-items are shown. Tapping a button rebuilds the grid for
 * that index, and tapping a grid item opens the list screen for that item's ID. A failed or empty
 * result hides both panes behind the empty view.
 */
package com.prinolio.wzy.Venues.Framgent.VenuesClassify;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.VClassifyRightAdapter;
import com.prinolio.wzy.Venues.Entity.VSortMenuEntity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.List;

public class VClassifyFragment extends RxLazyFragment {

    @BindView(R.id.rg_fclassify2_rg)
    RadioGroup rgFclassify2Rg;
    @BindView(R.id.rv_classify2_right)
    RecyclerView rvClassify2Right;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;

    /**
     * Replaced with a new adapter on every getRightData call; finishTask reads it, so finishTask
     * must run only after one has been set.
     */
    VClassifyRightAdapter vClassifyRightAdapter;


    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        // Clearing the flag after the first fetch makes later visibility changes return early
        // instead of fetching again.
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        loadData();
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/VSortMenu?", null, new ICallback() {
            @Override
            public void success(String body) {
                List<VSortMenuEntity> list = GsonUtils.jsonToArrayList(body, VSortMenuEntity.class);
                addview(rgFclassify2Rg, list);
                // This works because each button's id equals its list index, so id 0 is the first
                // button; getRightData(0, list) then fills the grid to match it.
                rgFclassify2Rg.check(0);
                getRightData(0, list);
            }

            @Override
            public void error(String info) {
                initEmptyView();
            }

            @Override
            public void nonum() {
                noNumber();
            }
        });

    }


    /**
     * Adds one button per entry, in list order, so button i stands for list.get(i).
     */
    public void addview(RadioGroup rgFclassify2Rg, List<VSortMenuEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            //代码生成RadioButton布局，默认配置；
            RadioButton radioButton = new RadioButton(getActivity().getApplication());
            setRaidBtnAttribute(radioButton, list.get(i).getName(), i, list);
            //将按钮加入RadioGroup中
            rgFclassify2Rg.addView(radioButton);
            // The cast holds because RadioGroup gives its children layout params that extend
            // LinearLayout.LayoutParams. The 1px bottom margin leaves a thin gap under each 60dp
            // button.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 1);
            radioButton.setLayoutParams(layoutParams);
        }
    }

    /**
     * The transparent button drawable hides the radio circle, so only the selector background
     * marks the checked entry. Returns without doing anything when radio is null.
     */
    private void setRaidBtnAttribute(RadioButton radio, final String btnContent, final int index, final List<VSortMenuEntity> navigationEntities) {
        if (radio == null)
            return;

        radio.setBackgroundResource(R.drawable.radio_group_selector);
        radio.setTextColor(getContext().getResources().getColor(R.color.media_controller_bg));
        radio.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radio.setTextSize(16);
        // Setting the id to the list index lets RadioGroup.check(index) select this button.
        radio.setId(index);
        radio.setText(btnContent);
        radio.setGravity(Gravity.CENTER);
        // The listener captures index and the whole list, so a click on the third button (index 2)
        // logs its name and shows list.get(2)'s sub-items.
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "venues_left", btnContent, 1);

                getRightData(index, navigationEntities);
            }
        });
        // The 60dp height is converted to pixels because LayoutParams take pixel sizes.
        LinearLayout.LayoutParams params_rb = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60));
        radio.setLayoutParams(params_rb);
    }


    /**
     * Looks up the entry at position, then sets a new three-column grid manager and a new adapter
     * over that entry's sub-items. Any previous grid content is replaced rather than merged.
     */
    protected void getRightData(int position, final List<VSortMenuEntity> navigationEntities) {
        // 根据左菜单的点击事件得到右菜单上将要显示的数据
        final List<VSortMenuEntity.ItemBean> subItems = navigationEntities.get(position).getItem();

        rvClassify2Right.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
        //设置adapter
        vClassifyRightAdapter = new VClassifyRightAdapter(R.layout.item_classify_right, subItems);//设置参数
        vClassifyRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped grid cell's position, which shadows the outer menu
                // position.
                StatService.onEvent(getActivity(), "venues_right", subItems.get(position).getName(), 1);
                VClassListActivity.runActivity(getContext(), subItems.get(position).getID());
            }
        });

        rvClassify2Right.setAdapter(vClassifyRightAdapter);

        finishTask();

    }

    /**
     * Hides both panes and shows the error text, both in the empty view and in a Snackbar. Any
     * exception raised while switching the views is caught and ignored.
     */
    private void initEmptyView() {
        try {
            emptyLayout.setVisibility(View.VISIBLE);
            rvClassify2Right.setVisibility(View.GONE);
            rgFclassify2Rg.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
            SnackbarUtils.with(rvClassify2Right)
                    .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Same pane switch as the error case, but with no Snackbar and a "nothing to show" text.
     */
    private void noNumber() {
        try {
            emptyLayout.setVisibility(View.VISIBLE);
            rvClassify2Right.setVisibility(View.GONE);
            rgFclassify2Rg.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("没有显示内容");
        } catch (Exception e) {

        }
    }

    /**
     * Restores both panes, refreshes the grid, and scrolls it to the top so a newly chosen
     * category starts at its first row.
     */
    @Override
    protected void finishTask() {
        hideEmptyView();
        vClassifyRightAdapter.notifyDataSetChanged();
        rvClassify2Right.scrollToPosition(0);


    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        rgFclassify2Rg.setVisibility(View.VISIBLE);
        rvClassify2Right.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vclassify;
    }


}
