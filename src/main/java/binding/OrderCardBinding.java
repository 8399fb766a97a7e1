/*
 * Holds the views of a card-style item whose root is a LinearLayout, from a header and images to a
 * numbered run of text views. The constructor only copies its arguments into final fields and does
 * no lookup. The caller therefore supplies views it has already found in the inflated tree, and
 * getRoot returns the outer LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * textFirst to textThird are plain TextViews while the later numbered texts are
   * MaterialTextViews. Code that needs MaterialTextView-specific methods can only use the later
   * ones.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final MaterialTextView textSeventh;

  @NonNull
  public final MaterialTextView textSixth;

  @NonNull
  public final MaterialTextView textTenth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView textEighth;

  @NonNull
  public final MaterialTextView textEleventh;

  @NonNull
  public final MaterialTextView textFifth;

  @NonNull
  public final MaterialTextView textTwelfth;

  /**
   * The parameters run header, card, image, avatar, content layout, title, then the texts first to
   * twelfth. This differs from the field declaration order, so callers must match parameters by
   * position, not by how the fields are listed.
   */
  public OrderCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull RoundedImageView avatarImage,
      @NonNull LinearLayout contentLayout, @NonNull MaterialTextView titleText,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull MaterialTextView textFourth, @NonNull MaterialTextView textFifth,
      @NonNull MaterialTextView textSixth, @NonNull MaterialTextView textSeventh,
      @NonNull MaterialTextView textEighth, @NonNull MaterialTextView textNinth,
      @NonNull MaterialTextView textTenth, @NonNull MaterialTextView textEleventh,
      @NonNull MaterialTextView textTwelfth) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
