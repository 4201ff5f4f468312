/*
 * Connects VenueFragment to its inflated view. The constructor finds each annotated view under
 * source, stores it in the fragment and wires the venue card's click into onViewClicked. unbind
 * nulls those fields, removes the click listener and throws if called a second time.
 */
package com.prinolio.wzy.Course.Framgent.Venue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class VenueFragment_ViewBinding implements Unbinder {
  private VenueFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View llVenuedetailsClickView;

  @UiThread
  public VenueFragment_ViewBinding(final VenueFragment target, View source) {
    this.target = target;

    View view;
    target.tvVanuename = Utils.findRequiredViewAsType(source, R.id.tv_vanuename, "field 'tvVanuename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_venuedetails, "field 'llVenuedetails' and method 'onViewClicked'");
    target.llVenuedetails = Utils.castView(view, R.id.ll_venuedetails, "field 'llVenuedetails'", LinearLayout.class);
    llVenuedetailsClickView = view;
    // Filters rapid repeat clicks before handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.venueTvAbstract = Utils.findRequiredViewAsType(source, R.id.venue_tv_abstract, "field 'venueTvAbstract'", TextView.class);
    target.venueTvPhone = Utils.findRequiredViewAsType(source, R.id.venue_tv_phone, "field 'venueTvPhone'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvGoodDegree = Utils.findRequiredViewAsType(source, R.id.tv_GoodDegree, "field 'tvGoodDegree'", TextView.class);
    target.tvCouTocal = Utils.findRequiredViewAsType(source, R.id.tv_CouTocal, "field 'tvCouTocal'", TextView.class);
    target.tvUserTocal = Utils.findRequiredViewAsType(source, R.id.tv_UserTocal, "field 'tvUserTocal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVanuename = null;
    target.llVenuedetails = null;
    target.venueTvAbstract = null;
    target.venueTvPhone = null;
    target.ivImage = null;
    target.tvGoodDegree = null;
    target.tvCouTocal = null;
    target.tvUserTocal = null;

    // Removes the listener so the card no longer references the fragment.
    llVenuedetailsClickView.setOnClickListener(null);
    llVenuedetailsClickView = null;
  }
}
