/*
 * Wraps the inflated fragment_popup tree so PopupFragment can reach its parts by field instead of
 * by id lookups. inflate builds the view tree and hands its root to bind. bind finds the included
 * app bar, binds it with its own binding class and stores both. A layout without that child fails
 * at once with a NullPointerException naming the missing id.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;

/**
 * Binding for fragment_popup (PopupFragment): the included app bar with its toolbar and content frame.
 */
public final class FragmentPopupBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarPopupBinding appBarPopup;

  public FragmentPopupBinding(@NonNull DrawerLayout rootView, @NonNull AppBarPopupBinding appBarPopup) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. It is added to parent below only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarPopup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      // The cast requires the layout root to be a DrawerLayout; any other root type throws
      // ClassCastException.
      return new FragmentPopupBinding((DrawerLayout) rootView, binding_appBarPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
