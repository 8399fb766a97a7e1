/*
 * Turns the account-info layout into views and exposes its three texts and the next-step view as
 * typed fields. The inflate overloads create the view tree and pass its root to bind. bind finds
 * each required view below that root, then either returns a filled binding or throws naming the
 * first view it could not find.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_account_info: the registered NIK, name and e-mail, and the next-step button.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView nikText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialTextView tvNextStep;

  public ActivityAccountInfoBinding(@NonNull ScrollView rootView, @NonNull TextView nikText, @NonNull TextView nameText, @NonNull TextView emailText, @NonNull MaterialTextView tvNextStep) {
    this.rootView = rootView;
    this.nikText = nikText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break out of this block leaves id set
    // to the missing view.
    missingId: {
      id = R.id.nikText;
      TextView nikText = ViewBindings.findChildViewById(rootView, id);
      if (nikText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      MaterialTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityAccountInfoBinding((ScrollView) rootView, nikText, nameText, emailText, tvNextStep);
    }
    // getResourceName gives a name of the form package:id/nikText for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
