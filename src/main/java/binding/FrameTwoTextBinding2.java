/*
 * Keeps a FrameLayout root and two TextViews exactly as given to the constructor; since both text
 * parameters are TextView, passing them in the wrong order compiles and swaps which view each name
 * reaches.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameTwoTextBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public FrameTwoTextBinding2(@NonNull FrameLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
