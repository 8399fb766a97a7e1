/*
 * Inflates fragment_home_activity, or wraps a view already inflated from it, and finds a
 * TabLayout, a MaterialTextView and a ViewPager2 by id. Both inflate overloads end in bind, which
 * is the only step that checks the views exist. The constructor stores whatever views it is given.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;

/**
 * Binding for fragment_home_activity: the order tabs, their pager and the history button.
 */
public final class FragmentHomeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvHistory;

  @NonNull
  public final ViewPager2 vpActivity;

  public FragmentHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvHistory, @NonNull ViewPager2 vpActivity) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvHistory = tvHistory;
    this.vpActivity = vpActivity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The view is
    // then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the block breaks out at the first null. id still holds that
    // lookup's id, so if tabLayout is found but tvHistory is not, the message names tvHistory.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MaterialTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.vpActivity;
      ViewPager2 vpActivity = ViewBindings.findChildViewById(rootView, id);
      if (vpActivity == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeActivityBinding((LinearLayout) rootView, tabLayout, tvHistory, vpActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
