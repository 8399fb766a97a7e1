/*
 * Keeps the login bottom sheet's submit button enabled exactly while the watched compound button
 * is checked. The button is read through the activity's bottomSheetBinding on every toggle, so it
 * follows whatever binding the activity holds at that moment.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import binding.LoginBinding;
import deliveryman.indopaket.android.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public LoginCheckedChangeListener(final LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final LoginActivity.Companion companion = LoginActivity.Companion;
        final LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final LoginBinding bottomSheetBinding = this$0.bottomSheetBinding;
        View submitButton = null;
        // If the binding or its button is null, the toggle does nothing instead of throwing.
        if (bottomSheetBinding != null) {
            submitButton = bottomSheetBinding.submitButton;
        }
        if (submitButton != null) {
            submitButton.setEnabled(isChecked);
        }
    }
}
