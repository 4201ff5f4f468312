/*
 * Shows course navigation as a drop-down menu and lists the courses under the chosen entry.
 * loadData fetches the navigation tree once the fragment is both prepared and visible. initData
 * turns each top-level entry into a tab whose popup lists its children, picks a default child and
 * calls initDatalist, which fetches that child's courses into the shared recyclerview. A second
 * path, through addview, setRaidBtnAttribute and getRightData, fills a RadioGroup with one button
 * per entry and shows the pressed entry's children in a three-column grid. Failed requests show
 * the error view with a snackbar, and empty results show the no-content view.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolio.wzy.Course.Adapder.ClassifyRightAdapter;
import com.prinolio.wzy.Course.Adapder.GirdDropDownAdapter;
import com.prinolio.wzy.Course.Adapder.SearchClassAdapter;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.view.DropDownMenu;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends RxLazyFragment {


    @BindView(R.id.empty_layout)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.rv_classify2_right)
    RecyclerView rvClassify2Right;
    /**
     * Assigned only by getRightData; finishTask dereferences it, so finishTask must not run before
     * a grid has been built.
     */
    ClassifyRightAdapter classifyRightAdapter;
    /**
     * Holds the course list created in initData; the success callback of initDatalist sets its
     * adapter, so this field must be assigned by the time that callback runs.
     */
    private RecyclerView recyclerview;
    private final int constellationPosition = 0;
    private RecyclerView contentView;

    public static ClassifyFragment newIntance() {
        return new ClassifyFragment();
    }

    @Override
    public void finishCreateView(Bundle state) {

        // Marks the bound views as ready; if the page is not yet visible, lazyLoad returns and the
        // load waits for a later lazyLoad call.
        isPrepared = true;
        lazyLoad();
    }



    @Override
    protected void lazyLoad() {
        // Loading needs both bound views and a visible page; clearing isPrepared afterwards makes
        // the navigation request run at most once per preparation.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        loadData();
    }

    @Override
    protected void loadData() {
        HttpUtil.getInstance().get(getActivity(), "/api/Navigation", null, new ICallback() {
            @Override
            public void success(String json) {

                // Parses the body as a JSON array of navigation entries, each of which may carry
                // its child entries in getCh().
                ArrayList<NavigationEntity> navigationEntities= GsonUtils.jsonToArrayList(json,NavigationEntity.class);
                // An empty ArrayList prints as "[]", so initData runs only with at least one
                // entry, which its use of Navigation.get(0) requires.
                if (!navigationEntities.toString().equals("[]")) {
                    initData(navigationEntities);
                }else {
                    noNumber();
                }

            }

            @Override
            public void error(String errorMsg) {

                initEmptyView();

            }

            @Override
            public void nonum() {
                noNumber();
            }
        });

    }
    @SuppressLint("WrongConstant")
    private void initData(final List<NavigationEntity> Navigation) {
        // Holds one popup per navigation entry, in the same order as Navigation, because
        // setDropDownMenu pairs tabs and popups by position.
        final List<View> popupViews=new ArrayList<>();


        for (int i = 0; i < Navigation.size(); i++) {
            final NavigationEntity navigationEntity =Navigation .get(i);
             final ListView view = new ListView(getActivity());
            // A null child list becomes an empty list, so the adapter always has a list to show.
            GirdDropDownAdapter adapter = new GirdDropDownAdapter(getActivity(), navigationEntity.getCh() == null ? new ArrayList<>() : navigationEntity.getCh());
            view.setDividerHeight(0);
            view.setAdapter(adapter);
            popupViews.add(view);
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        //改变DropDownMenu 的tab文字显示
                        mDropDownMenu.setTabText(navigationEntity.getCh().get(position).getNavName());
                    //关闭菜单
                    mDropDownMenu.closeMenu();
                    // position indexes the same child list the adapter was built from, so the
                    // clicked row maps to that child's ID.
                    int ID=navigationEntity.getCh().get(position).getID();
                    initDatalist(ID);
                }
            });

        }


        // The first child of the first entity is loaded by default; an entity without children is
        // loaded itself.
        final List<NavigationEntity> firstCh = Navigation.get(0).getCh();
        // For example, if the first entity's children have IDs 7 and 9, the result is 7; if its
        // child list is null or empty, the result is the entity's own ID.
        final  int ID = firstCh == null || firstCh.isEmpty() ? Navigation.get(0).getID() : firstCh.get(0).getID();

        // The success handler of this request sets recyclerview's adapter, and recyclerview is
        // created in the statements that follow.
        initDatalist(ID);
        LinearLayout contentLayout = new LinearLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                ViewGroup.LayoutParams.MATCH_PARENT); // 高度
        contentLayout.setLayoutParams(params);

        // 设置垂直显示
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        recyclerview = new RecyclerView(getActivity());
        // A one-column grid, so the courses stack as a single vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ViewGroup.LayoutParams lpController = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerview.setLayoutParams(lpController);

        // 将控制器布局添加到总布局中
        contentLayout.addView(recyclerview, 0);

        //设置 下拉列表的主界面
        mDropDownMenu.setDropDownMenu(Navigation, popupViews, contentLayout);


    }

    private void initDatalist(int navId){
        // Requests the courses filtered by the chosen navigation ID, passed as the Nav2 query
        // parameter.
        HttpUtil.getInstance().get(getActivity(), "/api/Course/GetCourseByWhere"+"?Nav2="+navId, null, new ICallback() {
            @Override
            public void success(String json) {

               ArrayList<CourseEntity>courseEntities= GsonUtils.jsonToArrayList(json,CourseEntity.class);
                // A new adapter replaces the previous one on every selection, so the list shows
                // only the latest response.
                SearchClassAdapter courseAdapter = new SearchClassAdapter(R.layout.item_myclass, courseEntities);
                recyclerview.setAdapter(courseAdapter);
                courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
            }

            @Override
            public void error(String errorMsg) {
                // Both failure views act on the right-hand grid and the empty view; recyclerview
                // is not touched, so the last loaded course list stays in the menu content.
                initEmptyView();

            }

            @Override
            public void nonum() {

                noNumber();

            }
        });
    }

    /**
     * Adds one RadioButton per navigation entry; button i gets id i, which getRightData later uses
     * as the list index.
     */
    public void addview(RadioGroup radioGroup, List<NavigationEntity> Navigation) {
        for (int i = 0; i < Navigation.size(); i++) {
            RadioButton rb = new RadioButton(getActivity().getApplication());
            setRaidBtnAttribute(rb, Navigation.get(i).getNavName(), i, Navigation);
            radioGroup.addView(rb);
            //获取LinearLayout.LayoutParams
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rb.getLayoutParams();
            params.setMargins(0, 0, 0, 1);
            //设置RadioButton属性
            rb.setLayoutParams(params);
        }
    }
//    设置rbtn
private void setRaidBtnAttribute(final RadioButton radioButton, final String text, final int id,
                                 final List<NavigationEntity> navigationEntities) {
    // A null button is returned as is, without styling or a click handler.
    if (radioButton == null) {
        return;
    }
    //设置背景
    radioButton.setBackgroundResource(R.drawable.radio_group_selector);
    //设置字体颜色
    radioButton.setTextColor(getContext().getResources().getColor(R.color.media_controller_bg));
    //取消圆点
    radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
    //设置大小
    radioButton.setTextSize(16f);
    // The id is the entry's list index, not its navigation ID; the click handler passes it to
    // getRightData, which indexes navigationEntities with it.
    radioButton.setId(id);
    radioButton.setText(text);
    radioButton.setGravity(Gravity.CENTER);//设置文本居中显示
    radioButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //百度统计
            StatService.onEvent(getActivity(),"class_left",text,1);
            getRightData(id, navigationEntities);
        }
    });

    //设置宽高
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ConvertUtils.dp2px(60));
    radioButton.setLayoutParams(layoutParams);

}


    protected void getRightData(final int index, final List<NavigationEntity> navigationEntities) {
        final List<NavigationEntity> datas=navigationEntities.get(index).getCh();
        // Each call installs a new three-column layout manager and a new adapter, so the grid
        // shows only the latest entry's children.
        rvClassify2Right.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
        classifyRightAdapter = new ClassifyRightAdapter(R.layout.item_classify_right, datas);
        classifyRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs an analytics event named after the tapped child, then opens the course list
                // for that child's ID.
                StatService.onEvent(getActivity(),"class_right",datas.get(position).getNavName(),1);
                ClassListActivity.runActivity(getContext(),datas.get(position).getID());

            }
        });
        rvClassify2Right.setAdapter(classifyRightAdapter);
        // Shows the grid, hides the empty view, refreshes the new adapter and scrolls back to the
        // top.
        finishTask();
    }
    /**
     * Shows the load-failure state: the empty view becomes visible with an error image and text,
     * the right-hand grid is hidden, and a snackbar is anchored on that grid.
     */
    private void initEmptyView() {
        try {
            mCustomEmptyView.setVisibility(View.VISIBLE);
            rvClassify2Right.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("数据加载失败,请重新加载或者检查网络是否链接");
        SnackbarUtils.with(rvClassify2Right)
                .setMessage("数据加载失败,请重新加载或者检查网络是否链接")
                .show();
    }

    /**
     * Does the same as initEmptyView but with the no-content text and without a snackbar.
     */
    private void noNumber() {
        try {
            mCustomEmptyView.setVisibility(View.VISIBLE);
            rvClassify2Right.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("没有显示内容");
    }
    @Override
    protected void finishTask() {
        hideEmptyView();

        // Needs classifyRightAdapter to be set, which getRightData does before calling here.
        classifyRightAdapter.notifyDataSetChanged();
        rvClassify2Right.scrollToPosition(0);
    }

    public void hideEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        rvClassify2Right.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_classify2;
    }
}
