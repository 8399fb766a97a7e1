/*
 * Inflates the forgot-password layout and exposes the e-mail field, under two names, and the send
 * view. bind finds the e-mail field and then the send view. It throws with the resource name of
 * the first one absent.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.EditTextOutlined;

/**
 * Binding for activity_forgot_password: the e-mail field and the send button of ForgotPasswordActivity.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextOutlined edtEmail;

  @NonNull
  public final MaterialTextView tvSendEMail;

  /**
   * The e-mail field under the name the forgot-password result handler uses.
   */
  @NonNull
  public final EditTextOutlined input;

  /**
   * Takes only the two looked-up views; input is not a parameter but is set from edtEmail.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextOutlined edtEmail, @NonNull MaterialTextView tvSendEMail) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    // input and edtEmail reference the same object, so text read or set through either belongs to
    // one field.
    this.input = edtEmail;
    this.tvSendEMail = tvSendEMail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it after an
   * inflate with attachToRoot false.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break lands on the error path knowing which view
    // was absent.
    missingId: {
      id = R.id.edtEmail;
      EditTextOutlined edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tvSendEMail;
      MaterialTextView tvSendEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEMail == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, edtEmail, tvSendEMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
