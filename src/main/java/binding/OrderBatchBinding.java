/*
 * Binds an order-batch screen with a ConstraintLayout root. bind finds each child by id under the
 * root and passes the found views to the constructor. The constructor stores several views a
 * second time under an extra alias field. Because both names refer to one object, changing text or
 * listeners through either field affects the same widget. If a required child is not found, bind
 * throws before any binding is built.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBindings;

public final class OrderBatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView batchText;

  @NonNull
  public final FrameLayout barcodeContainer;

  @NonNull
  public final MaterialTextView currentOrderText;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final MaterialTextView nextOrderText;

  @NonNull
  public final MaterialTextView orderAmountText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchByLayout;

  @NonNull
  public final AppCompatTextView searchByText;

  // The order pool's names for the same views.
  @NonNull
  public final MaterialTextView tvBatchTitle;

  /**
   * tvOderAmount keeps its spelling as declared and is the same object as orderAmountText.
   * Renaming either field breaks any caller using that name.
   */
  @NonNull
  public final MaterialTextView tvOderAmount;

  @NonNull
  public final MaterialTextView tvOderSlotTitle;

  @NonNull
  public final MaterialTextView tvNextOrderTitle;

  @NonNull
  public final AppCompatEditText edtOrderSearch;

  @NonNull
  public final AppCompatTextView btnOrderFilter;

  @NonNull
  public final AppCompatTextView tvOrderTotal;

  /**
   * The constructor takes views in lookup order rather than field order. Each alias is assigned
   * from the same parameter as its descriptive twin; for example, tvOderAmount comes from
   * orderAmountText.
   */
  public OrderBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull FrameLayout barcodeContainer,
      @NonNull LinearLayoutCompat searchByLayout, @NonNull MaterialTextView batchText,
      @NonNull MaterialTextView currentOrderText, @NonNull AppCompatTextView filterText,
      @NonNull MaterialTextView nextOrderText, @NonNull MaterialTextView orderAmountText,
      @NonNull AppCompatTextView searchByText) {
    this.rootView = rootView;
    this.batchText = batchText;
    this.barcodeContainer = barcodeContainer;
    this.currentOrderText = currentOrderText;
    this.filterText = filterText;
    this.nextOrderText = nextOrderText;
    this.orderAmountText = orderAmountText;
    this.searchInput = searchInput;
    this.searchByLayout = searchByLayout;
    this.searchByText = searchByText;
    // Aliases start here. Each one is the same reference as a field set above, so no extra views
    // are created.
    this.tvBatchTitle = batchText;
    this.tvOderAmount = orderAmountText;
    this.tvOderSlotTitle = currentOrderText;
    this.tvNextOrderTitle = nextOrderText;
    this.edtOrderSearch = searchInput;
    this.btnOrderFilter = filterText;
    // tvOrderTotal refers to the same AppCompatTextView as searchByText.
    this.tvOrderTotal = searchByText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBatchBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so the first absent id in this order is the one
      // reported, even if later ones are also absent. For example, if both edtSearch and tvFilter
      // are absent, the message names edtSearch.
      id = R.id.cvOrderBatch;
      MaterialCardView cvOrderBatch = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderBatch == null) {
        break missingId;
      }

      // The generic findChildViewById takes its target type from the variable. A view of another
      // class under this id fails with ClassCastException at this assignment rather than returning
      // null.
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flBarcode;
      FrameLayout flBarcode = ViewBindings.findChildViewById(rootView, id);
      if (flBarcode == null) {
        break missingId;
      }

      id = R.id.imvBsIndicator;
      AppCompatImageView imvBsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvBsIndicator == null) {
        break missingId;
      }

      id = R.id.ivLocalShipping;
      ImageView ivLocalShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalShipping == null) {
        break missingId;
      }

      id = R.id.llSearchBy;
      LinearLayoutCompat llSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBy == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      MaterialTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCurrentOrder;
      MaterialTextView tvCurrentOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOrder == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNextOrder;
      MaterialTextView tvNextOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      MaterialTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      AppCompatTextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. The argument order here has to
      // match the constructor's parameter list, because several neighbours share a type and would
      // swap without a compile error.
      return new OrderBatchBinding((ConstraintLayout) rootView, edtSearch, flBarcode, llSearchBy,
          tvBatch, tvCurrentOrder, tvFilter, tvNextOrder, tvOrderAmount, tvSearchBy);
    }
    // id holds the id of the lookup that broke out. getResourceName gives its package:type/entry
    // name for the exception text, for example one ending in id/tvBatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
