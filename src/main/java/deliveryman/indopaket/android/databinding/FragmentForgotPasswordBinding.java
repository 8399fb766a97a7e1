/*
 * Binds fragment_forgot_password, a ConstraintLayout root with one required MaterialTextView,
 * tvSendEMail. inflate builds the tree, and bind looks the text view up by ID beneath the root. If
 * the view is missing, bind throws a NullPointerException carrying its resource name. If the root
 * is not a ConstraintLayout, the cast throws instead.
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

/**
 * Binding for fragment_forgot_password: the send button of ForgotPasswordFragment.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvSendEMail;

  public FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvSendEMail) {
    this.rootView = rootView;
    this.tvSendEMail = tvSendEMail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so the message after it can name whichever lookup failed.
    missingId: {
      id = R.id.tvSendEMail;
      MaterialTextView tvSendEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEMail == null) {
        break missingId;
      }

      // Reached only when tvSendEMail was found; the root cast still throws ClassCastException for
      // any other root type.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, tvSendEMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
