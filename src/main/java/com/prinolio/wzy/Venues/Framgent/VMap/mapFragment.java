package com.prinolio.wzy.Venues.Framgent.VMap;

import android.os.Bundle;

import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;

/**
 * The map page of VenuesMainActivity: opens the venue map (CloudSearchActivity), which shows the
 * venues near the device's location and searches them by name.
 */
public class mapFragment extends RxLazyFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    @Override
    public void finishCreateView(Bundle state) {
        getView().findViewById(R.id.map_open).setOnClickListener(v -> CloudSearchActivity.runActivity(getActivity()));
    }
}
