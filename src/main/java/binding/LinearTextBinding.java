/*
 * Holds a LinearLayoutCompat root and a single MaterialTextView as given to the constructor; there
 * is no inflate or bind, and getRoot returns the stored root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView messageText;

  public LinearTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
