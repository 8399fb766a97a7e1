/*
 * Inflates the in-delivery confirmation layout and keeps its 52 required child views as typed
 * final fields for the screen to fill in. An inflate overload builds the view tree and passes its
 * root to bind. bind looks up every view by ID, in the same alphabetical order as the fields. On
 * the first one absent it throws with that view's resource name instead of building the binding.
 * No view is optional, so the layout must contain the regular and the door-to-door groups
 * together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.EditTextOutlined;

/**
 * Binding for activity_in_delivery_confirmation (InDeliveryConfirmationActivity): the order card (regular or Indomaret door-to-door), receiver name, delivery / door / door-payment photos, COD payment and return confirmations, additional notes and the confirm button.
 */
public final class ActivityInDeliveryConfirmationBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root in bind, so the layout's top element must be a
   * LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five ConstraintLayout sections come first because fields, constructor arguments,
   * assignments and lookups all follow one alphabetical order by name.
   */
  @NonNull
  public final ConstraintLayout clCashInfo;

  @NonNull
  public final ConstraintLayout clDeliveryDoorPaymentInfo;

  @NonNull
  public final ConstraintLayout clDeliveryDoorPaymentPicture;

  @NonNull
  public final ConstraintLayout clPaymentConfirmed;

  @NonNull
  public final ConstraintLayout clReturnConfirmed;

  /**
   * Two separate cards, the regular destination and the door-to-door one, each found by its own
   * ID; bind requires both to exist in the layout.
   */
  @NonNull
  public final CardView cvDestination;

  @NonNull
  public final CardView cvDestinationDoorToDoor;

  /**
   * An editable field distinct from tvCustomerName further down; the two have different IDs and
   * types, so they hold separate text.
   */
  @NonNull
  public final EditTextOutlined edtCustomerName;

  /**
   * The call and direction icons come as a regular pair here and a door pair as ivDoorCall and
   * ivDoorDirection, each with its own IDs.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  /**
   * Each photo view has a RoundedImageView placeholder kept as its own field. There are three such
   * pairs: the delivery door payment photo here, the door photo and the plain photo.
   */
  @NonNull
  public final AppCompatImageView ivDeliveryDoorPaymentPhoto;

  @NonNull
  public final RoundedImageView ivDeliveryDoorPaymentPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final AppCompatImageView ivDoorCall;

  @NonNull
  public final AppCompatImageView ivDoorDirection;

  @NonNull
  public final AppCompatImageView ivDoorPhoto;

  @NonNull
  public final RoundedImageView ivDoorPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivIconDestination;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RoundedImageView ivPhotoPlaceholder;

  /**
   * The five LinearLayout sections; bind places their lookups between the image views and
   * rvBulkItem, matching this field order.
   */
  @NonNull
  public final LinearLayout llBulkItem;

  @NonNull
  public final LinearLayout llDeliveryDetail;

  @NonNull
  public final LinearLayout llDeliveryDoorDetail;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so whoever uses the
   * binding must attach one.
   */
  @NonNull
  public final RecyclerView rvBulkItem;

  /**
   * The 27 MaterialTextView fields run from here to tvTakePhoto. Several come in regular and
   * door-prefixed versions, such as tvOrderNo and tvDoorOrderNo, each with its own ID.
   */
  @NonNull
  public final MaterialTextView tvAdditionalNotes;

  @NonNull
  public final MaterialTextView tvBillerName;

  @NonNull
  public final MaterialTextView tvCashless;

  @NonNull
  public final MaterialTextView tvCod;

  @NonNull
  public final MaterialTextView tvConfirmOrder;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvDoorOrderAddress;

  @NonNull
  public final MaterialTextView tvDoorOrderNo;

  @NonNull
  public final MaterialTextView tvDoorOrderType;

  @NonNull
  public final MaterialTextView tvDoorPaymentPrice;

  @NonNull
  public final MaterialTextView tvDoorPaymentStatus;

  @NonNull
  public final MaterialTextView tvDoorServiceType;

  @NonNull
  public final MaterialTextView tvDoorTakePhoto;

  @NonNull
  public final MaterialTextView tvOrderAddress;

  @NonNull
  public final MaterialTextView tvOrderNo;

  /**
   * tvPaymentAccepted and tvPaymentConfirmed, like tvReturnAccepted and tvReturnConfirmed, are
   * separate views with separate IDs, and bind requires all four.
   */
  @NonNull
  public final MaterialTextView tvPaymentAccepted;

  @NonNull
  public final MaterialTextView tvPaymentConfirmed;

  @NonNull
  public final MaterialTextView tvPaymentStatusTitle;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvProofDoorPaymentMethod;

  @NonNull
  public final MaterialTextView tvProofDoorPaymentStatus;

  @NonNull
  public final MaterialTextView tvReturnAccepted;

  @NonNull
  public final MaterialTextView tvReturnConfirmed;

  @NonNull
  public final MaterialTextView tvServiceType;

  @NonNull
  public final MaterialTextView tvStoreName;

  @NonNull
  public final MaterialTextView tvTakeDeliveryDoorPaymentPhoto;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  /**
   * Assigns all 53 arguments to fields of the same name. Many arguments share a type, so the
   * compiler cannot catch a misordered one. Adding or removing a view means changing the field
   * list, this signature, these assignments, the lookup in bind and the argument list of its new
   * call, all at the same position.
   */
  public ActivityInDeliveryConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCashInfo, @NonNull ConstraintLayout clDeliveryDoorPaymentInfo, @NonNull ConstraintLayout clDeliveryDoorPaymentPicture, @NonNull ConstraintLayout clPaymentConfirmed, @NonNull ConstraintLayout clReturnConfirmed, @NonNull CardView cvDestination, @NonNull CardView cvDestinationDoorToDoor, @NonNull EditTextOutlined edtCustomerName, @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivDeliveryDoorPaymentPhoto, @NonNull RoundedImageView ivDeliveryDoorPaymentPhotoPlaceholder, @NonNull AppCompatImageView ivDirection, @NonNull AppCompatImageView ivDoorCall, @NonNull AppCompatImageView ivDoorDirection, @NonNull AppCompatImageView ivDoorPhoto, @NonNull RoundedImageView ivDoorPhotoPlaceholder, @NonNull AppCompatImageView ivIconDestination, @NonNull AppCompatImageView ivPhoto, @NonNull RoundedImageView ivPhotoPlaceholder, @NonNull LinearLayout llBulkItem, @NonNull LinearLayout llDeliveryDetail, @NonNull LinearLayout llDeliveryDoorDetail, @NonNull LinearLayout llNotes, @NonNull LinearLayout llPayment, @NonNull RecyclerView rvBulkItem, @NonNull MaterialTextView tvAdditionalNotes, @NonNull MaterialTextView tvBillerName, @NonNull MaterialTextView tvCashless, @NonNull MaterialTextView tvCod, @NonNull MaterialTextView tvConfirmOrder, @NonNull MaterialTextView tvCustomerName, @NonNull MaterialTextView tvDoorOrderAddress, @NonNull MaterialTextView tvDoorOrderNo, @NonNull MaterialTextView tvDoorOrderType, @NonNull MaterialTextView tvDoorPaymentPrice, @NonNull MaterialTextView tvDoorPaymentStatus, @NonNull MaterialTextView tvDoorServiceType, @NonNull MaterialTextView tvDoorTakePhoto, @NonNull MaterialTextView tvOrderAddress, @NonNull MaterialTextView tvOrderNo, @NonNull MaterialTextView tvPaymentAccepted, @NonNull MaterialTextView tvPaymentConfirmed, @NonNull MaterialTextView tvPaymentStatusTitle, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvProofDoorPaymentMethod, @NonNull MaterialTextView tvProofDoorPaymentStatus, @NonNull MaterialTextView tvReturnAccepted, @NonNull MaterialTextView tvReturnConfirmed, @NonNull MaterialTextView tvServiceType, @NonNull MaterialTextView tvStoreName, @NonNull MaterialTextView tvTakeDeliveryDoorPaymentPhoto, @NonNull MaterialTextView tvTakePhoto) {
    // Each line copies one argument into the field of the same name. If two same-typed names were
    // crossed here, fields would point at the wrong views with no compile error.
    this.rootView = rootView;
    this.clCashInfo = clCashInfo;
    this.clDeliveryDoorPaymentInfo = clDeliveryDoorPaymentInfo;
    this.clDeliveryDoorPaymentPicture = clDeliveryDoorPaymentPicture;
    this.clPaymentConfirmed = clPaymentConfirmed;
    this.clReturnConfirmed = clReturnConfirmed;
    this.cvDestination = cvDestination;
    this.cvDestinationDoorToDoor = cvDestinationDoorToDoor;
    this.edtCustomerName = edtCustomerName;
    this.ivCall = ivCall;
    this.ivDeliveryDoorPaymentPhoto = ivDeliveryDoorPaymentPhoto;
    this.ivDeliveryDoorPaymentPhotoPlaceholder = ivDeliveryDoorPaymentPhotoPlaceholder;
    this.ivDirection = ivDirection;
    this.ivDoorCall = ivDoorCall;
    this.ivDoorDirection = ivDoorDirection;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivDoorPhotoPlaceholder = ivDoorPhotoPlaceholder;
    this.ivIconDestination = ivIconDestination;
    this.ivPhoto = ivPhoto;
    this.ivPhotoPlaceholder = ivPhotoPlaceholder;
    this.llBulkItem = llBulkItem;
    this.llDeliveryDetail = llDeliveryDetail;
    this.llDeliveryDoorDetail = llDeliveryDoorDetail;
    this.llNotes = llNotes;
    this.llPayment = llPayment;
    this.rvBulkItem = rvBulkItem;
    this.tvAdditionalNotes = tvAdditionalNotes;
    this.tvBillerName = tvBillerName;
    this.tvCashless = tvCashless;
    this.tvCod = tvCod;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvCustomerName = tvCustomerName;
    this.tvDoorOrderAddress = tvDoorOrderAddress;
    this.tvDoorOrderNo = tvDoorOrderNo;
    this.tvDoorOrderType = tvDoorOrderType;
    this.tvDoorPaymentPrice = tvDoorPaymentPrice;
    this.tvDoorPaymentStatus = tvDoorPaymentStatus;
    this.tvDoorServiceType = tvDoorServiceType;
    this.tvDoorTakePhoto = tvDoorTakePhoto;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymentAccepted = tvPaymentAccepted;
    this.tvPaymentConfirmed = tvPaymentConfirmed;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.tvPrice = tvPrice;
    this.tvProofDoorPaymentMethod = tvProofDoorPaymentMethod;
    this.tvProofDoorPaymentStatus = tvProofDoorPaymentStatus;
    this.tvReturnAccepted = tvReturnAccepted;
    this.tvReturnConfirmed = tvReturnConfirmed;
    this.tvServiceType = tvServiceType;
    this.tvStoreName = tvStoreName;
    this.tvTakeDeliveryDoorPaymentPhoto = tvTakeDeliveryDoorPaymentPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Overrides the View return type of ViewBinding.getRoot with LinearLayout, which Java allows as
   * a covariant return. Callers holding this class get the root without a cast, while a
   * ViewBinding reference still sees a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field set in the constructor, the same object on every call.
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityInDeliveryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Produces the same binding whether or not the view is attached, because attaching happens after
   * inflation rather than inside it.
   */
  @NonNull
  public static ActivityInDeliveryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_in_delivery_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so an error thrown for a missing view leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as all 52 IDs are present below rootView.
   * Each lookup walks rootView's descendants separately, and the block is left at the first miss,
   * so no later view is checked once one is absent.
   */
  @NonNull
  public static ActivityInDeliveryConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. When a break exits the labelled block, this is the
    // missing view's ID, which the error path turns into a name.
    int id;
    // Labelled block: a break jumps past the return to the error lines below, so no partly filled
    // binding is ever created.
    missingId: {
      id = R.id.clCashInfo;
      // findChildViewById is generic and returns whatever view has this ID. If that view is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clCashInfo = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this ID; for example, a layout without clCashInfo
      // stops here and the message names clCashInfo.
      if (clCashInfo == null) {
        break missingId;
      }

      id = R.id.clDeliveryDoorPaymentInfo;
      ConstraintLayout clDeliveryDoorPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryDoorPaymentInfo == null) {
        break missingId;
      }

      id = R.id.clDeliveryDoorPaymentPicture;
      ConstraintLayout clDeliveryDoorPaymentPicture = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryDoorPaymentPicture == null) {
        break missingId;
      }

      id = R.id.clPaymentConfirmed;
      ConstraintLayout clPaymentConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentConfirmed == null) {
        break missingId;
      }

      id = R.id.clReturnConfirmed;
      ConstraintLayout clReturnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (clReturnConfirmed == null) {
        break missingId;
      }

      id = R.id.cvDestination;
      CardView cvDestination = ViewBindings.findChildViewById(rootView, id);
      if (cvDestination == null) {
        break missingId;
      }

      // Both destination cards are required; a layout holding only cvDestination breaks out here.
      id = R.id.cvDestinationDoorToDoor;
      CardView cvDestinationDoorToDoor = ViewBindings.findChildViewById(rootView, id);
      if (cvDestinationDoorToDoor == null) {
        break missingId;
      }

      // EditTextOutlined is a custom view class; a layout using a plain EditText under this ID
      // would throw ClassCastException on this assignment.
      id = R.id.edtCustomerName;
      EditTextOutlined edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDeliveryDoorPaymentPhoto;
      AppCompatImageView ivDeliveryDoorPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDoorPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.ivDeliveryDoorPaymentPhotoPlaceholder;
      RoundedImageView ivDeliveryDoorPaymentPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDoorPaymentPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      AppCompatImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivDoorCall;
      AppCompatImageView ivDoorCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorCall == null) {
        break missingId;
      }

      id = R.id.ivDoorDirection;
      AppCompatImageView ivDoorDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorDirection == null) {
        break missingId;
      }

      id = R.id.ivDoorPhoto;
      AppCompatImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.ivDoorPhotoPlaceholder;
      RoundedImageView ivDoorPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivIconDestination;
      AppCompatImageView ivIconDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDestination == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoPlaceholder;
      RoundedImageView ivPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPlaceholder == null) {
        break missingId;
      }

      // The five LinearLayout lookups come next, after the image views, in the same order as their
      // fields.
      id = R.id.llBulkItem;
      LinearLayout llBulkItem = ViewBindings.findChildViewById(rootView, id);
      if (llBulkItem == null) {
        break missingId;
      }

      id = R.id.llDeliveryDetail;
      LinearLayout llDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.llDeliveryDoorDetail;
      LinearLayout llDeliveryDoorDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDoorDetail == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      // The lone RecyclerView lookup sits between the LinearLayout sections and the text views,
      // matching the alphabetical field order.
      id = R.id.rvBulkItem;
      RecyclerView rvBulkItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBulkItem == null) {
        break missingId;
      }

      id = R.id.tvAdditionalNotes;
      MaterialTextView tvAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.tvBillerName;
      MaterialTextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      id = R.id.tvCashless;
      MaterialTextView tvCashless = ViewBindings.findChildViewById(rootView, id);
      if (tvCashless == null) {
        break missingId;
      }

      id = R.id.tvCod;
      MaterialTextView tvCod = ViewBindings.findChildViewById(rootView, id);
      if (tvCod == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      MaterialTextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      // Looks up a different ID from edtCustomerName above, so the layout needs both the editable
      // name field and this text.
      id = R.id.tvCustomerName;
      MaterialTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDoorOrderAddress;
      MaterialTextView tvDoorOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvDoorOrderNo;
      MaterialTextView tvDoorOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorOrderNo == null) {
        break missingId;
      }

      id = R.id.tvDoorOrderType;
      MaterialTextView tvDoorOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorOrderType == null) {
        break missingId;
      }

      id = R.id.tvDoorPaymentPrice;
      MaterialTextView tvDoorPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvDoorPaymentStatus;
      MaterialTextView tvDoorPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvDoorServiceType;
      MaterialTextView tvDoorServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorServiceType == null) {
        break missingId;
      }

      id = R.id.tvDoorTakePhoto;
      MaterialTextView tvDoorTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      MaterialTextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      // tvOrderNo and tvDoorOrderNo use distinct IDs. If a layout reused one ID for both, each
      // lookup would return the same first match.
      id = R.id.tvOrderNo;
      MaterialTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccepted;
      MaterialTextView tvPaymentAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccepted == null) {
        break missingId;
      }

      id = R.id.tvPaymentConfirmed;
      MaterialTextView tvPaymentConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConfirmed == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatusTitle;
      MaterialTextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProofDoorPaymentMethod;
      MaterialTextView tvProofDoorPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProofDoorPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvProofDoorPaymentStatus;
      MaterialTextView tvProofDoorPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProofDoorPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvReturnAccepted;
      MaterialTextView tvReturnAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAccepted == null) {
        break missingId;
      }

      id = R.id.tvReturnConfirmed;
      MaterialTextView tvReturnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnConfirmed == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTakeDeliveryDoorPaymentPhoto;
      MaterialTextView tvTakeDeliveryDoorPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDeliveryDoorPaymentPhoto == null) {
        break missingId;
      }

      // The last of the 52 lookups; if the layout lacks only tvTakePhoto, every earlier view has
      // already been found before bind fails here.
      id = R.id.tvTakePhoto;
      MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Reached only after all 52 lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise, and the arguments must stay in the
      // constructor's order.
      return new ActivityInDeliveryConfirmationBinding((LinearLayout) rootView, clCashInfo, clDeliveryDoorPaymentInfo, clDeliveryDoorPaymentPicture, clPaymentConfirmed, clReturnConfirmed, cvDestination, cvDestinationDoorToDoor, edtCustomerName, ivCall, ivDeliveryDoorPaymentPhoto, ivDeliveryDoorPaymentPhotoPlaceholder, ivDirection, ivDoorCall, ivDoorDirection, ivDoorPhoto, ivDoorPhotoPlaceholder, ivIconDestination, ivPhoto, ivPhotoPlaceholder, llBulkItem, llDeliveryDetail, llDeliveryDoorDetail, llNotes, llPayment, rvBulkItem, tvAdditionalNotes, tvBillerName, tvCashless, tvCod, tvConfirmOrder, tvCustomerName, tvDoorOrderAddress, tvDoorOrderNo, tvDoorOrderType, tvDoorPaymentPrice, tvDoorPaymentStatus, tvDoorServiceType, tvDoorTakePhoto, tvOrderAddress, tvOrderNo, tvPaymentAccepted, tvPaymentConfirmed, tvPaymentStatusTitle, tvPrice, tvProofDoorPaymentMethod, tvProofDoorPaymentStatus, tvReturnAccepted, tvReturnConfirmed, tvServiceType, tvStoreName, tvTakeDeliveryDoorPaymentPhoto, tvTakePhoto);
    }
    // getResourceName maps the ID back to a name of the form package:id/clCashInfo, which says
    // more in a crash report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so it propagates out of
    // bind and both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
