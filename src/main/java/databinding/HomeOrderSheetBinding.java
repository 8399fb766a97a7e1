/*
 * Wraps the order pool's bottom sheet. bind checks for the list and the empty view under the given
 * root and keeps the root itself as the sheet. There is no inflate method, so a binding is built
 * only from a view that already exists, as FragmentHomeBinding does.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;

/**
 * Binding of the order pool's bottom sheet (view_home_order_sheet): the sheet itself, its order
 * list and the empty-list view.
 */
public final class HomeOrderSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final View listEmptyView;

  private HomeOrderSheetBinding(@NonNull LinearLayout bottomSheet, @NonNull RecyclerView rvOrder,
      @NonNull View listEmptyView) {
    this.bottomSheet = bottomSheet;
    this.rvOrder = rvOrder;
    this.listEmptyView = listEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return bottomSheet;
  }

  @NonNull
  public static HomeOrderSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both children are absent the error names rvOrder.
      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }
      id = R.id.listEmptyView;
      View listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise the unchecked cast throws ClassCastException.
      return new HomeOrderSheetBinding((LinearLayout) rootView, rvOrder, listEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
