/*
 * Holds a LinearLayoutCompat root with an image, a rounded avatar, a RadioGroup and two
 * MaterialTextViews. All of them are passed in by the caller and kept as final fields, and getRoot
 * returns the root for attaching.
 */
package binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RadioFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Only the RadioGroup itself is held, so individual buttons are reached through the group, for
   * example via getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  /**
   * imageView comes before avatarImage in the arguments, the reverse of the field declaration
   * order.
   */
  public RadioFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull RoundedImageView avatarImage,
      @NonNull RadioGroup radioGroup, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textSecond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.radioGroup = radioGroup;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
