/*
 * Binds fragment_home_profile, a ScrollView root with thirty-four required views. One of them is
 * an included info popup, held as a ViewInfoPopupBinding. inflate builds the tree and passes its
 * root to bind, which looks the views up by ID in constructor order. bind stops at the first view
 * that is missing and throws a NullPointerException with its resource name. When all are found,
 * the constructor stores each one and then points six alias fields at views it already holds, so
 * code using either name works on the same objects.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import deliveryman.indopaket.android.R;

/**
 * Binding for fragment_home_profile (HomeProfileFragment): user info, detail section, performance card with its info popup, clock in/out and the menu links. The helper classes in app/profile reach llDetail, tvMore, ivMore, ivUserPhoto, ivUserPhotoIcon and flUserPhoto.
 */
public final class FragmentHomeProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout flUserPhoto;

  @NonNull
  public final RoundedImageView ivUserPhoto;

  @NonNull
  public final AppCompatImageView ivUserPhotoIcon;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserNik;

  @NonNull
  public final MaterialTextView tvEditProfile;

  /**
   * llMore itself has no alias; from this group, only tvMore, ivMore and llDetail are repeated
   * under second names.
   */
  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final MaterialTextView tvMore;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final MaterialTextView tvUserEmail;

  @NonNull
  public final MaterialTextView tvUserPhone;

  @NonNull
  public final MaterialTextView tvUserCluster;

  @NonNull
  public final MaterialTextView tvUserVehicle;

  @NonNull
  public final CardView cvIncentive;

  @NonNull
  public final MaterialTextView tvWorkPeriod;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final AppCompatImageView imgOnTimeInformation;

  @NonNull
  public final MaterialTextView tvOnTimeScore;

  @NonNull
  public final AppCompatImageView imgDeliveryShiftInformation;

  @NonNull
  public final MaterialTextView tvDeliveryShiftScore;

  @NonNull
  public final AppCompatImageView imgGrowthInformation;

  @NonNull
  public final MaterialTextView tvGrowthScore;

  @NonNull
  public final AppCompatImageView imgSlaInformation;

  @NonNull
  public final MaterialTextView tvSlaScore;

  @NonNull
  public final MaterialTextView tvPreviousMonth;

  @NonNull
  public final MaterialTextView tvPreviousMonthScore;

  /**
   * The binding of the included popup layout rather than a view; its children are reached through
   * this object, and it is found under R.id.popup like any other view.
   */
  @NonNull
  public final ViewInfoPopupBinding popup;

  @NonNull
  public final MaterialTextView tvClockIn;

  @NonNull
  public final MaterialTextView tvClockOut;

  @NonNull
  public final MaterialTextView tvChangePassword;

  @NonNull
  public final MaterialTextView tvPolicyMore;

  @NonNull
  public final MaterialTextView tvLogout;

  @NonNull
  public final MaterialTextView tvVersionApp;

  /**
   * The same views under the names the profile helpers use: avatarImage is ivUserPhoto, imageSixth
   * ivUserPhotoIcon, frameLayout flUserPhoto, rowLayoutFirst llDetail, textFourth tvMore and
   * imageThird ivMore.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageSixth;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat rowLayoutFirst;

  @NonNull
  public final MaterialTextView textFourth;

  /**
   * The last alias field; the constructor assigns all six from its parameters after the
   * thirty-five primary fields.
   */
  @NonNull
  public final AppCompatImageView imageThird;

  public FragmentHomeProfileBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flUserPhoto, @NonNull RoundedImageView ivUserPhoto, @NonNull AppCompatImageView ivUserPhotoIcon, @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserNik, @NonNull MaterialTextView tvEditProfile, @NonNull LinearLayoutCompat llMore, @NonNull MaterialTextView tvMore, @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llDetail, @NonNull MaterialTextView tvUserEmail, @NonNull MaterialTextView tvUserPhone, @NonNull MaterialTextView tvUserCluster, @NonNull MaterialTextView tvUserVehicle, @NonNull CardView cvIncentive, @NonNull MaterialTextView tvWorkPeriod, @NonNull MaterialTextView tvScore, @NonNull AppCompatImageView imgOnTimeInformation, @NonNull MaterialTextView tvOnTimeScore, @NonNull AppCompatImageView imgDeliveryShiftInformation, @NonNull MaterialTextView tvDeliveryShiftScore, @NonNull AppCompatImageView imgGrowthInformation, @NonNull MaterialTextView tvGrowthScore, @NonNull AppCompatImageView imgSlaInformation, @NonNull MaterialTextView tvSlaScore, @NonNull MaterialTextView tvPreviousMonth, @NonNull MaterialTextView tvPreviousMonthScore, @NonNull ViewInfoPopupBinding popup, @NonNull MaterialTextView tvClockIn, @NonNull MaterialTextView tvClockOut, @NonNull MaterialTextView tvChangePassword, @NonNull MaterialTextView tvPolicyMore, @NonNull MaterialTextView tvLogout, @NonNull MaterialTextView tvVersionApp) {
    this.rootView = rootView;
    this.flUserPhoto = flUserPhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.ivUserPhotoIcon = ivUserPhotoIcon;
    this.tvUserName = tvUserName;
    this.tvUserNik = tvUserNik;
    this.tvEditProfile = tvEditProfile;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.ivMore = ivMore;
    this.llDetail = llDetail;
    this.tvUserEmail = tvUserEmail;
    this.tvUserPhone = tvUserPhone;
    this.tvUserCluster = tvUserCluster;
    this.tvUserVehicle = tvUserVehicle;
    this.cvIncentive = cvIncentive;
    this.tvWorkPeriod = tvWorkPeriod;
    this.tvScore = tvScore;
    this.imgOnTimeInformation = imgOnTimeInformation;
    this.tvOnTimeScore = tvOnTimeScore;
    this.imgDeliveryShiftInformation = imgDeliveryShiftInformation;
    this.tvDeliveryShiftScore = tvDeliveryShiftScore;
    this.imgGrowthInformation = imgGrowthInformation;
    this.tvGrowthScore = tvGrowthScore;
    this.imgSlaInformation = imgSlaInformation;
    this.tvSlaScore = tvSlaScore;
    this.tvPreviousMonth = tvPreviousMonth;
    this.tvPreviousMonthScore = tvPreviousMonthScore;
    this.popup = popup;
    this.tvClockIn = tvClockIn;
    this.tvClockOut = tvClockOut;
    this.tvChangePassword = tvChangePassword;
    this.tvPolicyMore = tvPolicyMore;
    this.tvLogout = tvLogout;
    this.tvVersionApp = tvVersionApp;
    // Because every field is final, each alias and its primary field stay the same reference for
    // the binding's lifetime; rewiring a parameter means setting both here.
    this.avatarImage = ivUserPhoto;
    this.imageSixth = ivUserPhotoIcon;
    this.frameLayout = flUserPhoto;
    this.rowLayoutFirst = llDetail;
    this.textFourth = tvMore;
    this.imageThird = ivMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ScrollView that bind cast and stored; every child and alias field sits
    // beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against a container, and the
    // tree is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root itself rather than the
    // parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups follow constructor order and the block is left at the first null, so a layout
      // lacking both tvScore and tvLogout reports only tvScore.
      id = R.id.flUserPhoto;
      FrameLayout flUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      // The generic result is cast to RoundedImageView on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than breaking out.
      RoundedImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhotoIcon;
      AppCompatImageView ivUserPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoIcon == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNik;
      MaterialTextView tvUserNik = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNik == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      MaterialTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MaterialTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      MaterialTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      MaterialTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserCluster;
      MaterialTextView tvUserCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCluster == null) {
        break missingId;
      }

      id = R.id.tvUserVehicle;
      MaterialTextView tvUserVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVehicle == null) {
        break missingId;
      }

      id = R.id.cvIncentive;
      CardView cvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (cvIncentive == null) {
        break missingId;
      }

      id = R.id.tvWorkPeriod;
      MaterialTextView tvWorkPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPeriod == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Each of the four information icons is looked up just before its score text:
      // imgOnTimeInformation with tvOnTimeScore, and so on through imgSlaInformation with
      // tvSlaScore.
      id = R.id.imgOnTimeInformation;
      AppCompatImageView imgOnTimeInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgOnTimeInformation == null) {
        break missingId;
      }

      id = R.id.tvOnTimeScore;
      MaterialTextView tvOnTimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeScore == null) {
        break missingId;
      }

      id = R.id.imgDeliveryShiftInformation;
      AppCompatImageView imgDeliveryShiftInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryShiftInformation == null) {
        break missingId;
      }

      id = R.id.tvDeliveryShiftScore;
      MaterialTextView tvDeliveryShiftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryShiftScore == null) {
        break missingId;
      }

      id = R.id.imgGrowthInformation;
      AppCompatImageView imgGrowthInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgGrowthInformation == null) {
        break missingId;
      }

      id = R.id.tvGrowthScore;
      MaterialTextView tvGrowthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthScore == null) {
        break missingId;
      }

      id = R.id.imgSlaInformation;
      AppCompatImageView imgSlaInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgSlaInformation == null) {
        break missingId;
      }

      id = R.id.tvSlaScore;
      MaterialTextView tvSlaScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaScore == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonth;
      MaterialTextView tvPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonth == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthScore;
      MaterialTextView tvPreviousMonthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthScore == null) {
        break missingId;
      }

      id = R.id.popup;
      // Held as a plain View first; only after the null check is it handed to
      // ViewInfoPopupBinding.bind, whose exceptions are not caught here.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }
      // The nested binding is made in the middle of the sequence, so a failure inside it happens
      // before the remaining six lookups run.
      ViewInfoPopupBinding binding_popup = ViewInfoPopupBinding.bind(popup);

      // id is reassigned after the popup step, so a later miss is reported under its own ID, not
      // R.id.popup.
      id = R.id.tvClockIn;
      MaterialTextView tvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tvClockOut;
      MaterialTextView tvClockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOut == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      MaterialTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvPolicyMore;
      MaterialTextView tvPolicyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMore == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MaterialTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-four IDs resolved.
      id = R.id.tvVersionApp;
      MaterialTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-ID error.
      return new FragmentHomeProfileBinding((ScrollView) rootView, flUserPhoto, ivUserPhoto, ivUserPhotoIcon, tvUserName, tvUserNik, tvEditProfile, llMore, tvMore, ivMore, llDetail, tvUserEmail, tvUserPhone, tvUserCluster, tvUserVehicle, cvIncentive, tvWorkPeriod, tvScore, imgOnTimeInformation, tvOnTimeScore, imgDeliveryShiftInformation, tvDeliveryShiftScore, imgGrowthInformation, tvGrowthScore, imgSlaInformation, tvSlaScore, tvPreviousMonth, tvPreviousMonthScore, binding_popup, tvClockIn, tvClockOut, tvChangePassword, tvPolicyMore, tvLogout, tvVersionApp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, only tvClockOut is absent, the message is the fixed prefix followed by that
    // ID's resource name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
