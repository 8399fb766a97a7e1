/*
 * Gives OtpView direct references to its four single-digit inputs and the caption used for errors,
 * taken from view_otp. inflate creates the tree and always routes through bind. bind looks up the
 * four fields in order 1 to 4, then the caption, and builds the binding only when all five are
 * found. The first missing one stops the search and is named in the NullPointerException. A layout
 * edit that drops or renames any of these ids therefore fails at binding time rather than later.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;

/**
 * Binding for view_otp: the four one-digit fields of OtpView and its error caption.
 */
public final class ViewOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The digits are four separate fields rather than an array, so their reading order lives only in
   * the numbers 1 to 4.
   */
  @NonNull
  public final AppCompatEditText etVerificationCode1;

  @NonNull
  public final AppCompatEditText etVerificationCode2;

  @NonNull
  public final AppCompatEditText etVerificationCode3;

  @NonNull
  public final AppCompatEditText etVerificationCode4;

  @NonNull
  public final MaterialTextView tvErrorCaption;

  public ViewOtpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etVerificationCode1, @NonNull AppCompatEditText etVerificationCode2, @NonNull AppCompatEditText etVerificationCode3, @NonNull AppCompatEditText etVerificationCode4, @NonNull MaterialTextView tvErrorCaption) {
    this.rootView = rootView;
    this.etVerificationCode1 = etVerificationCode1;
    this.etVerificationCode2 = etVerificationCode2;
    this.etVerificationCode3 = etVerificationCode3;
    this.etVerificationCode4 = etVerificationCode4;
    this.tvErrorCaption = tvErrorCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. attachToParent true below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When etVerificationCode3 is absent, the break leaves
    // id at R.id.etVerificationCode3, and that is the name put into the exception.
    missingId: {
      id = R.id.etVerificationCode1;
      AppCompatEditText etVerificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode1 == null) {
        break missingId;
      }

      id = R.id.etVerificationCode2;
      AppCompatEditText etVerificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode2 == null) {
        break missingId;
      }

      id = R.id.etVerificationCode3;
      AppCompatEditText etVerificationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode3 == null) {
        break missingId;
      }

      id = R.id.etVerificationCode4;
      AppCompatEditText etVerificationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode4 == null) {
        break missingId;
      }

      id = R.id.tvErrorCaption;
      MaterialTextView tvErrorCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCaption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewOtpBinding((LinearLayout) rootView, etVerificationCode1, etVerificationCode2, etVerificationCode3, etVerificationCode4, tvErrorCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
