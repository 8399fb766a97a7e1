/*
 * Holds the views of a scrolling detail screen: a ScrollView root, a card, frame layouts, images,
 * a rounded avatar, row layouts, a nested ScrollDetailContentBinding and many numbered text views.
 * The constructor only stores its arguments, each in the field with the same name. The caller
 * therefore finds every view, and builds the nested binding, before constructing this one. getRoot
 * returns the ScrollView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * There are three FrameLayouts. frameLayout is the third constructor parameter, while
   * frameLayoutSecond and frameLayoutThird come only after textFirst.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final FrameLayout frameLayoutThird;

  /**
   * Images first to sixth are declared alphabetically. In the constructor, the avatar sits between
   * imageFifth and imageSixth.
   */
  @NonNull
  public final AppCompatImageView imageFifth;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageSixth;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat rowLayoutFirst;

  @NonNull
  public final LinearLayoutCompat rowLayoutSecond;

  /**
   * includedBinding is a separate binding object. Views it holds are reached through
   * includedBinding and its own fields, not through fields of this class.
   */
  @NonNull
  public final ScrollDetailContentBinding includedBinding;

  /**
   * labelText is the only plain TextView here. In the constructor it falls between textFourth and
   * textFifth.
   */
  @NonNull
  public final TextView labelText;

  /**
   * The text fields run first to eighteenth and are listed alphabetically, so this order does not
   * match their constructor positions.
   */
  @NonNull
  public final MaterialTextView textEighteenth;

  @NonNull
  public final MaterialTextView textEighth;

  @NonNull
  public final MaterialTextView textEleventh;

  @NonNull
  public final MaterialTextView textFifteenth;

  @NonNull
  public final MaterialTextView textFifth;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textFourteenth;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textNinth;

  @NonNull
  public final MaterialTextView textSecond;

  @NonNull
  public final MaterialTextView textSeventeenth;

  @NonNull
  public final MaterialTextView textSeventh;

  @NonNull
  public final MaterialTextView textSixteenth;

  @NonNull
  public final MaterialTextView textSixth;

  @NonNull
  public final MaterialTextView textTenth;

  @NonNull
  public final MaterialTextView textThird;

  @NonNull
  public final MaterialTextView textThirteenth;

  @NonNull
  public final MaterialTextView textTwelfth;

  /**
   * titleText is taken last in the constructor, after all the numbered texts.
   */
  @NonNull
  public final MaterialTextView titleText;

  /**
   * Arguments are positional and many neighbours share a type, so each must be given in this exact
   * order. For example, swapping textSecond and textThird compiles but binds the wrong views.
   */
  public ScrollDetailBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull AppCompatImageView imageFourth, @NonNull AppCompatImageView imageFifth,
      @NonNull RoundedImageView avatarImage, @NonNull AppCompatImageView imageSixth,
      @NonNull LinearLayoutCompat rowLayoutFirst, @NonNull LinearLayoutCompat rowLayoutSecond,
      @NonNull ScrollDetailContentBinding includedBinding, @NonNull MaterialTextView textFirst,
      @NonNull FrameLayout frameLayoutSecond, @NonNull FrameLayout frameLayoutThird,
      @NonNull MaterialTextView textSecond, @NonNull MaterialTextView textThird,
      @NonNull MaterialTextView textFourth, @NonNull TextView labelText,
      @NonNull MaterialTextView textFifth, @NonNull MaterialTextView textSixth,
      @NonNull MaterialTextView textSeventh, @NonNull MaterialTextView textEighth,
      @NonNull MaterialTextView textNinth, @NonNull MaterialTextView textTenth,
      @NonNull MaterialTextView textEleventh, @NonNull MaterialTextView textTwelfth,
      @NonNull MaterialTextView textThirteenth, @NonNull MaterialTextView textFourteenth,
      @NonNull MaterialTextView textFifteenth, @NonNull MaterialTextView textSixteenth,
      @NonNull MaterialTextView textSeventeenth, @NonNull MaterialTextView textEighteenth,
      @NonNull MaterialTextView titleText) {
    // Each parameter is stored once under its own name, and no field aliases another.
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.avatarImage = avatarImage;
    this.imageSixth = imageSixth;
    this.rowLayoutFirst = rowLayoutFirst;
    this.rowLayoutSecond = rowLayoutSecond;
    this.includedBinding = includedBinding;
    this.textFirst = textFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.frameLayoutThird = frameLayoutThird;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.labelText = labelText;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.titleText = titleText;
  }

  /**
   * Returns the ScrollView, so attaching it brings in the whole scrolling screen.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
