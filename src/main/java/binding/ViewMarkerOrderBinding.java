/*
 * Builds the marker binding either by inflating view_marker_order or by wrapping an already
 * inflated root, checking five child views in a fixed order. Inflation always goes through bind,
 * so the same checks apply on both routes. The root must be a ConstraintLayout, since bind casts
 * it without a check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;

/**
 * Binding of view_marker_order, an order's map marker: name, attribute label, countdown, icon and
 * the selected mark.
 */
public final class ViewMarkerOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clMarker;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivSelected;

  private ViewMarkerOrderBinding(@NonNull ConstraintLayout clMarker,
      @NonNull TextView tvCustomerName, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTime, @NonNull ImageView ivMarker, @NonNull ImageView ivSelected) {
    this.clMarker = clMarker;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderType = tvOrderType;
    this.tvOrderTime = tvOrderTime;
    this.ivMarker = ivMarker;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clMarker;
  }

  @NonNull
  public static ViewMarkerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_marker_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerOrderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a view is missing the break leaves id holding that
    // view's id. The first absent view in the order tvCustomerName, tvOrderType, tvOrderTime,
    // ivMarker, ivSelected is the one reported.
    int id;
    // The labelled block acts as a single exit: a successful run returns from inside it, and any
    // break falls through to the error below.
    missingId: {
      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }
      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }
      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }
      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }
      return new ViewMarkerOrderBinding((ConstraintLayout) rootView, tvCustomerName, tvOrderType,
          tvOrderTime, ivMarker, ivSelected);
    }
    // For example, if tvOrderTime is absent, id holds R.id.tvOrderTime and the message names that
    // resource; ivMarker and ivSelected are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
