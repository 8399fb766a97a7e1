/*
 * Wraps an already inflated order card, whose root must be a CardView, by finding twenty-one child
 * views by id and storing them in final fields. bind is the only entry point, since the
 * constructor is private and bind takes a view the caller has inflated. The constructor fills
 * three more fields from views already passed in, so twenty-five fields reach twenty-two distinct
 * views.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;

/**
 * Binding of one order of a next slot (adapter_next_order_item). itemLayout, uncheckedIcon and
 * checkedIcon are the accept toggle and its two labels under the names the click listener uses.
 */
public final class NextOrderItemBinding implements ViewBinding {
  /**
   * The card itself is taken from the view passed to bind by a cast, not found by an id lookup.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clAcceptOrder;

  @NonNull
  public final AppCompatImageView ivIconDestination;

  @NonNull
  public final AppCompatImageView ivIconPickUp;

  @NonNull
  public final AppCompatImageView ivServiceTypeIcon;

  @NonNull
  public final LinearLayout lnServiceType;

  @NonNull
  public final MaterialTextView tvAcceptOrder;

  /**
   * tvAwbId, tvOrderId and tvSoId are AppCompatTextView, while most texts are MaterialTextView.
   * The generic lookup in bind casts to the declared type, so each id needs a matching class in
   * the layout or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAwbId;

  @NonNull
  public final MaterialTextView tvBulk;

  @NonNull
  public final MaterialTextView tvCod;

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

  /**
   * itemLayout is the same object as clAcceptOrder. A view keeps a single click listener, so a
   * listener set through one name replaces one set through the other.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * No separate views exist behind uncheckedIcon and checkedIcon. Visibility or text set through
   * them changes tvAcceptOrder and tvOrderAccepted directly.
   */
  @NonNull
  public final MaterialTextView uncheckedIcon;

  @NonNull
  public final MaterialTextView checkedIcon;

  /**
   * The views are taken by position, and many share the type MaterialTextView. Swapping two in the
   * call from bind would still compile but show data in the wrong place.
   */
  private NextOrderItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAcceptOrder,
      @NonNull AppCompatImageView ivIconDestination,
      @NonNull AppCompatImageView ivIconPickUp,
      @NonNull AppCompatImageView ivServiceTypeIcon,
      @NonNull LinearLayout lnServiceType,
      @NonNull MaterialTextView tvAcceptOrder,
      @NonNull AppCompatTextView tvAwbId,
      @NonNull MaterialTextView tvBulk,
      @NonNull MaterialTextView tvCod,
      @NonNull MaterialTextView tvCustomerName,
      @NonNull MaterialTextView tvDestinationStoreName,
      @NonNull MaterialTextView tvOrderAccepted,
      @NonNull MaterialTextView tvOrderAddress,
      @NonNull MaterialTextView tvOrderDestination,
      @NonNull AppCompatTextView tvOrderId,
      @NonNull MaterialTextView tvOrderType,
      @NonNull MaterialTextView tvPaymentStatus,
      @NonNull MaterialTextView tvPickupStoreName,
      @NonNull MaterialTextView tvRetur,
      @NonNull MaterialTextView tvServiceType,
      @NonNull AppCompatTextView tvSoId) {
    this.rootView = rootView;
    this.clAcceptOrder = clAcceptOrder;
    this.ivIconDestination = ivIconDestination;
    this.ivIconPickUp = ivIconPickUp;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.lnServiceType = lnServiceType;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvAwbId = tvAwbId;
    this.tvBulk = tvBulk;
    this.tvCod = tvCod;
    this.tvCustomerName = tvCustomerName;
    this.tvDestinationStoreName = tvDestinationStoreName;
    this.tvOrderAccepted = tvOrderAccepted;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDestination = tvOrderDestination;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPickupStoreName = tvPickupStoreName;
    this.tvRetur = tvRetur;
    this.tvServiceType = tvServiceType;
    this.tvSoId = tvSoId;
    // These three are set from constructor arguments rather than looked up, so they add no ids to
    // bind and cannot fail on their own.
    this.itemLayout = clAcceptOrder;
    this.uncheckedIcon = tvAcceptOrder;
    this.checkedIcon = tvOrderAccepted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type itself, so callers reach card methods without a cast.
    return rootView;
  }

  @NonNull
  public static NextOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and each sets id before searching. If tvCod is absent,
    // the eight lookups before it succeed, the break leaves id at tvCod, and the message names
    // tvCod.
    missingId: {
      id = R.id.clAcceptOrder;
      ConstraintLayout clAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (clAcceptOrder == null) {
        break missingId;
      }
      id = R.id.ivIconDestination;
      AppCompatImageView ivIconDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDestination == null) {
        break missingId;
      }
      id = R.id.ivIconPickUp;
      AppCompatImageView ivIconPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPickUp == null) {
        break missingId;
      }
      id = R.id.ivServiceTypeIcon;
      AppCompatImageView ivServiceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeIcon == null) {
        break missingId;
      }
      id = R.id.lnServiceType;
      LinearLayout lnServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lnServiceType == null) {
        break missingId;
      }
      id = R.id.tvAcceptOrder;
      MaterialTextView tvAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptOrder == null) {
        break missingId;
      }
      id = R.id.tvAwbId;
      AppCompatTextView tvAwbId = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbId == null) {
        break missingId;
      }
      id = R.id.tvBulk;
      MaterialTextView tvBulk = ViewBindings.findChildViewById(rootView, id);
      if (tvBulk == null) {
        break missingId;
      }
      id = R.id.tvCod;
      MaterialTextView tvCod = ViewBindings.findChildViewById(rootView, id);
      if (tvCod == null) {
        break missingId;
      }
      id = R.id.tvCustomerName;
      MaterialTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }
      id = R.id.tvDestinationStoreName;
      MaterialTextView tvDestinationStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationStoreName == null) {
        break missingId;
      }
      // tvOrderAccepted is looked up after eleven other views. A missing tvOrderAccepted is
      // reported only when all of those exist, even though it belongs to the same toggle as
      // tvAcceptOrder.
      id = R.id.tvOrderAccepted;
      MaterialTextView tvOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccepted == null) {
        break missingId;
      }
      id = R.id.tvOrderAddress;
      MaterialTextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }
      id = R.id.tvOrderDestination;
      MaterialTextView tvOrderDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDestination == null) {
        break missingId;
      }
      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }
      id = R.id.tvOrderType;
      MaterialTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }
      id = R.id.tvPaymentStatus;
      MaterialTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }
      id = R.id.tvPickupStoreName;
      MaterialTextView tvPickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStoreName == null) {
        break missingId;
      }
      id = R.id.tvRetur;
      MaterialTextView tvRetur = ViewBindings.findChildViewById(rootView, id);
      if (tvRetur == null) {
        break missingId;
      }
      id = R.id.tvServiceType;
      MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }
      id = R.id.tvSoId;
      AppCompatTextView tvSoId = ViewBindings.findChildViewById(rootView, id);
      if (tvSoId == null) {
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException. The argument order
      // must follow the private constructor's parameter list exactly.
      return new NextOrderItemBinding((CardView) rootView, clAcceptOrder, ivIconDestination, ivIconPickUp, ivServiceTypeIcon, lnServiceType, tvAcceptOrder, tvAwbId, tvBulk, tvCod, tvCustomerName, tvDestinationStoreName, tvOrderAccepted, tvOrderAddress, tvOrderDestination, tvOrderId, tvOrderType, tvPaymentStatus, tvPickupStoreName, tvRetur, tvServiceType, tvSoId);
    }
    // getResourceName gives the id's package:type/entry name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
