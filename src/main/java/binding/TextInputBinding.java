/*
 * Holds a ConstraintLayout root, a TextInputEditText and a MaterialTextView, all given to the
 * constructor and kept as final fields. No lookups happen here, so the views must be found first;
 * getRoot returns the layout.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialTextView textView;

  public TextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
