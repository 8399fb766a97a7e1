/*
 * Inflates the create-password layout and keeps its two password fields and save view as typed
 * fields. bind finds the new-password field, then the confirmation, then the save view. It stops
 * at the first one absent and throws with its resource name; otherwise it builds the binding.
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
 * Binding for activity_create_password: new password, its confirmation and the save button.
 */
public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditTextOutlined edtNewPassword;

  @NonNull
  public final EditTextOutlined edtConfirmPassword;

  @NonNull
  public final MaterialTextView tvCreatePassword;

  /**
   * Both password fields share the EditTextOutlined type, so the argument order must match the
   * order bind passes them, or the fields are silently swapped.
   */
  public ActivityCreatePasswordBinding(@NonNull ScrollView rootView, @NonNull EditTextOutlined edtNewPassword, @NonNull EditTextOutlined edtConfirmPassword, @NonNull MaterialTextView tvCreatePassword) {
    this.rootView = rootView;
    this.edtNewPassword = edtNewPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvCreatePassword = tvCreatePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflate with attachToRoot false and attaches by hand afterwards; a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and leaves id at the view that was not found.
    missingId: {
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

      id = R.id.tvCreatePassword;
      MaterialTextView tvCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new ActivityCreatePasswordBinding((ScrollView) rootView, edtNewPassword, edtConfirmPassword, tvCreatePassword);
    }
    // Converts the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
