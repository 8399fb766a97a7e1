/*
 * Inflates fragment_home_activity_return and binds its custom empty-list view, an included loading
 * layout, the returns RecyclerView and the SwipeRefreshLayout under a FrameLayout root. bind
 * checks each view before the constructor runs. getRoot returns the FrameLayout type itself rather
 * than a plain View.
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
 * Binding for fragment_home_activity_return (InReturnOrderFragment): the pull-to-refresh list of returns, its empty state and loading view. b, c, d and e are the names InReturnOrderCallback uses for the same views.
 */
public final class FragmentHomeActivityReturnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyListView listEmptyView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView rvReturns;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The same view as listEmptyView, under the name other callers use.
   */
  @NonNull
  public final EmptyListView b;

  /**
   * The same view as loadingLayout, under the name other callers use.
   */
  @NonNull
  public final ViewLoadingBinding c;

  /**
   * The same view as rvReturns, under the name other callers use.
   */
  @NonNull
  public final RecyclerView d;

  /**
   * The same view as swipeRefreshLayout, under the name other callers use.
   */
  @NonNull
  public final SwipeRefreshLayout e;

  public FragmentHomeActivityReturnBinding(@NonNull FrameLayout rootView, @NonNull EmptyListView listEmptyView, @NonNull ViewLoadingBinding loadingLayout, @NonNull RecyclerView rvReturns, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.loadingLayout = loadingLayout;
    this.rvReturns = rvReturns;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // These come from the same constructor arguments as the fields above, and all of them are
    // final and set once here, so the two sets of names cannot drift apart.
    this.b = listEmptyView;
    this.c = loadingLayout;
    this.d = rvReturns;
    this.e = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent then adds the view by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_activity_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityReturnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stops at the first lookup that returns null. Because id is updated before
    // each lookup, the exception names that view. For example, if the empty view and loading
    // layout are found but the list is not, it names rvReturns.
    missingId: {
      id = R.id.listEmptyView;
      EmptyListView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The loading view comes from an included layout, so it is found as a plain View and wrapped
      // in ViewLoadingBinding.bind before rvReturns is looked up.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      ViewLoadingBinding loadingLayout = ViewLoadingBinding.bind(loadingLayoutView);

      id = R.id.rvReturns;
      RecyclerView rvReturns = ViewBindings.findChildViewById(rootView, id);
      if (rvReturns == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top element must be a FrameLayout or
      // this throws ClassCastException.
      return new FragmentHomeActivityReturnBinding((FrameLayout) rootView, listEmptyView, loadingLayout, rvReturns, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
