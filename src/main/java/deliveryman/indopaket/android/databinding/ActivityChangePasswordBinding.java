/*
 * Inflates the change-password layout and keeps its three password fields and submit view as typed
 * fields. The inflate overloads create the tree and pass its root to bind. bind requires each view
 * to be present, checking old, new, confirm and then submit. It throws naming the first one
 * missing.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.EditTextOutlined;

/**
 * Binding for activity_change_password: old, new and confirmation password fields and the submit button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * bind fills this by casting the inflated root to ScrollView; a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditTextOutlined edtOldPassword;

  @NonNull
  public final EditTextOutlined edtNewPassword;

  @NonNull
  public final EditTextOutlined edtConfirmPassword;

  @NonNull
  public final MaterialTextView tvChangePassword;

  /**
   * Arguments are positional and mirror the call in bind. Three of them share the EditTextOutlined
   * type, so mixing up their order would still compile and would wire the wrong fields.
   */
  public ActivityChangePasswordBinding(@NonNull ScrollView rootView, @NonNull EditTextOutlined edtOldPassword, @NonNull EditTextOutlined edtNewPassword, @NonNull EditTextOutlined edtConfirmPassword, @NonNull MaterialTextView tvChangePassword) {
    this.rootView = rootView;
    this.edtOldPassword = edtOldPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the ID of the absent view for the message
    // below.
    int id;
    missingId: {
      id = R.id.edtOldPassword;
      EditTextOutlined edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditTextOutlined edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditTextOutlined edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      MaterialTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ScrollView) rootView, edtOldPassword, edtNewPassword, edtConfirmPassword, tvChangePassword);
    }
    // getResourceName yields a name like package:id/edtNewPassword, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
