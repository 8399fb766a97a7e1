/*
 * Builds a typed holder for activity_order_history. inflate creates the layout and passes its root
 * to bind, which finds each required child, wraps the loading child in its own ViewLoadingBinding
 * and calls the constructor. The refresh layout and the empty view are each exposed under two
 * field names, and both names are assigned from the same constructor argument. The root must be a
 * FrameLayout for the final cast to succeed.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.EmptyListView;

/**
 * Binding for activity_order_history. OrderHistoryActivity reads the refresh layout as swipeRefreshLayout and the empty view as listEmptyView; OrderHistoryCallback reads the same two views as swipeRefresh and emptyLayout.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final EmptyListView listEmptyView;

  /**
   * This field holds a nested binding, not a view. bind passes the view found under
   * R.id.loadingLayout to ViewLoadingBinding.bind and stores the result.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final EmptyListView emptyLayout;

  public ActivityOrderHistoryBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout errorLayout, @NonNull RecyclerView rvOrderHistory, @NonNull EmptyListView listEmptyView, @NonNull ViewLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.errorLayout = errorLayout;
    this.rvOrderHistory = rvOrderHistory;
    this.listEmptyView = listEmptyView;
    this.loadingLayout = loadingLayout;
    // The aliases are not constructor parameters, so they always reference the same objects as
    // swipeRefreshLayout and listEmptyView. For example, a listener set through swipeRefresh is on
    // the very view reached through swipeRefreshLayout.
    this.swipeRefresh = swipeRefreshLayout;
    this.emptyLayout = listEmptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot stays false because, with true, the
    // inflater returns the parent instead of the new root, and bind would search the wrong view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view, in this order,
    // that could not be found. The search covers only views below rootView, never rootView itself.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.listEmptyView;
      EmptyListView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This runs only after the loadingLayout view was found, so ViewLoadingBinding.bind never
      // receives null from here.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      return new ActivityOrderHistoryBinding((FrameLayout) rootView, swipeRefreshLayout, errorLayout, rvOrderHistory, listEmptyView, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
