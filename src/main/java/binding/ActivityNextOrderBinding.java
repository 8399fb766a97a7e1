/*
 * Gives typed, direct access to the views of one next-order layout. `inflate` creates the layout
 * and hands its root to `bind`. `bind` looks up each required child by id in a fixed order and
 * builds the binding only when all six are present; otherwise it throws `NullPointerException`
 * naming the first missing id. The constructor assigns two fields a second time under other names,
 * so `swipeRefresh` and `swipeRefreshLayout` are one object, as are `emptyView` and
 * `listEmptyView`.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.databinding.ViewLoadingBinding;
import deliveryman.indopaket.android.ui.base.CartView;

/**
 * Binding of activity_next_order (NextOrderActivity's popup content): the slot list under a
 * pull-to-refresh, its loading, content and empty views, and the cart. swipeRefresh and
 * emptyView are the names the list callback uses for swipeRefreshLayout and listEmptyView.
 */
public final class ActivityNextOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View content;

  @NonNull
  public final RecyclerView rvNext;

  /**
   * Nested binding for the included loading layout, built in `bind` by `ViewLoadingBinding.bind`
   * from the included root view.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CartView cvCart;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument was
   * found.
   */
  private ActivityNextOrderBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View content,
      @NonNull RecyclerView rvNext, @NonNull ViewLoadingBinding loading,
      @NonNull TextView listEmptyView, @NonNull CartView cvCart) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // Takes the same instance rather than a second lookup, so both names always refer to one
    // refresh layout.
    this.swipeRefresh = swipeRefreshLayout;
    this.content = content;
    this.rvNext = rvNext;
    this.loading = loading;
    this.listEmptyView = listEmptyView;
    // Same object as `listEmptyView`; a visibility change through either name shows on the one
    // view.
    this.emptyView = listEmptyView;
    this.cvCart = cvCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so `parent` only supplies layout params. When
    // `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // without a check.
    View root = inflater.inflate(R.layout.activity_next_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: `id` is set before each lookup, so a `break` leaves it holding the id that
    // failed. When several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.rvNext;
      RecyclerView rvNext = ViewBindings.findChildViewById(rootView, id);
      if (rvNext == null) {
        break missingId;
      }
      id = R.id.loading;
      // Found as a plain `View` because it is the root of an included layout; its own children are
      // resolved when `ViewLoadingBinding.bind` runs below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.listEmptyView;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }
      id = R.id.cvCart;
      CartView cvCart = ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }
      // The root is cast to `FrameLayout`, so a layout whose root is another type fails here with
      // `ClassCastException`, not with the missing-view message.
      return new ActivityNextOrderBinding((FrameLayout) rootView, swipeRefreshLayout, content,
          rvNext, ViewLoadingBinding.bind(loading), listEmptyView, cvCart);
    }
    // Reached only through a `break`; `getResourceName` turns the numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
