/*
 * Binds the NFC screen's layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which finds the bottom panel by id and wraps both in one object. If the panel
 * is missing, bind throws a NullPointerException naming that id, so a caller gets either a
 * complete binding or none.
 */
package id.co.selnevik.edtsscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;
import id.co.selnevik.edtsds.bottom.BottomLayout;

/**
 * The NFC screen: a prompt to hold the card to the phone in a bottom panel.
 */
public final class EdtsScreenFragmentNfcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomLayout bottomLayout;

  public EdtsScreenFragmentNfcBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdtsScreenFragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; attaching happens by hand
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.edts_screen_fragment_nfc, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdtsScreenFragmentNfcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.bottomLayout;
      BottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast only holds if the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new EdtsScreenFragmentNfcBinding((LinearLayout) rootView, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
