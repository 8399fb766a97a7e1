/*
 * Inflates adapter_in_return_order_item, or wraps a row already inflated from it, finds fifteen
 * child views by id, and stores them together with the row's own ConstraintLayout. bind is the
 * only step that checks the views are present. The public constructor accepts whatever views it is
 * given, so callers that use it directly skip those checks. getRoot returns the ConstraintLayout
 * type rather than a plain View.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.inreturn.InReturnItemListView;

/**
 * Binding for adapter_in_return_order_item, one in-return order row (InReturnOrderViewHolder). root is the row itself, read by the copy listeners.
 */
public final class InReturnOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCashAmount;

  /**
   * findChildViewById is generic and casts to the field type. The layout must therefore declare an
   * InReturnItemListView at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InReturnItemListView itemListView;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final TextView tvAwbId;

  @NonNull
  public final TextView tvAwbIdCopy;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvSoId;

  @NonNull
  public final TextView tvSoIdCopy;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The same view as rootView, under the name other callers use.
   */
  @NonNull
  public final ConstraintLayout root;

  public InReturnOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCashAmount, @NonNull InReturnItemListView itemListView, @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivDirection, @NonNull TextView tvAwbId, @NonNull TextView tvAwbIdCopy, @NonNull TextView tvCashAmount, @NonNull TextView tvConfirmation, @NonNull TextView tvCustomerName, @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy, @NonNull TextView tvSoId, @NonNull TextView tvSoIdCopy, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clCashAmount = clCashAmount;
    this.itemListView = itemListView;
    this.ivAddress = ivAddress;
    this.ivDirection = ivDirection;
    this.tvAwbId = tvAwbId;
    this.tvAwbIdCopy = tvAwbIdCopy;
    this.tvCashAmount = tvCashAmount;
    this.tvConfirmation = tvConfirmation;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvSoId = tvSoId;
    this.tvSoIdCopy = tvSoIdCopy;
    this.tvStoreName = tvStoreName;
    // root is set from the same argument as rootView, and both are final, so they can never refer
    // to different views.
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the row is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_in_return_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InReturnOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and each writes id first. If tvConfirmation is
    // missing, the seven lookups before it succeed, the break leaves id at tvConfirmation, and the
    // message names that view.
    missingId: {
      id = R.id.clCashAmount;
      ConstraintLayout clCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (clCashAmount == null) {
        break missingId;
      }

      id = R.id.itemListView;
      InReturnItemListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      // ivAddress and ivDirection are typed AppCompatImageView, so a plain ImageView at either id
      // would fail the cast in this assignment.
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      AppCompatImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.tvAwbId;
      // The TextView lookups accept any TextView subclass, so the layout may use MaterialTextView
      // or AppCompatTextView at these ids without breaking the cast.
      TextView tvAwbId = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbId == null) {
        break missingId;
      }

      id = R.id.tvAwbIdCopy;
      TextView tvAwbIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbIdCopy == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdCopy;
      TextView tvOrderIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tvSoId;
      TextView tvSoId = ViewBindings.findChildViewById(rootView, id);
      if (tvSoId == null) {
        break missingId;
      }

      id = R.id.tvSoIdCopy;
      TextView tvSoIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoIdCopy == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Argument order must match the constructor's parameter
      // list, because many parameters are TextViews and swapping two would compile but bind the
      // wrong views.
      return new InReturnOrderItemBinding((ConstraintLayout) rootView, clCashAmount, itemListView, ivAddress, ivDirection, tvAwbId, tvAwbIdCopy, tvCashAmount, tvConfirmation, tvCustomerName, tvOrderAddress, tvOrderId, tvOrderIdCopy, tvSoId, tvSoIdCopy, tvStoreName);
    }
    // getResourceName gives the id's package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
