/*
 * Inflates the cancel-submit layout and exposes five of its views, plus btnCancel, as typed
 * fields. inflate hands the new tree to bind, which finds each view by ID in order and throws
 * naming the first one absent. Only when all five are found does the constructor run.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_cancel_submit (CancelSubmitActivity): the reason list, the photo and the confirm button; SelectedStateCollector reads the confirm button as btnCancel. CancelSubmitBindingInflater also requires the views this binding does not keep.
 */
public final class ActivityCancelSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RoundedImageView ivPhotoPlaceholder;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final MaterialTextView tvConfirmCancel;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  /**
   * Not looked up on its own: the constructor sets it to the same object as tvConfirmCancel, so a
   * listener or text set through either field affects one view.
   */
  @NonNull
  public final MaterialTextView btnCancel;

  /**
   * Takes five views, not six; btnCancel is derived from tvConfirmCancel rather than passed in.
   */
  public ActivityCancelSubmitBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivPhoto, @NonNull RoundedImageView ivPhotoPlaceholder, @NonNull RadioGroup rgReason, @NonNull MaterialTextView tvConfirmCancel, @NonNull MaterialTextView tvTakePhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoPlaceholder = ivPhotoPlaceholder;
    this.rgReason = rgReason;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.btnCancel = tvConfirmCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it by hand
   * after an inflate with attachToRoot false.
   */
  @NonNull
  public static ActivityCancelSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSubmitBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path below can name the view that broke out of the
    // block.
    int id;
    missingId: {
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

      id = R.id.rgReason;
      // The reason list is found as a RadioGroup; a view with this ID but another class throws
      // ClassCastException on assignment.
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      MaterialTextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat.
      return new ActivityCancelSubmitBinding((LinearLayoutCompat) rootView, ivPhoto, ivPhotoPlaceholder, rgReason, tvConfirmCancel, tvTakePhoto);
    }
    // The error text is built from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
