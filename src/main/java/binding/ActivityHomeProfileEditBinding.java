/*
 * Gives the edit-profile screen typed references to its layout's views. inflate builds the tree
 * from the layout resource and passes its root to bind, which looks up fourteen children by id in
 * a fixed order and throws with the name of the first one absent. The binding still has sixteen
 * view fields because bind passes two of the found views twice. Each aliased pair is therefore one
 * view, and a change made through either name shows on both. getRoot hands back the ScrollView
 * root typed only as View.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.LicensePlateView;

/**
 * Binding for activity_home_profile_edit: the profile summary, the photo card and the licence-plate form. ivPhoto is the photo view ivUserPhoto and licensePlateInput the plate view licensePlateView, under the names the photo loader and the submit handler use.
 */
public final class ActivityHomeProfileEditBinding implements ViewBinding {
  /**
   * Cast from the view given to bind rather than found by id.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNikEmployment;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvCluster;

  @NonNull
  public final MaterialTextView tvVehicleType;

  @NonNull
  public final ConstraintLayout clEditPhoto;

  @NonNull
  public final MaterialCardView cvUserPhoto;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final AppCompatImageView ivUserPhotoIcon;

  /**
   * Never searched for by id in bind: it is non-null exactly when ivUserPhoto is found, and an
   * image set through it replaces what ivUserPhoto shows.
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ProgressBar pbPhoto;

  @NonNull
  public final MaterialTextView tvUserPictureError;

  @NonNull
  public final LicensePlateView licensePlateView;

  /**
   * Errors or text set through this name land on the same plate view read through
   * licensePlateView, since bind supplies one object for both.
   */
  @NonNull
  public final LicensePlateView licensePlateInput;

  @NonNull
  public final MaterialTextView tvEditProfileConfirmation;

  /**
   * Takes the aliased fields as separate arguments and does not check that they match; only bind
   * makes ivPhoto the same object as ivUserPhoto and licensePlateInput the same as
   * licensePlateView.
   */
  public ActivityHomeProfileEditBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNikEmployment, @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvCluster, @NonNull MaterialTextView tvVehicleType, @NonNull ConstraintLayout clEditPhoto, @NonNull MaterialCardView cvUserPhoto, @NonNull AppCompatImageView ivUserPhoto, @NonNull AppCompatImageView ivUserPhotoIcon, @NonNull AppCompatImageView ivPhoto, @NonNull ProgressBar pbPhoto, @NonNull MaterialTextView tvUserPictureError, @NonNull LicensePlateView licensePlateView, @NonNull LicensePlateView licensePlateInput, @NonNull MaterialTextView tvEditProfileConfirmation) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNikEmployment = tvNikEmployment;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvCluster = tvCluster;
    this.tvVehicleType = tvVehicleType;
    this.clEditPhoto = clEditPhoto;
    this.cvUserPhoto = cvUserPhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.ivUserPhotoIcon = ivUserPhotoIcon;
    this.ivPhoto = ivPhoto;
    this.pbPhoto = pbPhoto;
    this.tvUserPictureError = tvUserPictureError;
    this.licensePlateView = licensePlateView;
    this.licensePlateInput = licensePlateInput;
    this.tvEditProfileConfirmation = tvEditProfileConfirmation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true needs a non-null parent, and
    // the root is already in parent if bind then throws.
    View root = inflater.inflate(R.layout.activity_home_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Any break skips the constructor and falls through to the exception; reaching the return
    // means all fourteen lookups succeeded.
    missingId: {
      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNikEmployment;
      MaterialTextView tvNikEmployment = ViewBindings.findChildViewById(rootView, id);
      if (tvNikEmployment == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvCluster;
      MaterialTextView tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      MaterialTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.clEditPhoto;
      ConstraintLayout clEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clEditPhoto == null) {
        break missingId;
      }

      // With clEditPhoto found but cvUserPhoto absent, the break leaves id = R.id.cvUserPhoto and
      // the six later lookups never run.
      id = R.id.cvUserPhoto;
      MaterialCardView cvUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      AppCompatImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhotoIcon;
      AppCompatImageView ivUserPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoIcon == null) {
        break missingId;
      }

      // The sequence goes from ivUserPhotoIcon to pbPhoto with no lookup for ivPhoto, so bind does
      // not require any view with that id.
      id = R.id.pbPhoto;
      ProgressBar pbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbPhoto == null) {
        break missingId;
      }

      id = R.id.tvUserPictureError;
      MaterialTextView tvUserPictureError = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPictureError == null) {
        break missingId;
      }

      id = R.id.licensePlateView;
      LicensePlateView licensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      id = R.id.tvEditProfileConfirmation;
      MaterialTextView tvEditProfileConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileConfirmation == null) {
        break missingId;
      }

      // Argument twelve repeats ivUserPhoto and argument sixteen repeats licensePlateView; since
      // most parameters share a type, reordering them would still compile and silently swap
      // fields.
      return new ActivityHomeProfileEditBinding((ScrollView) rootView, tvName, tvNikEmployment, tvEmail, tvPhone, tvCluster, tvVehicleType, clEditPhoto, cvUserPhoto, ivUserPhoto, ivUserPhotoIcon, ivUserPhoto, pbPhoto, tvUserPictureError, licensePlateView, licensePlateView, tvEditProfileConfirmation);
    }
    // Reached only after a break; getResourceName gives the package:type/name form of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
