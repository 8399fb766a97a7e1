/*
 * Inflates dialog_home_filter, or wraps a view already inflated from it, and binds a radio group,
 * an image view and a material button found by id under a LinearLayout root. The constructor is
 * private, so bind is the only way to get an instance, and every instance has passed its lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import deliveryman.indopaket.android.R;

/**
 * Binding of dialog_home_filter, the order pool's day filter: one radio group (reached as
 * filterGroup and radioGroup), a close icon and an apply button.
 */
public final class HomeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Three views are passed in but four fields are filled, because radioGroup receives the same
   * RadioGroup as filterGroup. Both fields are final, so the two names cannot split apart.
   */
  private HomeFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup filterGroup,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnApply) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.radioGroup = filterGroup;
    this.btnClose = btnClose;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView is called on
    // it, so it must not be null.
    View root = inflater.inflate(R.layout.dialog_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run filterGroup, btnClose, btnApply. The first null breaks out with id holding
    // that view's id, so a layout lacking btnClose reports btnClose even if btnApply is missing
    // too.
    missingId: {
      id = R.id.filterGroup;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeFilterBinding((LinearLayout) rootView, filterGroup, btnClose, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
