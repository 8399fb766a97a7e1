/*
 * Holds the views of one pickup-list row, handed in already found through the constructor, and
 * does no lookup or inflation of its own. Every field is final and set once in the constructor, so
 * a row's binding points at the same views for its whole lifetime. The card is reachable two ways,
 * through getRoot and through the public root field, and both are assigned from the same argument.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * One row of the pickup list (adapter_pickup_order_item). The row's holder looks the views up and
 * hands them over in this constructor's order.
 */
public final class PickupOrderBinding implements ViewBinding {
  /**
   * The card given as the row's root; getRoot returns this field.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final AppCompatImageView ivIconPickUp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivServiceTypeIcon;

  /**
   * Unlike OrderItemBinding, which has a tvOrderTime field, this row exposes its time as this
   * container together with tvCountDown.
   */
  @NonNull
  public final LinearLayout lnOrderTime;

  @NonNull
  public final LinearLayout lnServiceType;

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
  public final MaterialTextView tvOrderAddress;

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

  /**
   * This row's counterpart to tvConfirmOrder in OrderItemBinding.
   */
  @NonNull
  public final MaterialTextView tvPickupConfirmation;

  @NonNull
  public final MaterialTextView tvRetur;

  @NonNull
  public final MaterialTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvSoId;

  @NonNull
  public final AppCompatTextView tvSoIdCopy;

  @NonNull
  public final MaterialTextView tvStoreName;

  /**
   * Arguments must come in exactly this order. Several neighbours share a type, such as the
   * AppCompatTextView id and copy pairs, so swapping two of them still compiles but puts text into
   * the wrong view.
   */
  public PickupOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivDirection,
      @NonNull AppCompatImageView ivIconPickUp,
      @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivServiceTypeIcon,
      @NonNull LinearLayout lnOrderTime,
      @NonNull LinearLayout lnServiceType,
      @NonNull AppCompatTextView tvAwbId,
      @NonNull AppCompatTextView tvAwbIdCopy,
      @NonNull MaterialTextView tvBulk,
      @NonNull MaterialTextView tvCod,
      @NonNull MaterialTextView tvCountDown,
      @NonNull MaterialTextView tvCustomerName,
      @NonNull MaterialTextView tvOrderAddress,
      @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderIdCopy,
      @NonNull MaterialTextView tvOrderStatus,
      @NonNull MaterialTextView tvOrderType,
      @NonNull MaterialTextView tvPaymentStatus,
      @NonNull MaterialTextView tvPickupConfirmation,
      @NonNull MaterialTextView tvRetur,
      @NonNull MaterialTextView tvServiceType,
      @NonNull AppCompatTextView tvSoId,
      @NonNull AppCompatTextView tvSoIdCopy,
      @NonNull MaterialTextView tvStoreName) {
    this.rootView = rootView;
    // root is declared further down but is final, so it must be assigned in the constructor; it
    // gets the same card as rootView.
    this.root = rootView;
    this.ivCall = ivCall;
    this.ivDirection = ivDirection;
    this.ivIconPickUp = ivIconPickUp;
    this.ivMore = ivMore;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.lnOrderTime = lnOrderTime;
    this.lnServiceType = lnServiceType;
    this.tvAwbId = tvAwbId;
    this.tvAwbIdCopy = tvAwbIdCopy;
    this.tvBulk = tvBulk;
    this.tvCod = tvCod;
    this.tvCountDown = tvCountDown;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPickupConfirmation = tvPickupConfirmation;
    this.tvRetur = tvRetur;
    this.tvServiceType = tvServiceType;
    this.tvSoId = tvSoId;
    this.tvSoIdCopy = tvSoIdCopy;
    this.tvStoreName = tvStoreName;
  }

  /** The root, as the Java copy listeners read it. */
  @NonNull
  public final CardView root;

  /**
   * Declares CardView rather than View as the return type, a covariant override that lets callers
   * use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
