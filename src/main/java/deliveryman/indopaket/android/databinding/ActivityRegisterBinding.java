/*
 * Binds activity_register's ScrollView root to its two required children, the EditTextOutlined at
 * R.id.edtEmail and the MaterialTextView at R.id.tvSendEMail, and exposes the e-mail field under
 * two names. Callers inflate through either inflate overload, and both hand the new tree to bind.
 * bind resolves the children in order and either returns a complete binding or throws.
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
 * Binding for activity_register: the e-mail field and the send button of RegisterActivity.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditTextOutlined edtEmail;

  @NonNull
  public final MaterialTextView tvSendEMail;

  /**
   * The e-mail field under the name the registration result handler uses.
   */
  @NonNull
  public final EditTextOutlined searchField;

  public ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull EditTextOutlined edtEmail, @NonNull MaterialTextView tvSendEMail) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    // searchField is the same object as edtEmail, not a second view. Any change to the constructor
    // must keep both fields pointing at one instance.
    this.searchField = edtEmail;
    this.tvSendEMail = tvSendEMail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first child that was not
    // found. If both are absent, the message reports edtEmail.
    int id;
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

      return new ActivityRegisterBinding((ScrollView) rootView, edtEmail, tvSendEMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
