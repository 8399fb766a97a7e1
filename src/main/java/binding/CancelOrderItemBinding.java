/*
 * Holds the views of one cancelled-order row as final fields, each exactly the view passed at the
 * same constructor position. There is no `inflate` or `bind`, so the caller must inflate the
 * layout and find the card plus its twenty-one children before construction. `getRoot` returns
 * that card.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for adapter_cancel_order_item, one row of the cancelled order list. CancelOrderItemHolder
 * looks the views up and builds it; the copy listeners read the context from {@code root}.
 */
public final class CancelOrderItemBinding implements ViewBinding {
  /**
   * Also the value of `getRoot`, typed as `CardView` so callers reach card methods without a cast.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout flDirection;

  @NonNull
  public final AppCompatImageView ivIconDestination;

  @NonNull
  public final AppCompatImageView ivServiceTypeIcon;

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
  public final MaterialTextView tvConfirmCancellation;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIdCopy;

  @NonNull
  public final MaterialTextView tvOrderType;

  @NonNull
  public final MaterialTextView tvPaymentStatus;

  @NonNull
  public final MaterialTextView tvReasonCaption;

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
   * After `root`, the parameters run in alphabetical order of their names. Eleven are
   * `MaterialTextView` and six are `AppCompatTextView`, so a swapped pair still compiles and only
   * shows up as text in the wrong view. No null check is made despite the annotations.
   */
  public CancelOrderItemBinding(@NonNull CardView root, @NonNull FrameLayout flDirection, @NonNull AppCompatImageView ivIconDestination, @NonNull AppCompatImageView ivServiceTypeIcon, @NonNull LinearLayout lnServiceType, @NonNull AppCompatTextView tvAwbId, @NonNull AppCompatTextView tvAwbIdCopy, @NonNull MaterialTextView tvBulk, @NonNull MaterialTextView tvCod, @NonNull MaterialTextView tvConfirmCancellation, @NonNull MaterialTextView tvCustomerName, @NonNull MaterialTextView tvOrderAddress, @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderIdCopy, @NonNull MaterialTextView tvOrderType, @NonNull MaterialTextView tvPaymentStatus, @NonNull MaterialTextView tvReasonCaption, @NonNull MaterialTextView tvRetur, @NonNull MaterialTextView tvServiceType, @NonNull AppCompatTextView tvSoId, @NonNull AppCompatTextView tvSoIdCopy, @NonNull MaterialTextView tvStoreName) {
    // Fields are assigned once and never changed, so the binding always points at the views the
    // holder looked up.
    this.root = root;
    this.flDirection = flDirection;
    this.ivIconDestination = ivIconDestination;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.lnServiceType = lnServiceType;
    this.tvAwbId = tvAwbId;
    this.tvAwbIdCopy = tvAwbIdCopy;
    this.tvBulk = tvBulk;
    this.tvCod = tvCod;
    this.tvConfirmCancellation = tvConfirmCancellation;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderType = tvOrderType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvReasonCaption = tvReasonCaption;
    this.tvRetur = tvRetur;
    this.tvServiceType = tvServiceType;
    this.tvSoId = tvSoId;
    this.tvSoIdCopy = tvSoIdCopy;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same card passed as `root`, with no lookup.
    return root;
  }
}
