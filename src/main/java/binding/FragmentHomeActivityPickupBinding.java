/*
 * Inflates fragment_home_activity_pickup, whose root is itself a SwipeRefreshLayout, and binds a
 * content frame, the RecyclerView, an empty-state view and an included loading layout. inflate
 * takes a parent and an attach flag and ends in bind. bind is the one check that all four views
 * are present before the constructor stores them.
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

/**
 * The pickup tab: the refreshable list, its empty state and the loading overlay. The refresh
 * layout and the empty state are also held under the other names the pickup callbacks use.
 */
public final class FragmentHomeActivityPickupBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView rvPickup;

  @NonNull
  public final View listEmptyView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View messageView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  public FragmentHomeActivityPickupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout contentView, @NonNull RecyclerView rvPickup,
      @NonNull View listEmptyView, @NonNull ViewLoadingBinding loadingLayout) {
    // rootView, swipeRefreshLayout and swipeRefresh are one object, so refresh state set through
    // any of the three names acts on the root.
    this.rootView = rootView;
    this.swipeRefreshLayout = rootView;
    this.swipeRefresh = rootView;
    this.contentView = contentView;
    this.rvPickup = rvPickup;
    // listEmptyView, emptyView and messageView all hold the same view, so a visibility change made
    // through one name shows through the others.
    this.listEmptyView = listEmptyView;
    this.emptyView = listEmptyView;
    this.messageView = listEmptyView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_activity_pickup, parent, false);
    // The view is attached only when a parent is given. With a null parent the flag is ignored and
    // the view is returned unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityPickupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments. The first null breaks out with id
    // still set to that view's id, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rvPickup;
      RecyclerView rvPickup = ViewBindings.findChildViewById(rootView, id);
      if (rvPickup == null) {
        break missingId;
      }

      id = R.id.listEmptyView;
      View listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // SwipeRefreshLayout. The loading view is wrapped by ViewLoadingBinding.bind only after all
      // four lookups have succeeded.
      return new FragmentHomeActivityPickupBinding((SwipeRefreshLayout) rootView, contentView,
          rvPickup, listEmptyView, ViewLoadingBinding.bind(loadingLayout));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
