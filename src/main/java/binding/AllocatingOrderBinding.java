/*
 * Holds the views of one order-pool row so they can be filled without repeated lookups. It finds
 * nothing itself: every field is exactly the view passed at the matching constructor position.
 * `getRoot` returns the card supplied as `root`. Three extra fields are not parameters but second
 * references set inside the constructor. `selectionView` is `clAcceptOrder`, `unselectedIndicator`
 * is `tvAcceptOrder`, and `selectedIndicator` is `tvOrderAccepted`, so state set through one name
 * is seen through the other.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of one order-pool row (adapter_home_order_item). AllocatingOrderViewHolder looks the
 * views up itself and passes them in this order; lnOrderTime and tvOrderType are the views it
 * keeps of the time row and the type label. selectionView, unselectedIndicator and
 * selectedIndicator are the accept toggle and its two labels under the names the selection
 * listener uses.
 */
public final class AllocatingOrderBinding implements ViewBinding {
  /**
   * Returned by `getRoot`, typed as `CardView` so callers get card methods without a cast.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout clAcceptOrder;

  @NonNull
  public final AppCompatImageView ivIconDestination;

  @NonNull
  public final AppCompatImageView ivIconPickUp;

  @NonNull
  public final AppCompatImageView ivServiceTypeIcon;

  @NonNull
  public final LinearLayout lnOrderTime;

  @NonNull
  public final LinearLayout lnServiceType;

  @NonNull
  public final MaterialTextView tvAcceptOrder;

  @NonNull
  public final AppCompatTextView tvAwbId;

  @NonNull
  public final AppCompatTextView tvAwbIdCopy;

  @NonNull
  public final MaterialTextView tvBulk;

  @NonNull
  public final MaterialTextView tvCod;

  @NonNull
  public final MaterialTextView tvCountDown;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvDestinationStoreName;

  @NonNull
  public final MaterialTextView tvOrderAccepted;

  @NonNull
  public final MaterialTextView tvOrderAddress;

  @NonNull
  public final MaterialTextView tvOrderDestination;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIdCopy;

  @NonNull
  public final MaterialTextView tvOrderStatus;

  @NonNull
  public final MaterialTextView tvOrderType;

  @NonNull
  public final MaterialTextView tvPaymentStatus;

  @NonNull
  public final MaterialTextView tvPickupStoreName;

  @NonNull
  public final MaterialTextView tvRetur;

  @NonNull
  public final MaterialTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvSoId;

  @NonNull
  public final AppCompatTextView tvSoIdCopy;

  /**
   * Not a constructor parameter; it is assigned the `clAcceptOrder` instance, so it is the same
   * layout, not a copy.
   */
  @NonNull
  public final ConstraintLayout selectionView;

  /**
   * Always the same object as `tvAcceptOrder`.
   */
  @NonNull
  public final MaterialTextView unselectedIndicator;

  /**
   * Always the same object as `tvOrderAccepted`.
   */
  @NonNull
  public final MaterialTextView selectedIndicator;

  /**
   * After `root`, the parameters run in alphabetical order of their names. Fifteen of them are
   * `MaterialTextView` and six are `AppCompatTextView`, so two views passed in swapped order still
   * compile and simply show data in the wrong place. Nothing checks for null, despite the
   * annotations.
   */
  public AllocatingOrderBinding(@NonNull CardView root,
      @NonNull ConstraintLayout clAcceptOrder,
      @NonNull AppCompatImageView ivIconDestination,
      @NonNull AppCompatImageView ivIconPickUp,
      @NonNull AppCompatImageView ivServiceTypeIcon,
      @NonNull LinearLayout lnOrderTime,
      @NonNull LinearLayout lnServiceType,
      @NonNull MaterialTextView tvAcceptOrder,
      @NonNull AppCompatTextView tvAwbId,
      @NonNull AppCompatTextView tvAwbIdCopy,
      @NonNull MaterialTextView tvBulk,
      @NonNull MaterialTextView tvCod,
      @NonNull MaterialTextView tvCountDown,
      @NonNull MaterialTextView tvCustomerName,
      @NonNull MaterialTextView tvDestinationStoreName,
      @NonNull MaterialTextView tvOrderAccepted,
      @NonNull MaterialTextView tvOrderAddress,
      @NonNull MaterialTextView tvOrderDestination,
      @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderIdCopy,
      @NonNull MaterialTextView tvOrderStatus,
      @NonNull MaterialTextView tvOrderType,
      @NonNull MaterialTextView tvPaymentStatus,
      @NonNull MaterialTextView tvPickupStoreName,
      @NonNull MaterialTextView tvRetur,
      @NonNull MaterialTextView tvServiceType,
      @NonNull AppCompatTextView tvSoId,
      @NonNull AppCompatTextView tvSoIdCopy) {
    // Each field keeps the reference it was given; the class never replaces one, so the holder and
    // this binding always share the same view objects.
    this.root = root;
    this.clAcceptOrder = clAcceptOrder;
    this.ivIconDestination = ivIconDestination;
    this.ivIconPickUp = ivIconPickUp;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.lnOrderTime = lnOrderTime;
    this.lnServiceType = lnServiceType;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvAwbId = tvAwbId;
    this.tvAwbIdCopy = tvAwbIdCopy;
    this.tvBulk = tvBulk;
    this.tvCod = tvCod;
    this.tvCountDown = tvCountDown;
    this.tvCustomerName = tvCustomerName;
    this.tvDestinationStoreName = tvDestinationStoreName;
    this.tvOrderAccepted = tvOrderAccepted;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDestination = tvOrderDestination;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPickupStoreName = tvPickupStoreName;
    this.tvRetur = tvRetur;
    this.tvServiceType = tvServiceType;
    this.tvSoId = tvSoId;
    this.tvSoIdCopy = tvSoIdCopy;
    // The aliases come straight from the parameters, so a caller that swaps `tvAcceptOrder` and
    // `tvOrderAccepted` also swaps which label counts as selected.
    this.selectionView = clAcceptOrder;
    this.unselectedIndicator = tvAcceptOrder;
    this.selectedIndicator = tvOrderAccepted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
