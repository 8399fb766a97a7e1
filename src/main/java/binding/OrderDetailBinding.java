/*
 * Gathers the views of an order detail screen rooted at a LinearLayout: containers, cards, an
 * outlined input, images, rounded avatars, row layouts, a list and many numbered text views. The
 * constructor assigns each argument to the final field of the same name and does no lookup or
 * checking. Every view must therefore be located by the caller first. getRoot returns the outer
 * LinearLayout for attaching the hierarchy.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import deliveryman.indopaket.android.ui.base.EditTextOutlined;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * There are three rounded avatars. In the constructor they sit among the image parameters,
   * directly after imageTwo, imageSix and imageEight respectively.
   */
  @NonNull
  public final RoundedImageView avatarOne;

  @NonNull
  public final RoundedImageView avatarThree;

  @NonNull
  public final RoundedImageView avatarTwo;

  /**
   * Two CardViews follow the content blocks and precede the outlined input in the parameter list.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  /**
   * Five ConstraintLayout blocks, contentOne to contentFive, lead the constructor right after the
   * root.
   */
  @NonNull
  public final ConstraintLayout contentFive;

  @NonNull
  public final ConstraintLayout contentFour;

  @NonNull
  public final ConstraintLayout contentOne;

  @NonNull
  public final ConstraintLayout contentThree;

  @NonNull
  public final ConstraintLayout contentTwo;

  /**
   * Image fields are declared alphabetically but passed in order one to eight, interleaved with
   * the avatars. Positions in a call must follow the constructor, not this listing.
   */
  @NonNull
  public final AppCompatImageView imageEight;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageSeven;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  /**
   * input uses the EditTextOutlined type from the app's own ui.base package.
   */
  @NonNull
  public final EditTextOutlined input;

  /**
   * The binding stores the RecyclerView without setting an adapter or layout manager. Both must be
   * attached before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * plainText is the only plain TextView among the text fields. In the constructor it falls
   * between textSeventeen and textEighteen.
   */
  @NonNull
  public final TextView plainText;

  /**
   * The numbered text fields run from textOne to textTwentySix and are declared alphabetically.
   * Their order here says nothing about their constructor positions.
   */
  @NonNull
  public final MaterialTextView textEight;

  @NonNull
  public final MaterialTextView textEighteen;

  @NonNull
  public final MaterialTextView textEleven;

  @NonNull
  public final MaterialTextView textFifteen;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView textFourteen;

  @NonNull
  public final MaterialTextView textNine;

  @NonNull
  public final MaterialTextView textNineteen;

  /**
   * textOne is the first text parameter after recyclerView. Texts one to seventeen come before
   * plainText, and eighteen to twenty-six come after it.
   */
  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textSeven;

  @NonNull
  public final MaterialTextView textSeventeen;

  @NonNull
  public final MaterialTextView textSix;

  @NonNull
  public final MaterialTextView textSixteen;

  @NonNull
  public final MaterialTextView textTen;

  @NonNull
  public final MaterialTextView textThirteen;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textTwelve;

  @NonNull
  public final MaterialTextView textTwenty;

  @NonNull
  public final MaterialTextView textTwentyFive;

  @NonNull
  public final MaterialTextView textTwentyFour;

  @NonNull
  public final MaterialTextView textTwentyOne;

  @NonNull
  public final MaterialTextView textTwentySix;

  @NonNull
  public final MaterialTextView textTwentyThree;

  @NonNull
  public final MaterialTextView textTwentyTwo;

  @NonNull
  public final MaterialTextView textTwo;

  /**
   * The row layouts rowOne to rowFive are LinearLayouts and come right after avatarThree in the
   * constructor.
   */
  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * The long positional list makes transposition easy. Neighbours such as textOne and textTwo
   * share a type, so swapped arguments compile and bind the wrong views.
   */
  public OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentOne, @NonNull ConstraintLayout contentTwo,
      @NonNull ConstraintLayout contentThree, @NonNull ConstraintLayout contentFour,
      @NonNull ConstraintLayout contentFive, @NonNull CardView cardOne, @NonNull CardView cardTwo,
      @NonNull EditTextOutlined input, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull RoundedImageView avatarOne,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageSix,
      @NonNull RoundedImageView avatarTwo, @NonNull AppCompatImageView imageSeven,
      @NonNull AppCompatImageView imageEight, @NonNull RoundedImageView avatarThree,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textOne,
      @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
      @NonNull MaterialTextView textFour, @NonNull MaterialTextView textFive,
      @NonNull MaterialTextView textSix, @NonNull MaterialTextView textSeven,
      @NonNull MaterialTextView textEight, @NonNull MaterialTextView textNine,
      @NonNull MaterialTextView textTen, @NonNull MaterialTextView textEleven,
      @NonNull MaterialTextView textTwelve, @NonNull MaterialTextView textThirteen,
      @NonNull MaterialTextView textFourteen, @NonNull MaterialTextView textFifteen,
      @NonNull MaterialTextView textSixteen, @NonNull MaterialTextView textSeventeen,
      @NonNull TextView plainText, @NonNull MaterialTextView textEighteen,
      @NonNull MaterialTextView textNineteen, @NonNull MaterialTextView textTwenty,
      @NonNull MaterialTextView textTwentyOne, @NonNull MaterialTextView textTwentyTwo,
      @NonNull MaterialTextView textTwentyThree, @NonNull MaterialTextView textTwentyFour,
      @NonNull MaterialTextView textTwentyFive, @NonNull MaterialTextView textTwentySix) {
    // Assignments follow parameter order exactly. Every parameter is stored once under its own
    // name, with no aliasing between fields.
    this.rootView = rootView;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.contentThree = contentThree;
    this.contentFour = contentFour;
    this.contentFive = contentFive;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.input = input;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.avatarOne = avatarOne;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.avatarTwo = avatarTwo;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.avatarThree = avatarThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.plainText = plainText;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
  }

  /**
   * Returns the outer LinearLayout, not one of the content blocks, so attaching it adds the whole
   * screen.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
