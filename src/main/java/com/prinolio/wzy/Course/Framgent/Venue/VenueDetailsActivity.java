/*
 * Shows one venue's header details and a list of its courses, and lets the user re-sort that list
 * by price or sales. The venue arrives as a serialized extra that runActivity writes and initViews
 * reads. initViews fills the header, sets up the RecyclerView, then requests the courses. A
 * successful response replaces venueClassEntities with a new list, builds a fresh adapter over
 * that same list object, and finishTask attaches it. The sort buttons later reorder that shared
 * list in place and only notify the adapter, while an empty result shows the empty view instead.
 */
package com.prinolio.wzy.Course.Framgent.Venue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolio.wzy.Course.Adapder.VenueDetailsAdapter;
import com.prinolio.wzy.Course.Entity.VenueClassEntity;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class VenueDetailsActivity extends RxBaseActivity {
    /**
     * Set once in initViews from the launching intent; every later request and header field reads
     * it.
     */
    private VenueDetailsEntity venue;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_venuedetails)
    LinearLayout llVenuedetails;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_popularity)
    LinearLayout llPopularity;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    private VenueDetailsAdapter venueDetailsAdapter;
    /**
     * Price sort direction for the next tap: false means the next tap sorts ascending, true means
     * descending.
     */
    private boolean isclick = false;

    /**
     * Shared between the adapter and the item click listener: the adapter is built over this exact
     * list, so in-place sorts and clears show after notifyDataSetChanged, while a successful load
     * replaces the reference with a new list.
     */
    private ArrayList<VenueClassEntity> venueClassEntities = new ArrayList<>();

    /**
     * NEW_TASK lets callers start this from a non-Activity context such as a fragment's host; the
     * extra key must match the one initViews reads.
     */
    public static void runActivity(Context context, VenueDetailsEntity venue) {
        Intent intent = new Intent(context, VenueDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VcourseEntity", venue);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroy so the visit to this page is timed.
        StatService.onPageStart(this, "场馆详情");
        // Requires the extra written by runActivity; without it venue stays null and setData
        // throws a NullPointerException on its first getter.
        venue = (VenueDetailsEntity) getIntent().getExtras().getSerializable("VcourseEntity");
        // Order matters: venue must be read before setData and loadData use it. The layout
        // manager is set before loadData, so the adapter attached in finishTask already has one.
        setData();
        initRecyclerView();
        loadData();
    }

    private void setData() {
        // The text lines below prepend labels by string concatenation, so a null field shows as
        // the literal text null.
        GlideUtils.getInstance().initGlideImg(this, ivImage, venue.getImage());
        tvName.setText(venue.getName());
        tvAddress.setText("地址：" + venue.getAddress());
        tvPhone.setText("联系电话：" + venue.getContactPhone());
        tvTime.setText("营业时间" + venue.getBustimeExplain());
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "场馆详情");
    }

    @Override
    public void loadData() {
        // Empties the visible list before the request so a reload from the default-order button
        // shows no stale rows; the old adapter still holds this list, hence the notify.
        if (venueClassEntities.size() > 0) {
            venueClassEntities.clear();
            if (venueDetailsAdapter != null) venueDetailsAdapter.notifyDataSetChanged();
        }
        // Only the venue's ID varies in the query; State=4 is sent as given.
        HttpUtil.getInstance().get(this, "/api/VCourse" + "?State=4&VenueId=" + venue.getID(), null,
                new ICallback() {
                    @Override
                    public void success(String result) {
                        // Each success builds a new list and a new adapter rather than updating
                        // the old ones.
                        venueClassEntities = GsonUtils.jsonToArrayList(result, VenueClassEntity.class);
                        venueDetailsAdapter = new VenueDetailsAdapter(R.layout.item_venue_details, venueClassEntities);
                        venueDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Reads the field at click time, and since the adapter and the
                                // field share one list, the tapped position matches the row shown
                                // even after an in-place sort.
                                VCourseDetailActivity.runActivity(VenueDetailsActivity.this, venueClassEntities.get(position).getID(), 1);
                            }
                        });
                        finishTask();
                    }

                    @Override
                    public void error(String errorMsg) {
                        // Only a toast; no list or view state is changed here.
                        ToastUtils.showShort("加载场馆课程失败");
                    }

                    @Override
                    public void nonum() {
                        // The server reported no courses, so the empty state is shown instead of
                        // calling finishTask.
                        noNumber();
                    }
                });
    }


    @Override
    public void finishTask() {
        // The count label shows the number of parsed courses, e.g. 7 parsed courses give the text
        // 7.
        tvNumber.setText(venueClassEntities.size() + "");
        emptyLayout.setVisibility(View.GONE);
        // Attaching on every load swaps in the adapter built by the latest success.
        recycle.setAdapter(venueDetailsAdapter);
        venueDetailsAdapter.notifyDataSetChanged();
        // Returns to the top so a reload starts at the first course.
        recycle.scrollToPosition(0);
    }

    @Override
    public void initRecyclerView() {
        // A single span makes the grid behave as a one-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(VenueDetailsActivity.this, 1);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(layoutManager);
        recycle.setHasFixedSize(true);
        // Turns off nested scrolling dispatch for this list.
        recycle.setNestedScrollingEnabled(false);
    }


    private void noNumber() {
        // Count becomes 0 and the empty view gets its image and text; any adapter already attached
        // stays attached.
        tvNumber.setText("0");
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
        emptyLayout.setEmptyText("暂无课程");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatService.onPageEnd(this, "场馆详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.iv_search, R.id.ll_popularity, R.id.ll_price, R.id.search_back, R.id.tv_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // An empty query is rejected with a toast; a non-empty one reaches the break with
                // nothing further done in this branch.
                if (searchEdit.getText().toString().equals("")) {
                    ToastUtils.showLong("搜索内容不能为空");
                    return;
                }
                break;
            case R.id.tv_default:
                // Re-fetches from the server, which also restores the server's order after a sort.
                loadData();
                break;
            case R.id.search_back:
                finish();
                break;
            case R.id.ll_popularity:
                // nothing to sort until the course list has been loaded
                if (venueDetailsAdapter == null) {
                    break;
                }
                // Highest sold count first, e.g. 5, 12, 8 become 12, 8, 5; Collections.sort is
                // stable, so equal counts keep their current relative order.
                Collections.sort(venueClassEntities, new SoldCountDescending());
                venueDetailsAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_price:
                if (venueDetailsAdapter == null) {
                    break;
                }
                // Alternates on each tap: prices 30, 10, 20 become 10, 20, 30 on the first tap
                // (isclick was false) and 30, 20, 10 on the next.
                if (isclick) {
                    isclick = false;
                    Collections.sort(venueClassEntities, new PriceDescending());
                    venueDetailsAdapter.notifyDataSetChanged();
                } else {
                    isclick = true;
                    Collections.sort(venueClassEntities, new PriceAscending());
                    venueDetailsAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_venue_details;
    }

    /**
     * Compares boxed Double values, so prices order numerically, and Double.compareTo places NaN
     * after every number.
     */
    public class PriceAscending implements Comparator<VenueClassEntity> {
        @Override
        public int compare(VenueClassEntity o1, VenueClassEntity o2) {
            return new Double(o1.getCoursePrice()).compareTo(new Double(o2.getCoursePrice()));
        }
    }

    /**
     * Same as PriceAscending with the arguments swapped, giving the highest price first.
     */
    public class PriceDescending implements Comparator<VenueClassEntity> {
        @Override
        public int compare(VenueClassEntity o1, VenueClassEntity o2) {
            return new Double(o2.getCoursePrice()).compareTo(new Double(o1.getCoursePrice()));
        }
    }

    public class SoldCountDescending implements Comparator<VenueClassEntity> {
        @Override
        public int compare(VenueClassEntity o1, VenueClassEntity o2) {
            // Positive when o2 sold more, which moves larger counts earlier.
            return o2.getSoldCount() - o1.getSoldCount();
        }
    }
}
