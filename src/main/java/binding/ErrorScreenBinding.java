/*
 * Holds an error screen's root ConstraintLayout, image and two text views, all handed to the
 * public constructor. Nothing here inflates or searches a layout, so the caller must find each
 * view itself.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_screen_error, built by ErrorScreenView.
 */
public final class ErrorScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView webError;

  @NonNull
  public final TextView webErrorDesc;

  public ErrorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView webError, @NonNull TextView webErrorDesc) {
    this.rootView = rootView;
    this.image = image;
    this.webError = webError;
    this.webErrorDesc = webErrorDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout under the plain View type that the ViewBinding interface
    // declares.
    return rootView;
  }
}
