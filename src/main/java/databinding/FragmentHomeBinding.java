/*
 * Binds fragment_home. It looks up the pool screen's direct views, hands the bottom-sheet and
 * state-layout roots to their own bindings, and fails with the name of the first missing id.
 * inflate always goes through bind, so both routes check the same views. layoutSearch is the only
 * mutable member; it starts null and is not set by this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.CartView;

/**
 * Binding of fragment_home (the order pool): map, header with user info, map buttons, the order
 * bottom sheet, the state views and the cart.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCluster;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView imvGps;

  @NonNull
  public final FrameLayout flStoreLocation;

  @NonNull
  public final FrameLayout flRefreshOrder;

  /**
   * A nested binding, built in bind from the child with id viewBottomSheet, rather than the raw
   * view.
   */
  @NonNull
  public final HomeOrderSheetBinding viewBottomSheet;

  @NonNull
  public final HomeStateLayoutBinding stateLayout;

  @NonNull
  public final CartView cvCart;

  /** The order list's search header once it is bound (the pool's list shows it as its first row). */
  public binding.OrderBatchBinding layoutSearch;

  /**
   * Private, so a binding comes only from bind or inflate, which make sure every argument was
   * found.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvUserName,
      @NonNull TextView tvCluster, @NonNull ImageView ivNotification, @NonNull ImageView imvGps,
      @NonNull FrameLayout flStoreLocation, @NonNull FrameLayout flRefreshOrder,
      @NonNull HomeOrderSheetBinding viewBottomSheet, @NonNull HomeStateLayoutBinding stateLayout,
      @NonNull CartView cvCart) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.tvCluster = tvCluster;
    this.ivNotification = ivNotification;
    this.imvGps = imvGps;
    this.flStoreLocation = flStoreLocation;
    this.flRefreshOrder = flRefreshOrder;
    this.viewBottomSheet = viewBottomSheet;
    this.stateLayout = stateLayout;
    this.cvCart = cvCart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself. When attachToParent is
    // true, parent must be non-null, because the view is added by hand.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a break leaves it naming the first absent view in the
    // order listed below.
    int id;
    missingId: {
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.tvCluster;
      TextView tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      id = R.id.imvGps;
      ImageView imvGps = ViewBindings.findChildViewById(rootView, id);
      if (imvGps == null) {
        break missingId;
      }
      id = R.id.flStoreLocation;
      FrameLayout flStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (flStoreLocation == null) {
        break missingId;
      }
      id = R.id.flRefreshOrder;
      FrameLayout flRefreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshOrder == null) {
        break missingId;
      }
      id = R.id.viewBottomSheet;
      View viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheet == null) {
        break missingId;
      }
      // The sheet's own bind runs before stateLayout is looked up. A missing rvOrder or
      // listEmptyView inside the sheet therefore throws from HomeOrderSheetBinding with its own
      // id, ahead of any check on stateLayout or cvCart.
      HomeOrderSheetBinding sheetBinding = HomeOrderSheetBinding.bind(viewBottomSheet);
      id = R.id.stateLayout;
      View stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // The same holds for the state views: a missing child such as errorView is reported by
      // HomeStateLayoutBinding before cvCart is checked.
      HomeStateLayoutBinding stateBinding = HomeStateLayoutBinding.bind(stateLayout);
      id = R.id.cvCart;
      CartView cvCart = ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout without a check, so the layout's top element must be
      // one.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, tvUserName, tvCluster,
          ivNotification, imvGps, flStoreLocation, flRefreshOrder, sheetBinding, stateBinding,
          cvCart);
    }
    // Example: if the sheet and state views are present but cvCart is not, id still holds
    // R.id.cvCart and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
