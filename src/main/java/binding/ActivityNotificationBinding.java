/*
 * Gives typed access to the notification layout's refresh container, list and empty label.
 * `inflate` creates the layout, and `bind` resolves `swipeRefreshLayout`, `rvNotification` and
 * `listEmptyView` by id in that order. It returns the binding only when all three exist and
 * otherwise throws `NullPointerException` with the first missing id's resource name. The private
 * constructor leaves `bind` as the only way to obtain an instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;

/** Binding of activity_notification (NotificationActivity's popup content): the inbox list. */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView listEmptyView;

  private ActivityNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvNotification,
      @NonNull TextView listEmptyView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvNotification = rvNotification;
    this.listEmptyView = listEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so `parent` only provides layout params.
   * `attachToParent` true needs a non-null `parent`, since `addView` is called on it unguarded.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // `id` is updated before every lookup so that a `break` carries the exact failing id to the
    // error message after the block.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }
      id = R.id.listEmptyView;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }
      // The root must be a `FrameLayout`; another root type fails with `ClassCastException` here.
      return new ActivityNotificationBinding((FrameLayout) rootView, swipeRefreshLayout,
          rvNotification, listEmptyView);
    }
    // Only reachable by `break`, so `id` is always one of the three ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
