/*
 * Inflates the cancel-confirmation layout and gathers its 18 child views into typed final fields
 * for the screen to fill in. Creation runs one way: an inflate overload builds the view tree, and
 * bind looks up each view by ID in declaration order. The constructor is called only when every
 * lookup succeeds. A layout lacking any one of the views makes bind throw instead of returning a
 * partial binding.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_cancel_confirmation (CancelConfirmationActivity): the cancelled order's summary, the barcode hand-over step, the photo and the confirm button.
 */
public final class ActivityCancelConfirmationBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and bind fills it by casting the inflated root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvServiceType;

  @NonNull
  public final MaterialTextView tvOrderNo;

  @NonNull
  public final MaterialTextView tvCustomerName;

  /**
   * The only LinearLayout besides the root. It is looked up as a required view like the rest, so
   * the layout must give it this ID.
   */
  @NonNull
  public final LinearLayout lnServiceType;

  @NonNull
  public final MaterialTextView tvBulk;

  @NonNull
  public final MaterialTextView tvRetur;

  @NonNull
  public final MaterialTextView tvCod;

  @NonNull
  public final MaterialTextView tvPaymentStatus;

  @NonNull
  public final MaterialTextView tvCancelReason;

  @NonNull
  public final MaterialTextView tvCancelOrder;

  /**
   * The barcode card and its inner layout are both required and kept as separate fields, so either
   * can be reached without walking the other's children.
   */
  @NonNull
  public final CardView cvCancelOrderBarcode;

  @NonNull
  public final ConstraintLayout clCancelOrderBarcode;

  @NonNull
  public final MaterialTextView tvCancelOrderBarcode;

  @NonNull
  public final MaterialTextView tvCancelOrderAccepted;

  @NonNull
  public final RoundedImageView ivPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  @NonNull
  public final MaterialTextView tvConfirmCancel;

  /**
   * Assigns each argument to the field of the same name, in the order bind passes them. The
   * arguments are positional, so adding a view means inserting it at the same place in the field
   * list, this signature and the new call in bind.
   */
  public ActivityCancelConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvServiceType, @NonNull MaterialTextView tvOrderNo, @NonNull MaterialTextView tvCustomerName, @NonNull LinearLayout lnServiceType, @NonNull MaterialTextView tvBulk, @NonNull MaterialTextView tvRetur, @NonNull MaterialTextView tvCod, @NonNull MaterialTextView tvPaymentStatus, @NonNull MaterialTextView tvCancelReason, @NonNull MaterialTextView tvCancelOrder, @NonNull CardView cvCancelOrderBarcode, @NonNull ConstraintLayout clCancelOrderBarcode, @NonNull MaterialTextView tvCancelOrderBarcode, @NonNull MaterialTextView tvCancelOrderAccepted, @NonNull RoundedImageView ivPhotoPlaceholder, @NonNull AppCompatImageView ivPhoto, @NonNull MaterialTextView tvTakePhoto, @NonNull MaterialTextView tvConfirmCancel) {
    this.rootView = rootView;
    this.tvServiceType = tvServiceType;
    this.tvOrderNo = tvOrderNo;
    this.tvCustomerName = tvCustomerName;
    this.lnServiceType = lnServiceType;
    this.tvBulk = tvBulk;
    this.tvRetur = tvRetur;
    this.tvCod = tvCod;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelOrder = tvCancelOrder;
    this.cvCancelOrderBarcode = cvCancelOrderBarcode;
    this.clCancelOrderBarcode = clCancelOrderBarcode;
    this.tvCancelOrderBarcode = tvCancelOrderBarcode;
    this.tvCancelOrderAccepted = tvCancelOrderAccepted;
    this.ivPhotoPlaceholder = ivPhotoPlaceholder;
    this.ivPhoto = ivPhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.tvConfirmCancel = tvConfirmCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree with attachToRoot false and then adds it by hand, so the returned binding is
   * the same whether or not it was attached. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout params from it even though the view is
    // not attached yet.
    View root = inflater.inflate(R.layout.activity_cancel_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView and builds the binding, or throws
   * NullPointerException naming the first view that is absent. rootView may come from inflate or
   * from a tree inflated elsewhere.
   */
  @NonNull
  public static ActivityCancelConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Labelled block: a break skips the constructor call and falls through to the error path below
    // it, so no partial binding is ever built.
    missingId: {
      id = R.id.tvServiceType;
      // findChildViewById searches rootView's descendants. A view with this ID but a different
      // class fails on assignment with ClassCastException, not with the missing-view error.
      MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      MaterialTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      MaterialTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.lnServiceType;
      LinearLayout lnServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lnServiceType == null) {
        break missingId;
      }

      id = R.id.tvBulk;
      MaterialTextView tvBulk = ViewBindings.findChildViewById(rootView, id);
      if (tvBulk == null) {
        break missingId;
      }

      id = R.id.tvRetur;
      MaterialTextView tvRetur = ViewBindings.findChildViewById(rootView, id);
      if (tvRetur == null) {
        break missingId;
      }

      id = R.id.tvCod;
      MaterialTextView tvCod = ViewBindings.findChildViewById(rootView, id);
      if (tvCod == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      MaterialTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      MaterialTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      MaterialTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if several views are absent the error names the
      // earliest, for example tvServiceType before cvCancelOrderBarcode.
      id = R.id.cvCancelOrderBarcode;
      CardView cvCancelOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelOrderBarcode == null) {
        break missingId;
      }

      id = R.id.clCancelOrderBarcode;
      ConstraintLayout clCancelOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (clCancelOrderBarcode == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderBarcode;
      MaterialTextView tvCancelOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderBarcode == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderAccepted;
      MaterialTextView tvCancelOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderAccepted == null) {
        break missingId;
      }

      id = R.id.ivPhotoPlaceholder;
      RoundedImageView ivPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      MaterialTextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view.
      return new ActivityCancelConfirmationBinding((LinearLayout) rootView, tvServiceType, tvOrderNo, tvCustomerName, lnServiceType, tvBulk, tvRetur, tvCod, tvPaymentStatus, tvCancelReason, tvCancelOrder, cvCancelOrderBarcode, clCancelOrderBarcode, tvCancelOrderBarcode, tvCancelOrderAccepted, ivPhotoPlaceholder, ivPhoto, tvTakePhoto, tvConfirmCancel);
    }
    // Turns the int ID into its resource name, such as package:id/tvOrderNo, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
