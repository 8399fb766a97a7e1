/*
 * Holds direct references to the two text buttons of the optional-update layout, so the owning
 * view can attach click handlers without id lookups. Inflation produces the tree, and bind looks
 * up each button under the root in a fixed order. The binding is built only when both buttons are
 * present. The first one absent ends the lookup, and its id goes into the thrown message.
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
 * Binding for view_apps_update_minor (UpdateVersionView): the "next time" and "update" buttons of the optional-update banner.
 */
public final class ViewAppsUpdateMinorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvNextTime;

  @NonNull
  public final MaterialTextView tvUpdate;

  public ViewAppsUpdateMinorBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvNextTime, @NonNull MaterialTextView tvUpdate) {
    this.rootView = rootView;
    this.tvNextTime = tvNextTime;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsUpdateMinorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppsUpdateMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_apps_update_minor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppsUpdateMinorBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of the labelled block leaves it on the missing
    // view. For example, with tvNextTime found but tvUpdate absent, the message names tvUpdate.
    missingId: {
      id = R.id.tvNextTime;
      MaterialTextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      MaterialTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewAppsUpdateMinorBinding((LinearLayout) rootView, tvNextTime, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
