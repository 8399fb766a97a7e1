/*
 * A click listener for the home profile screen whose action code picks between two behaviours.
 * Code 0 builds a logout confirmation dialog in the fragment's context, with title, message,
 * confirm and cancel strings. It attaches a NavigationCallback holding that dialog and the
 * fragment. Any other code starts the privacy policy activity.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment;
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment.NavigationCallback;
import deliveryman.indopaket.android.ui.policy.PrivacyPolicyActivity;

import app.dialogs.ConfirmationDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class LogoutOrPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final HomeProfileFragment fragment;

    /**
     * The action is fixed at construction, so separate instances are needed for the two
     * behaviours.
     */
    public LogoutOrPolicyClickListener(HomeProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the logout dialog, and any other value opens the privacy policy.
        switch (this.action) {
            case 0:
                ConfirmationDialog dialog;
                HomeProfileFragment fragment = this.fragment;
                int logoutState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // requireContext throws if the fragment is not attached, so the dialog can only be
                // built while the fragment is attached.
                dialog = new ConfirmationDialog(context);
                HomeProfileFragment fragment2 = this.fragment;
                dialog.setTexts(R.string.dialog_logout_title, R.string.dialog_logout_message, R.string.btn_confirmation, R.string.btn_cancel);
                // The callback receives both the dialog and the fragment, so confirm or cancel
                // handling can reach either one.
                dialog.setListener(new NavigationCallback(dialog, fragment2));
                break;
            default:
                HomeProfileFragment fragment3 = this.fragment;
                int policyState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentActivity activity = fragment3.getActivity();
                // The intent is built from getActivity, which may be null when detached, but the
                // start itself uses requireContext.
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                Context context2 = fragment3.requireContext();
                ContextCompat.startActivity(context2, intent, null);
                break;
        }
    }
}
