/*
 * Builds a typed holder for the views of the activity_login layout. Either inflate overload
 * inflates R.layout.activity_login and passes the root to bind, which finds each required child by
 * id and hands them to the constructor. bind can also be called directly on a view that is already
 * inflated. All references are final, so the views a binding exposes stay fixed for its lifetime.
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
 * Binding for activity_login (LoginActivity, shown in PopupActivity's frame): e-mail and password fields, the login button, the register and forgot-password links and the error text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditTextOutlined edtEmail;

  @NonNull
  public final EditTextOutlined edtPassword;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvLogin;

  @NonNull
  public final MaterialTextView tvRegister;

  public ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull EditTextOutlined edtEmail, @NonNull EditTextOutlined edtPassword, @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvForgotPassword, @NonNull MaterialTextView tvLogin, @NonNull MaterialTextView tvRegister) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. attachToRoot stays
    // false because, with true, the inflater would return the parent instead of the new root, and
    // bind would then search the wrong view. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block before the constructor runs. Because the lookups run
    // in this order, if several views are absent the error names the earliest one, so edtEmail is
    // reported before tvRegister.
    missingId: {
      id = R.id.edtEmail;
      // findChildViewById searches the children of rootView, never rootView itself, and returns
      // null when rootView is not a ViewGroup. The result type is inferred from the variable, so a
      // view of another class at this id throws ClassCastException rather than the missing-view
      // error.
      EditTextOutlined edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditTextOutlined edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      MaterialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, edtEmail, edtPassword, tvError, tvForgotPassword, tvLogin, tvRegister);
    }
    // id was set just before the lookup that failed. For example, with tvError absent, id is
    // R.id.tvError here, and the message ends with getResourceName's package:type/entry name,
    // id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
