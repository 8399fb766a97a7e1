/*
 * Binds fragment_home_activity_cancel, a FrameLayout root with a SwipeRefreshLayout, a
 * RecyclerView, an EmptyListView and an included loading layout. bind finds the four views by ID
 * in that order and wraps the included one with ViewLoadingBinding.bind before calling the
 * constructor. The first missing ID ends in a NullPointerException that names it. The constructor
 * stores the three plain views a second time under alias fields, so both names reach the same
 * objects.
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
 * Binding for fragment_home_activity_cancel (CancelOrderFragment). CancelOrderViewCallback reads the same views under other names: swipeRefresh, rvOrders and layoutEmpty.
 */
public final class FragmentHomeActivityCancelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvCancelOrder;

  @NonNull
  public final EmptyListView listEmptyView;

  /**
   * A nested binding for the included layout, not a plain view; its children are reached through
   * this object.
   */
  @NonNull
  public final ViewLoadingBinding layoutLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final EmptyListView layoutEmpty;

  /**
   * The alias fields are not parameters: swipeRefresh, rvOrders and layoutEmpty take the same
   * references as the first three views, and since all fields are final they stay identical.
   */
  public FragmentHomeActivityCancelBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvCancelOrder, @NonNull EmptyListView listEmptyView, @NonNull ViewLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvCancelOrder = rvCancelOrder;
    this.listEmptyView = listEmptyView;
    this.layoutLoading = layoutLoading;
    this.swipeRefresh = swipeRefreshLayout;
    this.rvOrders = rvCancelOrder;
    this.layoutEmpty = listEmptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_activity_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCancelOrder;
      RecyclerView rvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelOrder == null) {
        break missingId;
      }

      id = R.id.listEmptyView;
      EmptyListView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Held as a plain View here; ViewLoadingBinding.bind below turns it into the nested binding.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Runs only after the ID check above; anything ViewLoadingBinding.bind throws is not caught
      // and leaves this method without a binding.
      ViewLoadingBinding binding_layoutLoading = ViewLoadingBinding.bind(layoutLoading);

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentHomeActivityCancelBinding((FrameLayout) rootView, swipeRefreshLayout, rvCancelOrder, listEmptyView, binding_layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
