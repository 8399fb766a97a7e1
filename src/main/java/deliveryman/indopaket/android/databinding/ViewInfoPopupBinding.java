/*
 * Gives the profile screen's score popup typed access to its text and its anchor view after
 * inflating or binding view_info_popup. bind checks text first, then anchor, and builds the
 * binding only when both exist below the root. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id not found.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;

/**
 * Binding for view_info_popup, included as popup by fragment_home_profile: the score explanation text and the anchor that points at the info icon.
 */
public final class ViewInfoPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final View anchor;

  public ViewInfoPopupBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView text, @NonNull View anchor) {
    this.rootView = rootView;
    this.text = text;
    this.anchor = anchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the root. The view is added to
    // parent below, and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.anchor;
      // anchor is kept as a plain View, so any widget type under that id is accepted.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      return new ViewInfoPopupBinding((LinearLayout) rootView, text, anchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
