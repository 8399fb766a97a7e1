/*
 * Joins a ConstraintLayout root, a RecyclerView and a title MaterialTextView supplied by the
 * caller. The binding sets no adapter, so the caller must attach one before any items appear.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView also needs a layout manager before it can lay out items, and none is set
   * here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  public RecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
