/*
 * Keeps the clock input's root, field, input layout, error text and counter, all supplied by the
 * caller since there is no `inflate` or `bind`. The constructor also stores the field a second
 * time as `editText`. `getRoot` returns the `ConstraintLayout` widened to `View`.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for view_clock_edit_text, built by ClockInOutEditTextOutlined.
 */
public final class ClockInOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView tvCounter;

  /**
   * The input field under the name the attendance screen uses.
   */
  @NonNull
  public final TextInputEditText editText;

  /**
   * Does no lookups or null checks; callers must pass views from the same inflated layout.
   */
  public ClockInOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout, @NonNull MaterialTextView errorText, @NonNull MaterialTextView tvCounter) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.tvCounter = tvCounter;
    // Same instance as `inputField`, so text, listeners or focus set through either name act on
    // one field.
    this.editText = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Widened to `View`; read `rootView` when `ConstraintLayout` methods are needed.
    return rootView;
  }
}
