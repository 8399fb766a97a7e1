/*
 * Wraps the activity_verification tree, a ScrollView root with seven required child views, so
 * callers can reach the OTP input, the countdown and the resend controls as typed fields. inflate
 * builds the tree without letting the inflater attach it, optionally adds it to a parent, then
 * calls bind. bind looks each view up by ID in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.OtpView;
import deliveryman.indopaket.android.ui.base.timer.CounterDownView;

/**
 * Binding for activity_verification: the OTP input, the resend countdown and the resend / change-e-mail links.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvVerificationCaption;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final CounterDownView countDownView;

  @NonNull
  public final ConstraintLayout clResend;

  @NonNull
  public final MaterialTextView tvResendOtp;

  @NonNull
  public final MaterialTextView tvChangeEmail;

  public ActivityVerificationBinding(@NonNull ScrollView rootView, @NonNull TextView tvVerificationCaption, @NonNull OtpView otpView, @NonNull LinearLayout llCounter, @NonNull CounterDownView countDownView, @NonNull ConstraintLayout clResend, @NonNull MaterialTextView tvResendOtp, @NonNull MaterialTextView tvChangeEmail) {
    this.rootView = rootView;
    this.tvVerificationCaption = tvVerificationCaption;
    this.otpView = otpView;
    this.llCounter = llCounter;
    this.countDownView = countDownView;
    this.clResend = clResend;
    this.tvResendOtp = tvResendOtp;
    this.tvChangeEmail = tvChangeEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed and attachToRoot false, the inflater can use the parent's layout params
    // for the root and still return the root itself, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so a layout lacking both otpView and
    // tvChangeEmail reports only otpView.
    missingId: {
      id = R.id.tvVerificationCaption;
      // The generic result takes its type from the variable, so a view with this ID but another
      // class fails with ClassCastException at the assignment instead of breaking out.
      TextView tvVerificationCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCaption == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CounterDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.clResend;
      ConstraintLayout clResend = ViewBindings.findChildViewById(rootView, id);
      if (clResend == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      MaterialTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvChangeEmail;
      MaterialTextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_verification's root is not a
      // ScrollView.
      return new ActivityVerificationBinding((ScrollView) rootView, tvVerificationCaption, otpView, llCounter, countDownView, clResend, tvResendOtp, tvChangeEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
