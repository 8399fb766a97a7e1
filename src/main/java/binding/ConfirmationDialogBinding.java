/*
 * Binds either confirmation layout through one type. `bind` requires `title` and `message`,
 * throwing `NullPointerException` with the resource name of whichever is missing. The three
 * buttons are looked up without a check and stored as found. Callers therefore test a button for
 * null, or rely on knowing which layout they inflated, before using it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import deliveryman.indopaket.android.R;

/**
 * Binding shared by the two confirmation layouts: dialog_confirmation_single holds actionButton,
 * dialog_confirmation holds confirmButton and cancelButton. The buttons the inflated layout lacks
 * are null.
 */
public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  public final MaterialButton actionButton;

  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public ConfirmationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView message, MaterialButton actionButton, MaterialButton confirmButton,
      MaterialButton cancelButton) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.actionButton = actionButton;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @LayoutRes int layout) {
    // Inflated with no parent, so nothing is attached and the root's XML layout params are not
    // applied here. Any layout id is accepted, but `bind` succeeds only if the layout has `title`,
    // `message` and a `LinearLayout` root.
    return bind(inflater.inflate(layout, null, false));
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only `title` and `message` pass through this labeled block; `id` tracks the current one so
    // the message names it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The button lookups run inline, outside the checks, so an absent button id leaves its field
      // null instead of throwing. The root cast still requires a `LinearLayout`.
      return new ConfirmationDialogBinding((LinearLayout) rootView, title, message,
          ViewBindings.findChildViewById(rootView, R.id.actionButton),
          ViewBindings.findChildViewById(rootView, R.id.confirmButton),
          ViewBindings.findChildViewById(rootView, R.id.cancelButton));
    }
    // Reached only when `title` or `message` is missing, never because of a button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
