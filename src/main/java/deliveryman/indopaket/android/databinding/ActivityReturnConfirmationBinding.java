/*
 * Binds activity_return_confirmation to a LinearLayout root and twenty-two required children: the
 * order number, customer, biller, service type and price texts, the returns and cash sections with
 * their barcode rows, photo views and placeholders, the bulk-item list, and tvConfirmReturn. Both
 * inflate overloads pass the new tree to bind, which looks the children up one by one in
 * constructor-parameter order and builds the binding only when every one is found. A single
 * missing child aborts binding with a NullPointerException naming that child's resource, so
 * callers never receive a half-filled binding.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_return_confirmation (ReturnConfirmationActivity): the order summary, the returned-items and COD cash sections with their barcode and photo steps, and the confirm button. The screen's Inflater builds it directly and also requires the views this binding does not keep.
 */
public final class ActivityReturnConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three ConstraintLayout fields include cvBulkItem. bind casts by declared type, so the
   * views at these ids must be ConstraintLayouts or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCashBarcode;

  @NonNull
  public final ConstraintLayout clReturnBarCode;

  @NonNull
  public final ConstraintLayout cvBulkItem;

  /**
   * Each photo step has two views, an AppCompatImageView and a RoundedImageView placeholder: one
   * pair for cash and one for returns. Both views of each pair are required.
   */
  @NonNull
  public final AppCompatImageView ivCashPhoto;

  @NonNull
  public final RoundedImageView ivCashPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivReturnPhoto;

  @NonNull
  public final RoundedImageView ivReturnPhotoPlaceholder;

  /**
   * llCash and llReturns are LinearLayouts like the root, but they are separate children looked up
   * by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llReturns;

  /**
   * rvBulkItem is bound as a bare RecyclerView. No adapter or layout manager is set here, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvBulkItem;

  @NonNull
  public final MaterialTextView tvBillerName;

  /**
   * tvCashAccepted and tvCashBarcode are declared as plain TextView, while the other texts are
   * MaterialTextView. A MaterialTextView in the layout still binds to these two, but a plain
   * TextView at any MaterialTextView id would not.
   */
  @NonNull
  public final TextView tvCashAccepted;

  @NonNull
  public final TextView tvCashBarcode;

  @NonNull
  public final MaterialTextView tvCashTakePhoto;

  @NonNull
  public final MaterialTextView tvConfirmReturn;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvOrderNo;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvReturnAccepted;

  @NonNull
  public final MaterialTextView tvReturnBarCode;

  @NonNull
  public final MaterialTextView tvReturnTakePhoto;

  @NonNull
  public final MaterialTextView tvServiceType;

  /**
   * Parameters follow the field order, which is alphabetical by id after rootView, and bind passes
   * its locals in this same order. Adding a view means changing the field, the parameter list, the
   * assignment and the call in bind together.
   */
  public ActivityReturnConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCashBarcode, @NonNull ConstraintLayout clReturnBarCode, @NonNull ConstraintLayout cvBulkItem, @NonNull AppCompatImageView ivCashPhoto, @NonNull RoundedImageView ivCashPhotoPlaceholder, @NonNull AppCompatImageView ivReturnPhoto, @NonNull RoundedImageView ivReturnPhotoPlaceholder, @NonNull LinearLayout llCash, @NonNull LinearLayout llReturns, @NonNull RecyclerView rvBulkItem, @NonNull MaterialTextView tvBillerName, @NonNull TextView tvCashAccepted, @NonNull TextView tvCashBarcode, @NonNull MaterialTextView tvCashTakePhoto, @NonNull MaterialTextView tvConfirmReturn, @NonNull MaterialTextView tvCustomerName, @NonNull MaterialTextView tvOrderNo, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvReturnAccepted, @NonNull MaterialTextView tvReturnBarCode, @NonNull MaterialTextView tvReturnTakePhoto, @NonNull MaterialTextView tvServiceType) {
    this.rootView = rootView;
    this.clCashBarcode = clCashBarcode;
    this.clReturnBarCode = clReturnBarCode;
    this.cvBulkItem = cvBulkItem;
    this.ivCashPhoto = ivCashPhoto;
    this.ivCashPhotoPlaceholder = ivCashPhotoPlaceholder;
    this.ivReturnPhoto = ivReturnPhoto;
    this.ivReturnPhotoPlaceholder = ivReturnPhotoPlaceholder;
    this.llCash = llCash;
    this.llReturns = llReturns;
    this.rvBulkItem = rvBulkItem;
    this.tvBillerName = tvBillerName;
    this.tvCashAccepted = tvCashAccepted;
    this.tvCashBarcode = tvCashBarcode;
    this.tvCashTakePhoto = tvCashTakePhoto;
    this.tvConfirmReturn = tvConfirmReturn;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvReturnAccepted = tvReturnAccepted;
    this.tvReturnBarCode = tvReturnBarCode;
    this.tvReturnTakePhoto = tvReturnTakePhoto;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated detached, using parent
    // only for layout params, then added below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnConfirmationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only after a break, so the thrown message always
    // names the lookup that just failed, never an earlier one that succeeded.
    int id;
    missingId: {
      // Lookups run in constructor order. If, say, both llCash and tvPrice were missing, llCash is
      // checked first and is the one reported.
      id = R.id.clCashBarcode;
      ConstraintLayout clCashBarcode = ViewBindings.findChildViewById(rootView, id);
      if (clCashBarcode == null) {
        break missingId;
      }

      id = R.id.clReturnBarCode;
      ConstraintLayout clReturnBarCode = ViewBindings.findChildViewById(rootView, id);
      if (clReturnBarCode == null) {
        break missingId;
      }

      id = R.id.cvBulkItem;
      ConstraintLayout cvBulkItem = ViewBindings.findChildViewById(rootView, id);
      if (cvBulkItem == null) {
        break missingId;
      }

      id = R.id.ivCashPhoto;
      AppCompatImageView ivCashPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCashPhoto == null) {
        break missingId;
      }

      id = R.id.ivCashPhotoPlaceholder;
      RoundedImageView ivCashPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCashPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivReturnPhoto;
      AppCompatImageView ivReturnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnPhoto == null) {
        break missingId;
      }

      id = R.id.ivReturnPhotoPlaceholder;
      RoundedImageView ivReturnPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llReturns;
      LinearLayout llReturns = ViewBindings.findChildViewById(rootView, id);
      if (llReturns == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to each declared type happens at the assignment.
      // A view of the wrong type under an id throws ClassCastException there instead of reaching
      // the null check.
      id = R.id.rvBulkItem;
      RecyclerView rvBulkItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBulkItem == null) {
        break missingId;
      }

      id = R.id.tvBillerName;
      MaterialTextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      id = R.id.tvCashAccepted;
      TextView tvCashAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccepted == null) {
        break missingId;
      }

      id = R.id.tvCashBarcode;
      TextView tvCashBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBarcode == null) {
        break missingId;
      }

      id = R.id.tvCashTakePhoto;
      MaterialTextView tvCashTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirmReturn;
      MaterialTextView tvConfirmReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReturn == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      MaterialTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      MaterialTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnAccepted;
      MaterialTextView tvReturnAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAccepted == null) {
        break missingId;
      }

      id = R.id.tvReturnBarCode;
      MaterialTextView tvReturnBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnBarCode == null) {
        break missingId;
      }

      id = R.id.tvReturnTakePhoto;
      MaterialTextView tvReturnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups returned non-null. The root cast
      // assumes the layout's top view is a LinearLayout.
      return new ActivityReturnConfirmationBinding((LinearLayout) rootView, clCashBarcode, clReturnBarCode, cvBulkItem, ivCashPhoto, ivCashPhotoPlaceholder, ivReturnPhoto, ivReturnPhotoPlaceholder, llCash, llReturns, rvBulkItem, tvBillerName, tvCashAccepted, tvCashBarcode, tvCashTakePhoto, tvConfirmReturn, tvCustomerName, tvOrderNo, tvPrice, tvReturnAccepted, tvReturnBarCode, tvReturnTakePhoto, tvServiceType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // local reuses the label's name, which Java allows because labels live in a separate name
    // space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
