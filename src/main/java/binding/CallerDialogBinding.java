/*
 * Holds the caller dialog's root and its two text options. `inflate` creates the layout, and
 * `bind` finds `tvWhatsApp` and then `tvCellular` by id. It either constructs the binding or
 * throws `NullPointerException` naming whichever id was missing first.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;

/**
 * Binding for dialog_caller (CallerDialog).
 */
public final class CallerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final TextView tvCellular;

  /**
   * Public, with no checks, so a caller can assemble the binding from views it already has.
   */
  public CallerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWhatsApp, @NonNull TextView tvCellular) {
    this.rootView = rootView;
    this.tvWhatsApp = tvWhatsApp;
    this.tvCellular = tvCellular;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The `LinearLayout` root widened to `View`; read `rootView` for the concrete type.
    return rootView;
  }

  @NonNull
  public static CallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. When `attachToParent` is true, `parent` must be
    // non-null, because `addView` runs on it unguarded.
    View root = inflater.inflate(R.layout.dialog_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallerDialogBinding bind(@NonNull View rootView) {
    int id;
    // `id` tracks the current lookup, so a `break` reports `tvWhatsApp` if both are missing.
    missingId: {
      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvCellular;
      TextView tvCellular = ViewBindings.findChildViewById(rootView, id);
      if (tvCellular == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`, or this cast throws `ClassCastException`.
      return new CallerDialogBinding((LinearLayout) rootView, tvWhatsApp, tvCellular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
