/*
 * Holds the two text views of one returned-item row, so the list view filling the rows can set
 * name and quantity without id lookups. Each row is inflated separately through inflate, and bind
 * checks tvName then tvTotal under the row's root. Both must exist, or a NullPointerException
 * names whichever was missing first.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;

/**
 * Binding for view_return_order_item, one row of InReturnItemListView: item name and quantity.
 */
public final class ViewReturnOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  public ViewReturnOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached. With attachToParent true it is added to parent here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_return_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReturnOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are missing, only tvName is reported, because the search stops at the first
      // absent view.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ViewReturnOrderItemBinding((LinearLayout) rootView, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
