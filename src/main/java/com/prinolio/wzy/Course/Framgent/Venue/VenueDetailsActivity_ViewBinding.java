/*
 * Connects VenueDetailsActivity to its layout. The constructor looks up each annotated view by ID
 * and stores it in the activity's field. It routes clicks on five views into the activity's single
 * onViewClicked, which branches on the view ID. The clickable views are also kept here so unbind
 * can detach their listeners; unbind nulls every view field in the activity and may run only once
 * per binding.
 */
package com.prinolio.wzy.Course.Framgent.Venue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class VenueDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private VenueDetailsActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View llPriceClickView;
  private View llPopularityClickView;
  private View searchBackClickView;
  private View ivSearchClickView;
  private View tvDefaultClickView;

  @UiThread
  public VenueDetailsActivity_ViewBinding(VenueDetailsActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueDetailsActivity_ViewBinding(final VenueDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the ID is missing from the layout or the
    // view has another type, so a layout change surfaces at bind time.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llVenuedetails = Utils.findRequiredViewAsType(source, R.id.ll_venuedetails, "field 'llVenuedetails'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    // For clickable views the same View is cast into the field, remembered for unbind and given a
    // listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the reset posted after a
    // click runs. It then passes the clicked view to onViewClicked so the activity's switch can
    // tell which one it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popularity, "field 'llPopularity' and method 'onViewClicked'");
    target.llPopularity = Utils.castView(view, R.id.ll_popularity, "field 'llPopularity'", LinearLayout.class);
    llPopularityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onViewClicked'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    tvDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, marking this binding as spent.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.llVenuedetails = null;
    target.recycle = null;
    target.tvTime = null;
    target.emptyLayout = null;
    target.llPrice = null;
    target.llPopularity = null;
    target.tvNumber = null;
    target.searchBack = null;
    target.searchEdit = null;
    target.ivSearch = null;
    target.tvDefault = null;
    target.toolbar = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    llPopularityClickView.setOnClickListener(null);
    llPopularityClickView = null;
    searchBackClickView.setOnClickListener(null);
    searchBackClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    tvDefaultClickView.setOnClickListener(null);
    tvDefaultClickView = null;
  }
}
