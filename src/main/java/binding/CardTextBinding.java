/*
 * Holds a CardView root and the MaterialTextView inside it, both passed in by the caller; getRoot
 * hands back the card so the whole group can be attached to a parent.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView textView;

  public CardTextBinding(@NonNull CardView rootView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
