/*
 * Keeps a LinearLayout root and four MaterialTextViews handed in by the constructor. getRoot
 * returns the layout, and callers set text through the named fields.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FourTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textFifth;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textThird;

  /**
   * Parameters come in first, third, fourth, fifth order. All four share one type, so a call must
   * follow this sequence rather than the field declaration order, or texts land in the wrong
   * fields without a compile error.
   */
  public FourTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textThird, @NonNull MaterialTextView textFourth,
      @NonNull MaterialTextView textFifth) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
