/*
 * Inflates bottom_sheet_allocating_search_filter and holds its LinearLayout root, a close icon and
 * a RecyclerView. Both inflate methods go through the two-argument one. That one inflates without
 * attaching, looks up each required child and throws if one is absent. The three-argument one then
 * adds the root to parent on request. The icon and the list can each be reached through two fields
 * that hold the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllocatingSearchFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /** The order pool's name for the search-type list. */
  @NonNull
  public final RecyclerView rvSearchType;

  /**
   * ivClose under the name the in-delivery search sheet uses.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Each alias field gets the same reference as its twin, so a listener or adapter set through
   * rvSearchType is the one seen through recyclerView.
   */
  public AllocatingSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rvSearchType = recyclerView;
    this.closeIcon = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The sheet is never attached to parent here: parent only lends its layout params. */
  @NonNull
  public static AllocatingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    AllocatingSearchFilterBinding binding = inflate(inflater, parent);
    // The root is added only when attachToParent is true and parent is non-null; a null parent
    // with true returns an unattached binding instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static AllocatingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_allocating_search_filter, parent, false);
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to that view, so the message names
    // the first missing child in lookup order, ivClose before recyclerView.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AllocatingSearchFilterBinding((LinearLayout) rootView, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
