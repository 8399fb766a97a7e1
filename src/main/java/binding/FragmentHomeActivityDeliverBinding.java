/*
 * Inflates fragment_home_activity_deliver and binds a custom empty-list view, an included loading
 * layout, a RecyclerView and a SwipeRefreshLayout, all found by id under a FrameLayout root.
 * inflate creates the tree, bind checks that each view is present, and only then does the
 * constructor store them. getRoot narrows its return type to FrameLayout, so callers get the
 * layout without a cast.
 */
package binding;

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
import deliveryman.indopaket.android.databinding.ViewLoadingBinding;
import deliveryman.indopaket.android.ui.base.EmptyListView;

/**
 * Binding for fragment_home_activity_deliver (InDeliveryOrderFragment): the pull-to-refresh list of orders in delivery, its empty state and loading view. rvOrders is the list under the name InDeliveryOrderCallback uses.
 */
public final class FragmentHomeActivityDeliverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyListView listEmptyView;

  @NonNull
  public final ViewLoadingBinding progressbarOrder;

  @NonNull
  public final RecyclerView rvDeliver;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The same view as rvDeliver, under the name other callers use.
   */
  @NonNull
  public final RecyclerView rvOrders;

  public FragmentHomeActivityDeliverBinding(@NonNull FrameLayout rootView, @NonNull EmptyListView listEmptyView, @NonNull ViewLoadingBinding progressbarOrder, @NonNull RecyclerView rvDeliver, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.progressbarOrder = progressbarOrder;
    this.rvDeliver = rvDeliver;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvOrders = rvDeliver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below by hand. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_activity_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityDeliverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching. When a lookup returns null, the break leaves id
    // naming that view, and the code after the block reports it. For example, if the custom empty
    // view is absent, the message names listEmptyView.
    missingId: {
      id = R.id.listEmptyView;
      EmptyListView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.progressbarOrder;
      // The loading view comes from an included layout, so it is fetched as a plain View and
      // wrapped by ViewLoadingBinding.bind before the remaining lookups run.
      View progressbarOrderView = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOrderView == null) {
        break missingId;
      }
      ViewLoadingBinding progressbarOrder = ViewLoadingBinding.bind(progressbarOrderView);

      id = R.id.rvDeliver;
      RecyclerView rvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliver == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeActivityDeliverBinding((FrameLayout) rootView, listEmptyView, progressbarOrder, rvDeliver, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
