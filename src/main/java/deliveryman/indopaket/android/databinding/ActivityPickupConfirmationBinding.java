/*
 * Builds a typed holder for the views of activity_pickup_confirmation. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order, gives up
 * at the first one missing, and otherwise passes all of them, in constructor order, to the
 * constructor. The constructor stores each argument in a final field and also points
 * primaryConfirmButton and secondaryConfirmButton at the tvConfirmPickup view, so three fields
 * share one view. getRoot returns the same root that bind received, typed as LinearLayout.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_pickup_confirmation (PickupConfirmationActivity): pickup and destination cards, door-pickup payment, scan method, barcode step, package photo and the confirm button. The helpers in pickup/confirmation/callbacks also reach llScanMethods, ivScanBarcode, ivScanQr, tvTitleActionScanBarcode, tvTitleActionScanQr, ivTakePhotoPackageImage and the selection card; SelectionStateHandler's primaryConfirmButton and secondaryConfirmButton are the confirm button.
 */
public final class ActivityPickupConfirmationBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayout. The cast happens only after every
   * child lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every field from here to tvConfirmPickup is filled from the bind lookup of the id with the
   * same name. Such a field is non-null because bind gives up before construction whenever a
   * lookup returns null.
   */
  @NonNull
  public final AppCompatImageView ivIconPickUp;

  @NonNull
  public final MaterialTextView tvPickupStoreName;

  @NonNull
  public final MaterialTextView tvPickupCustomerName;

  @NonNull
  public final AppCompatImageView ivPickupServiceTypeIcon;

  @NonNull
  public final MaterialTextView tvPickupServiceType;

  @NonNull
  public final MaterialTextView tvOrderNoPickup;

  @NonNull
  public final MaterialTextView tvStoreAddress;

  @NonNull
  public final AppCompatImageView ivPickupCall;

  @NonNull
  public final AppCompatImageView ivPickupDirection;

  @NonNull
  public final AppCompatImageView ivIconDestination;

  @NonNull
  public final MaterialTextView tvDestinationStoreName;

  @NonNull
  public final MaterialTextView tvDestinationCustomerName;

  @NonNull
  public final AppCompatImageView ivDestinationServiceTypeIcon;

  @NonNull
  public final MaterialTextView tvDestinationServiceType;

  @NonNull
  public final MaterialTextView tvOrderNoReceiver;

  @NonNull
  public final MaterialTextView tvOrderType;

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
  public final MaterialTextView tvOrderAddress;

  @NonNull
  public final AppCompatImageView ivReceiverCall;

  @NonNull
  public final AppCompatImageView ivReceiverDirection;

  /**
   * selectionCard, unselectedIcon and selectedIcon are plain references. The binding keeps no
   * selection state, so which icon shows is set entirely by callers.
   */
  @NonNull
  public final ConstraintLayout selectionCard;

  @NonNull
  public final AppCompatImageView unselectedIcon;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final LinearLayout llPickupPaymentStatus;

  @NonNull
  public final MaterialTextView tvPaymentStatusTitle;

  @NonNull
  public final ConstraintLayout clPickupPaymentInfo;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvProofPaymentStatus;

  @NonNull
  public final MaterialTextView tvProofPaymentMethod;

  @NonNull
  public final ConstraintLayout clPickupPaymentPicture;

  @NonNull
  public final RoundedImageView ivPickupPaymentPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivPickupPaymentPhoto;

  @NonNull
  public final MaterialTextView tvTakePickupPaymentPhoto;

  @NonNull
  public final LinearLayout llScanMethods;

  @NonNull
  public final AppCompatImageView ivScanBarcode;

  @NonNull
  public final MaterialTextView tvBarcodeLabel;

  @NonNull
  public final AppCompatImageView ivScanQr;

  @NonNull
  public final MaterialTextView tvQrLabel;

  @NonNull
  public final LinearLayout llPickupBarcode;

  @NonNull
  public final MaterialTextView tvTitleActionScanBarcode;

  @NonNull
  public final ConstraintLayout clPickupBarcode;

  @NonNull
  public final MaterialTextView tvTitleActionScanQr;

  @NonNull
  public final RoundedImageView ivPhotoPlaceholder;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTakePhotoPackageImage;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  @NonNull
  public final MaterialTextView tvConfirmCaption;

  /**
   * This is the only confirm view that bind looks up. primaryConfirmButton and
   * secondaryConfirmButton are copies of this reference, not separate views.
   */
  @NonNull
  public final MaterialTextView tvConfirmPickup;

  /**
   * No constructor parameter and no lookup exist for this field. It is assigned from
   * tvConfirmPickup, so the layout needs no view with this id.
   */
  @NonNull
  public final MaterialTextView primaryConfirmButton;

  /**
   * This field is also assigned from tvConfirmPickup, so it equals primaryConfirmButton. Any state
   * set through either one, such as text or enabled, is visible through the other.
   */
  @NonNull
  public final MaterialTextView secondaryConfirmButton;

  /**
   * The constructor stores its arguments without checks; only bind guarantees they are non-null
   * and come from one layout. Many parameters share a type, so swapping two MaterialTextView or
   * AppCompatImageView arguments still compiles but wires views to the wrong fields. This
   * parameter order must match the argument order in bind's return.
   */
  public ActivityPickupConfirmationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIconPickUp, @NonNull MaterialTextView tvPickupStoreName, @NonNull MaterialTextView tvPickupCustomerName, @NonNull AppCompatImageView ivPickupServiceTypeIcon, @NonNull MaterialTextView tvPickupServiceType, @NonNull MaterialTextView tvOrderNoPickup, @NonNull MaterialTextView tvStoreAddress, @NonNull AppCompatImageView ivPickupCall, @NonNull AppCompatImageView ivPickupDirection, @NonNull AppCompatImageView ivIconDestination, @NonNull MaterialTextView tvDestinationStoreName, @NonNull MaterialTextView tvDestinationCustomerName, @NonNull AppCompatImageView ivDestinationServiceTypeIcon, @NonNull MaterialTextView tvDestinationServiceType, @NonNull MaterialTextView tvOrderNoReceiver, @NonNull MaterialTextView tvOrderType, @NonNull LinearLayout lnServiceType, @NonNull MaterialTextView tvBulk, @NonNull MaterialTextView tvRetur, @NonNull MaterialTextView tvCod, @NonNull MaterialTextView tvPaymentStatus, @NonNull MaterialTextView tvOrderAddress, @NonNull AppCompatImageView ivReceiverCall, @NonNull AppCompatImageView ivReceiverDirection, @NonNull ConstraintLayout selectionCard, @NonNull AppCompatImageView unselectedIcon, @NonNull AppCompatImageView selectedIcon, @NonNull LinearLayout llPickupPaymentStatus, @NonNull MaterialTextView tvPaymentStatusTitle, @NonNull ConstraintLayout clPickupPaymentInfo, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvProofPaymentStatus, @NonNull MaterialTextView tvProofPaymentMethod, @NonNull ConstraintLayout clPickupPaymentPicture, @NonNull RoundedImageView ivPickupPaymentPhotoPlaceholder, @NonNull AppCompatImageView ivPickupPaymentPhoto, @NonNull MaterialTextView tvTakePickupPaymentPhoto, @NonNull LinearLayout llScanMethods, @NonNull AppCompatImageView ivScanBarcode, @NonNull MaterialTextView tvBarcodeLabel, @NonNull AppCompatImageView ivScanQr, @NonNull MaterialTextView tvQrLabel, @NonNull LinearLayout llPickupBarcode, @NonNull MaterialTextView tvTitleActionScanBarcode, @NonNull ConstraintLayout clPickupBarcode, @NonNull MaterialTextView tvTitleActionScanQr, @NonNull RoundedImageView ivPhotoPlaceholder, @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivTakePhotoPackageImage, @NonNull MaterialTextView tvTakePhoto, @NonNull MaterialTextView tvConfirmCaption, @NonNull MaterialTextView tvConfirmPickup) {
    this.rootView = rootView;
    this.ivIconPickUp = ivIconPickUp;
    this.tvPickupStoreName = tvPickupStoreName;
    this.tvPickupCustomerName = tvPickupCustomerName;
    this.ivPickupServiceTypeIcon = ivPickupServiceTypeIcon;
    this.tvPickupServiceType = tvPickupServiceType;
    this.tvOrderNoPickup = tvOrderNoPickup;
    this.tvStoreAddress = tvStoreAddress;
    this.ivPickupCall = ivPickupCall;
    this.ivPickupDirection = ivPickupDirection;
    this.ivIconDestination = ivIconDestination;
    this.tvDestinationStoreName = tvDestinationStoreName;
    this.tvDestinationCustomerName = tvDestinationCustomerName;
    this.ivDestinationServiceTypeIcon = ivDestinationServiceTypeIcon;
    this.tvDestinationServiceType = tvDestinationServiceType;
    this.tvOrderNoReceiver = tvOrderNoReceiver;
    this.tvOrderType = tvOrderType;
    this.lnServiceType = lnServiceType;
    this.tvBulk = tvBulk;
    this.tvRetur = tvRetur;
    this.tvCod = tvCod;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvOrderAddress = tvOrderAddress;
    this.ivReceiverCall = ivReceiverCall;
    this.ivReceiverDirection = ivReceiverDirection;
    this.selectionCard = selectionCard;
    this.unselectedIcon = unselectedIcon;
    this.selectedIcon = selectedIcon;
    this.llPickupPaymentStatus = llPickupPaymentStatus;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.clPickupPaymentInfo = clPickupPaymentInfo;
    this.tvPrice = tvPrice;
    this.tvProofPaymentStatus = tvProofPaymentStatus;
    this.tvProofPaymentMethod = tvProofPaymentMethod;
    this.clPickupPaymentPicture = clPickupPaymentPicture;
    this.ivPickupPaymentPhotoPlaceholder = ivPickupPaymentPhotoPlaceholder;
    this.ivPickupPaymentPhoto = ivPickupPaymentPhoto;
    this.tvTakePickupPaymentPhoto = tvTakePickupPaymentPhoto;
    this.llScanMethods = llScanMethods;
    this.ivScanBarcode = ivScanBarcode;
    this.tvBarcodeLabel = tvBarcodeLabel;
    this.ivScanQr = ivScanQr;
    this.tvQrLabel = tvQrLabel;
    this.llPickupBarcode = llPickupBarcode;
    this.tvTitleActionScanBarcode = tvTitleActionScanBarcode;
    this.clPickupBarcode = clPickupBarcode;
    this.tvTitleActionScanQr = tvTitleActionScanQr;
    this.ivPhotoPlaceholder = ivPhotoPlaceholder;
    this.ivPhoto = ivPhoto;
    this.ivTakePhotoPackageImage = ivTakePhotoPackageImage;
    this.tvTakePhoto = tvTakePhoto;
    this.tvConfirmCaption = tvConfirmCaption;
    this.tvConfirmPickup = tvConfirmPickup;
    // For example, setting new text through primaryConfirmButton changes what tvConfirmPickup and
    // secondaryConfirmButton show at the same moment, because all three fields hold the one view
    // found under R.id.tvConfirmPickup.
    this.primaryConfirmButton = tvConfirmPickup;
    this.secondaryConfirmButton = tvConfirmPickup;
  }

  /**
   * The return type is narrower than View, which Java allows as a covariant override of
   * ViewBinding.getRoot. Callers can use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from. The root's layout_
    // attributes therefore give it no params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot is false because, with true, the
    // inflater returns the parent instead of the new root, and bind would search the wrong view.
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_pickup_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupConfirmationBinding bind(@NonNull View rootView) {
    // id is updated just before every lookup, so at a break it holds the id searched last, which
    // is the one that failed.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the remaining
    // lookups and the constructor. Control reaches the exception only on a failure and reaches the
    // return only when all lookups succeeded.
    missingId: {
      id = R.id.ivIconPickUp;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup. A wrong root therefore already fails here, with
      // ivIconPickUp named. The result type is inferred from the variable, so a view of another
      // class at the id throws ClassCastException at the assignment.
      AppCompatImageView ivIconPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPickUp == null) {
        break missingId;
      }

      id = R.id.tvPickupStoreName;
      // If two views in the layout share an id, findChildViewById returns the one under the
      // earliest child of rootView. It checks the children in order and stops at the first match.
      MaterialTextView tvPickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStoreName == null) {
        break missingId;
      }

      id = R.id.tvPickupCustomerName;
      MaterialTextView tvPickupCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCustomerName == null) {
        break missingId;
      }

      id = R.id.ivPickupServiceTypeIcon;
      AppCompatImageView ivPickupServiceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvPickupServiceType;
      MaterialTextView tvPickupServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupServiceType == null) {
        break missingId;
      }

      id = R.id.tvOrderNoPickup;
      MaterialTextView tvOrderNoPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoPickup == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      MaterialTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.ivPickupCall;
      AppCompatImageView ivPickupCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupCall == null) {
        break missingId;
      }

      id = R.id.ivPickupDirection;
      AppCompatImageView ivPickupDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupDirection == null) {
        break missingId;
      }

      // The lookup order is the order reported on failure. With both tvPickupStoreName and
      // ivIconDestination missing, the error names tvPickupStoreName because its lookup runs
      // first.
      id = R.id.ivIconDestination;
      AppCompatImageView ivIconDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDestination == null) {
        break missingId;
      }

      id = R.id.tvDestinationStoreName;
      MaterialTextView tvDestinationStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationStoreName == null) {
        break missingId;
      }

      id = R.id.tvDestinationCustomerName;
      MaterialTextView tvDestinationCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCustomerName == null) {
        break missingId;
      }

      id = R.id.ivDestinationServiceTypeIcon;
      AppCompatImageView ivDestinationServiceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvDestinationServiceType;
      MaterialTextView tvDestinationServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationServiceType == null) {
        break missingId;
      }

      id = R.id.tvOrderNoReceiver;
      MaterialTextView tvOrderNoReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoReceiver == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MaterialTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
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

      id = R.id.tvOrderAddress;
      MaterialTextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.ivReceiverCall;
      AppCompatImageView ivReceiverCall = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverCall == null) {
        break missingId;
      }

      id = R.id.ivReceiverDirection;
      AppCompatImageView ivReceiverDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverDirection == null) {
        break missingId;
      }

      id = R.id.selectionCard;
      // unselectedIcon and selectedIcon are searched from rootView like every other view. bind
      // does not require them to sit inside selectionCard; that is decided by the layout alone.
      ConstraintLayout selectionCard = ViewBindings.findChildViewById(rootView, id);
      if (selectionCard == null) {
        break missingId;
      }

      id = R.id.unselectedIcon;
      AppCompatImageView unselectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectedIcon == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.llPickupPaymentStatus;
      LinearLayout llPickupPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPickupPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatusTitle;
      MaterialTextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.clPickupPaymentInfo;
      ConstraintLayout clPickupPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPickupPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // bind only finds views; it sets no text. tvPrice and the other text views keep whatever the
      // layout gives them until callers fill them.
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProofPaymentStatus;
      MaterialTextView tvProofPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProofPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvProofPaymentMethod;
      MaterialTextView tvProofPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProofPaymentMethod == null) {
        break missingId;
      }

      id = R.id.clPickupPaymentPicture;
      ConstraintLayout clPickupPaymentPicture = ViewBindings.findChildViewById(rootView, id);
      if (clPickupPaymentPicture == null) {
        break missingId;
      }

      id = R.id.ivPickupPaymentPhotoPlaceholder;
      // The variable is typed RoundedImageView, so the view at this id must be that class or a
      // subclass. A plain image view here makes bind throw ClassCastException instead of the
      // missing-view error.
      RoundedImageView ivPickupPaymentPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupPaymentPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPickupPaymentPhoto;
      AppCompatImageView ivPickupPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.tvTakePickupPaymentPhoto;
      MaterialTextView tvTakePickupPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePickupPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.llScanMethods;
      // bind does not look at visibility. A view that is present but hidden passes its lookup,
      // while an absent one fails, so views the screen hides must still be in the layout.
      LinearLayout llScanMethods = ViewBindings.findChildViewById(rootView, id);
      if (llScanMethods == null) {
        break missingId;
      }

      id = R.id.ivScanBarcode;
      AppCompatImageView ivScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeLabel;
      MaterialTextView tvBarcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.ivScanQr;
      AppCompatImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.tvQrLabel;
      MaterialTextView tvQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrLabel == null) {
        break missingId;
      }

      id = R.id.llPickupBarcode;
      LinearLayout llPickupBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llPickupBarcode == null) {
        break missingId;
      }

      id = R.id.tvTitleActionScanBarcode;
      MaterialTextView tvTitleActionScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActionScanBarcode == null) {
        break missingId;
      }

      id = R.id.clPickupBarcode;
      ConstraintLayout clPickupBarcode = ViewBindings.findChildViewById(rootView, id);
      if (clPickupBarcode == null) {
        break missingId;
      }

      id = R.id.tvTitleActionScanQr;
      MaterialTextView tvTitleActionScanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActionScanQr == null) {
        break missingId;
      }

      id = R.id.ivPhotoPlaceholder;
      // This is another RoundedImageView lookup, with the same class requirement as
      // ivPickupPaymentPhotoPlaceholder.
      RoundedImageView ivPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhotoPackageImage;
      AppCompatImageView ivTakePhotoPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhotoPackageImage == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirmCaption;
      MaterialTextView tvConfirmCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCaption == null) {
        break missingId;
      }

      id = R.id.tvConfirmPickup;
      // This is the last lookup; once it succeeds, every required view has been found and the
      // constructor runs. This one view becomes three fields.
      MaterialTextView tvConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPickup == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. The cast
      // to LinearLayout throws ClassCastException if bind was given a root of another class.
      return new ActivityPickupConfirmationBinding((LinearLayout) rootView, ivIconPickUp, tvPickupStoreName, tvPickupCustomerName, ivPickupServiceTypeIcon, tvPickupServiceType, tvOrderNoPickup, tvStoreAddress, ivPickupCall, ivPickupDirection, ivIconDestination, tvDestinationStoreName, tvDestinationCustomerName, ivDestinationServiceTypeIcon, tvDestinationServiceType, tvOrderNoReceiver, tvOrderType, lnServiceType, tvBulk, tvRetur, tvCod, tvPaymentStatus, tvOrderAddress, ivReceiverCall, ivReceiverDirection, selectionCard, unselectedIcon, selectedIcon, llPickupPaymentStatus, tvPaymentStatusTitle, clPickupPaymentInfo, tvPrice, tvProofPaymentStatus, tvProofPaymentMethod, clPickupPaymentPicture, ivPickupPaymentPhotoPlaceholder, ivPickupPaymentPhoto, tvTakePickupPaymentPhoto, llScanMethods, ivScanBarcode, tvBarcodeLabel, ivScanQr, tvQrLabel, llPickupBarcode, tvTitleActionScanBarcode, clPickupBarcode, tvTitleActionScanQr, ivPhotoPlaceholder, ivPhoto, ivTakePhotoPackageImage, tvTakePhoto, tvConfirmCaption, tvConfirmPickup);
    }
    // For example, with tvBulk absent, the lookups up to lnServiceType succeed and id is
    // R.id.tvBulk at the break. The message reads "Missing required view with ID: " followed by
    // getResourceName's package:type/entry name, ending in id/tvBulk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
