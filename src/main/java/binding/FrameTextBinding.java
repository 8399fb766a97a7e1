/*
 * Binds a FrameLayout root with one label TextView. Both references are fixed at construction, and
 * getRoot returns the frame for attaching to a parent.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView labelText;

  public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
