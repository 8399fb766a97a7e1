/*
 * Typed access to the disclosure sheet's root, its agreement checkbox and its submit button.
 * inflate creates the sheet's views, and bind checks for the two children in order, throwing with
 * the id name of the first absent one. The root itself is cast to LinearLayout rather than looked
 * up.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import deliveryman.indopaket.android.R;

/**
 * Binding for bottom_sheet_location_permission: the login screen's location disclosure sheet.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbAgree;

  @NonNull
  public final MaterialButton submitButton;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox cbAgree, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true needs a non-null parent, and
    // the root is added before bind runs.
    View root = inflater.inflate(R.layout.bottom_sheet_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup: if cbAgree is absent, the exception names cbAgree and
      // submitButton is never searched.
      id = R.id.cbAgree;
      MaterialCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new LoginBinding((LinearLayout) rootView, cbAgree, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
