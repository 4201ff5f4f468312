/*
 * Shows the details of a live session: a header with the presenter's name, title, brief,
 * announcement and thumbnail, above a list of the entity's model items. The view only sets up the
 * layout manager when created; content arrives later through setData, which wraps the entity in a
 * Message so the handler builds the adapter and header on the handler's thread. Each call to
 * setData replaces the whole adapter.
 */
package com.prinolio.wzy.Course.Framgent.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolio.wzy.Course.Adapder.LiveDetailsAdapter;
import com.prinolio.wzy.Course.Entity.LiveDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GlideUtils;

public class LiveDetailsFragment extends RxLazyFragment {
    @BindView(R.id.live_details_rv)
    RecyclerView liveDetailsRv;
    /**
     * Static, so every instance shares the id given to the most recent newIntance call.
     */
    static String id;
    public static LiveDetailsFragment newIntance(String id) {
        LiveDetailsFragment.id = id;
        return new LiveDetailsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_details;
    }


    @Override
    public void finishCreateView(Bundle state) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        liveDetailsRv.setLayoutManager(manager);

    }

    /**
     * Passes the entity inside a Bundle as a Serializable under a fixed key; the handler reads it
     * back with the same key, so the two strings must match.
     */
    public void setData(LiveDetailsEntity liveDetailsEntity) {
        Message msg = new Message();
        Bundle bundle = new Bundle();

        bundle.putSerializable("CCArgsEntity", liveDetailsEntity);
        msg.setData(bundle);
        msg.what = 0;
        handler.sendMessage(msg);

    }

    /**
     * On message 0 it builds a new adapter from the entity's model list with a fresh header; the
     * RecyclerView must already be bound when this runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                LiveDetailsEntity liveDetailsEntity = (LiveDetailsEntity) msg.getData().getSerializable("CCArgsEntity");

                LiveDetailsAdapter liveDetailsAdapter = new LiveDetailsAdapter(R.layout.item_live_details, liveDetailsEntity.getData().getModel());
                liveDetailsAdapter.addHeaderView(initHeadview(liveDetailsEntity));
                liveDetailsRv.setAdapter(liveDetailsAdapter);

            }
        }
    };
    /**
     * Inflates the header without a parent and fills its text views and image from the entity's
     * data; the image is loaded through GlideUtils from the thumb value.
     */
    private View initHeadview(LiveDetailsEntity liveDetailsEntity) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.addheadview_live_details, null);
        TextView tv_J_name = view.findViewById(R.id.live_details_tv_J_name);
        tv_J_name.setText(liveDetailsEntity.getData().getName());
        TextView tv_title = view.findViewById(R.id.live_details_tv_title);
        tv_title.setText(liveDetailsEntity.getData().getTitle());
        TextView tv_J_details = view.findViewById(R.id.live_details_tv_J_details);
        tv_J_details.setText(liveDetailsEntity.getData().getBrief());
        ImageView iv_J_headimage = view.findViewById(R.id.live_details_iv_J_headimage);
        TextView tv_contentdetails = view.findViewById(R.id.live_details_tv_contentdetails);
        tv_contentdetails.setText(liveDetailsEntity.getData().getAnnounce());
        GlideUtils.getInstance().initGlideImg(getActivity(),iv_J_headimage,liveDetailsEntity.getData().getThumb());
        return view;

    }


}
