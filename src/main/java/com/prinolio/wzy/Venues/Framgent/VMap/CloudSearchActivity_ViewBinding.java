/*
 * Sets ten view fields of CloudSearchActivity and routes taps on two of them to the activity's
 * onViewClicked. Because both taps go to the same method, onViewClicked has to tell them apart by
 * the view it receives. The two tapped views are also kept in this object's own fields, so unbind
 * can remove their listeners after it has cleared the activity's fields. RxBaseActivity creates
 * the binding after setContentView and calls unbind in onDestroy.
 */
package com.prinolio.wzy.Venues.Framgent.VMap;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.prinolio.wzy.R;

/**
 * Binds the map screen's views and sends taps on ib_mylocation and search_back to onViewClicked.
 */
public class CloudSearchActivity_ViewBinding implements Unbinder {
  private CloudSearchActivity target;

  /**
   * Held here as well as in target.ibMylocation because unbind nulls the target field before it
   * detaches the listener.
   */
  private View ibMylocationView;

  private View searchBackView;

  @UiThread
  public CloudSearchActivity_ViewBinding(CloudSearchActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudSearchActivity_ViewBinding(final CloudSearchActivity target, View source) {
    this.target = target;

    View view;
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", TextureMapView.class);
    // The view is fetched as a plain View for the listener and then cast to TextView for the
    // field. The error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ib_mylocation, "field 'ibMylocation' and method 'onViewClicked'");
    target.ibMylocation = Utils.castView(view, R.id.ib_mylocation, "field 'ibMylocation'", TextView.class);
    ibMylocationView = view;
    // DebouncingOnClickListener ignores repeat taps until the main thread has handled the first
    // one, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.idMarkerInfo = Utils.findRequiredViewAsType(source, R.id.id_marker_info, "field 'idMarkerInfo'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // Reuses the same local variable. The back button's view is saved in searchBackView before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchTextClear = Utils.findRequiredViewAsType(source, R.id.search_text_clear, "field 'searchTextClear'", ImageView.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleButton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.bmapView = null;
    target.ibMylocation = null;
    target.idMarkerInfo = null;
    target.recycle = null;
    target.searchBack = null;
    target.searchEdit = null;
    target.searchTextClear = null;
    target.searchImg = null;
    target.searchLl = null;
    target.toggleButton = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    ibMylocationView.setOnClickListener(null);
    ibMylocationView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
