/*
 * Binds activity_register_success: a LinearLayout root with three required text views, which bind
 * looks up in the order tvWelcome, tvWelcomeCaption, tvNextStep. Every path through inflate ends
 * in bind. It returns only when all three are found and otherwise throws, naming the first one
 * missing.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_register_success: the welcome texts and the next-step button.
 */
public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvWelcome and tvWelcomeCaption are typed as plain TextView, so any TextView subclass in the
   * layout binds under those ids; tvNextStep needs a MaterialTextView.
   */
  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeCaption;

  @NonNull
  public final MaterialTextView tvNextStep;

  public ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeCaption, @NonNull MaterialTextView tvNextStep) {
    this.rootView = rootView;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeCaption = tvWelcomeCaption;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    // With attachToParent true, parent must be non-null. The view was inflated unattached above,
    // so it is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to one shared throw. The
    // later local named missingId does not clash, since Java keeps labels and variables in
    // separate name spaces.
    missingId: {
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeCaption;
      TextView tvWelcomeCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeCaption == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      MaterialTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, tvWelcome, tvWelcomeCaption, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
