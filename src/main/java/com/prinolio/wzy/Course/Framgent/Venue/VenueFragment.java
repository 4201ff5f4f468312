/*
 * Shows a summary card for the venue of one course and opens VenueDetailsActivity when the card is
 * tapped. The course comes in through the fragment arguments set by newInstance. finishCreateView
 * reads it and calls lazyLoad, which requests the venue only when the view is prepared and the
 * fragment is visible. A successful response is parsed into venueDetailsEntity, finishTask copies
 * its fields into the views, and that same entity is what the tap passes on.
 */
package com.prinolio.wzy.Course.Framgent.Venue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

public class VenueFragment extends RxLazyFragment {

    @BindView(R.id.tv_vanuename)
    TextView tvVanuename;
    @BindView(R.id.ll_venuedetails)
    LinearLayout llVenuedetails;
    @BindView(R.id.venue_tv_abstract)
    TextView venueTvAbstract;
    @BindView(R.id.venue_tv_phone)
    TextView venueTvPhone;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_GoodDegree)
    TextView tvGoodDegree;
    @BindView(R.id.tv_CouTocal)
    TextView tvCouTocal;
    @BindView(R.id.tv_UserTocal)
    TextView tvUserTocal;

    /**
     * Read from the arguments in finishCreateView; its ID and subsidiary ID form the venue query.
     */
    private VcourseEntity vcourse;

    /**
     * Null until the request succeeds and again after onDestroyView; the click handler treats null
     * as not loaded.
     */
    private VenueDetailsEntity venueDetailsEntity;
    public static VenueFragment newInstance(VcourseEntity vcourse) {
        VenueFragment fragment = new VenueFragment();
        Bundle args = new Bundle();
        args.putSerializable("VcourseEntity", vcourse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The arguments are kept by the fragment, so reading them here works each time this runs.
        vcourse = (VcourseEntity) getArguments().getSerializable("VcourseEntity");
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true; returning early leaves isPrepared set, so a later lazyLoad call
        // can still load.
        if (!isPrepared || !isVisible) {
            return;
        }
        //填充各控件的数据
        loadData();
        //避免多次载入
        isPrepared = false;
    }

    @Override
    protected void loadData() {

        // The same couid and venid text goes to getSign1, so if either parameter changes, the
        // signed string must still match the query exactly.
        HttpUtil.getInstance().post1(getActivity(), "http://api.example/api/Venue?couid="+vcourse.getID()+"&venid="+vcourse.getSubsidiaryid(), null, RetrofitHelper.getSign1("couid="+vcourse.getID()+"&venid="+vcourse.getSubsidiaryid()),new ICallback() {
            @Override
            public void success(String result) {
                venueDetailsEntity = GsonUtils.parseJSON(result, VenueDetailsEntity.class);

                finishTask();
            }
            @Override
            public void error(String errorMsg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    @Override
    protected void finishTask() {
        GlideUtils.getInstance().initGlideImg(getActivity(), ivImage, venueDetailsEntity.getImage());
        tvVanuename.setText(venueDetailsEntity.getName());
       venueTvAbstract.setText(venueDetailsEntity.getExplain());
        venueTvPhone.setText(venueDetailsEntity.getPhone());
        // Counts are turned into text by concatenating an empty string.
        tvCouTocal.setText(venueDetailsEntity.getCouTocal()+"");
        tvGoodDegree.setText(venueDetailsEntity.getGoodDegree()+"");
        tvUserTocal.setText(venueDetailsEntity.getUserTocal()+"");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_venue;
    }

    @OnClick(R.id.ll_venuedetails)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_venuedetails:
                // the details page needs the loaded venue
                if (venueDetailsEntity == null) {
                    break;
                }
                VenueDetailsActivity.runActivity(getActivity(),venueDetailsEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the loaded course and venue together with the view.
        vcourse = null;
        venueDetailsEntity = null;
        // Only a request; the runtime may ignore it.
        System.gc();
    }


}
