/*
 * Holds a ConstraintLayout root and two MaterialTextViews, each reachable under two field names
 * that share the same reference.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * tvDateTime and tvStatus under the names BulkItemViewHolder uses (item name and quantity).
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * tvDateTime is also stored as titleText and tvStatus as subtitleText, so text set through
   * either name lands on the same view; swapping the two arguments would swap both pairs.
   */
  public ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDateTime, @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
    this.titleText = tvDateTime;
    this.subtitleText = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
