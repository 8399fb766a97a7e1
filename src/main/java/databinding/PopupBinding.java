/*
 * Groups the popup's views as final fields: a card as root, the title and message texts, and a
 * button row with a negative and a positive button. It has no inflate or bind method of its own,
 * so every view must already exist when the constructor runs.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import id.co.selnevik.edtsds.ButtonView;

/**
 * Binding for dialog_popup, built by PopupDialog from the views it looks up.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ButtonView bvNegative;

  @NonNull
  public final ButtonView bvPositive;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view exactly as passed, with no lookup, cast or null check of its own.
   */
  public PopupBinding(@NonNull MaterialCardView rootView, @NonNull ButtonView bvNegative,
      @NonNull ButtonView bvPositive, @NonNull LinearLayoutCompat llButton,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bvNegative = bvNegative;
    this.bvPositive = bvPositive;
    this.llButton = llButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
