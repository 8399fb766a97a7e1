/*
 * Inflates bottom_sheet_barcode and binds its LinearLayout root, a barcode image and six
 * MaterialTextViews, each text view exposed under two field names that share one reference. The
 * three-argument inflate calls the two-argument one, which inflates detached and checks every
 * required child in a fixed order. It then either returns a binding or throws, naming the first
 * child it did not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBarCode;

  @NonNull
  public final MaterialTextView tvBarCode;

  @NonNull
  public final MaterialTextView tvBarcodeCaption;

  @NonNull
  public final MaterialTextView tvNegativeButton;

  @NonNull
  public final MaterialTextView tvPositiveButton;

  @NonNull
  public final MaterialTextView tvStoreName;

  @NonNull
  public final MaterialTextView tvTitleBottomSheet;

  /**
   * The same views under the names ReturnConfirmationActivity uses for them.
   */
  @NonNull
  public final MaterialTextView storeNameText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView barcodeCaption;

  @NonNull
  public final MaterialTextView barcodeText;

  @NonNull
  public final MaterialTextView negativeButtonText;

  @NonNull
  public final MaterialTextView positiveButtonText;

  /**
   * Parameters map to the alias fields this way: tvStoreName to storeNameText, tvTitleBottomSheet
   * to titleText, tvBarcodeCaption to barcodeCaption, tvBarCode to barcodeText, tvNegativeButton
   * to negativeButtonText and tvPositiveButton to positiveButtonText. All six are
   * MaterialTextView, so swapping two arguments compiles and binds the wrong text view.
   */
  public BarcodeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBarCode, @NonNull MaterialTextView tvBarCode,
      @NonNull MaterialTextView tvBarcodeCaption, @NonNull MaterialTextView tvNegativeButton,
      @NonNull MaterialTextView tvPositiveButton, @NonNull MaterialTextView tvStoreName,
      @NonNull MaterialTextView tvTitleBottomSheet) {
    this.rootView = rootView;
    this.ivBarCode = ivBarCode;
    this.tvBarCode = tvBarCode;
    this.tvBarcodeCaption = tvBarcodeCaption;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvStoreName = tvStoreName;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.storeNameText = tvStoreName;
    this.titleText = tvTitleBottomSheet;
    this.barcodeCaption = tvBarcodeCaption;
    this.barcodeText = tvBarCode;
    this.negativeButtonText = tvNegativeButton;
    this.positiveButtonText = tvPositiveButton;
  }

  /**
   * Inflates the sheet and, when attachToParent is true, adds its root to parent.
   */
  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    BarcodeBottomSheetBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; with false, parent may be null and is only passed to the inflater.
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false keeps the inflater from adding the root itself, while a non-null parent still
    // lets it build the root's layout params; attaching is left to the method above.
    View rootView = inflater.inflate(R.layout.bottom_sheet_barcode, parent, false);
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, and a null result breaks to the throw below with id naming that
    // child. For example, a layout lacking only tvStoreName fails with the resource name of
    // R.id.tvStoreName, even though the later children exist.
    missingId: {
      // clConfirmationButton is checked first and must exist for the inflate to succeed; the cast
      // throws ClassCastException if the view with that id is not a LinearLayout.
      id = R.id.clConfirmationButton;
      LinearLayout clConfirmationButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConfirmationButton == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      AppCompatImageView ivBarCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      MaterialTextView tvBarCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeCaption;
      MaterialTextView tvBarcodeCaption = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeCaption == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      MaterialTextView tvNegativeButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      MaterialTextView tvPositiveButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomSheet;
      MaterialTextView tvTitleBottomSheet = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomSheet == null) {
        break missingId;
      }

      return new BarcodeBottomSheetBinding((LinearLayout) rootView, ivBarCode, tvBarCode,
          tvBarcodeCaption, tvNegativeButton, tvPositiveButton, tvStoreName, tvTitleBottomSheet);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
