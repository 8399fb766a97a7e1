/*
 * Handles two click actions on the login screen, chosen by the kind given at construction: kind 0
 * opens the forgot-password screen, and any other value closes the activity's permission bottom
 * sheet. Each button gets its own instance with a fixed kind, so one class serves both.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import deliveryman.indopaket.android.ui.auth.login.LoginActivity;
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {

    public final int kind;

    public final LoginActivity activity;

    public LoginClickListener(final LoginActivity loginActivity, final int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.kind) {
            case 0:
                final LoginActivity activity = this.activity;
                final LoginActivity.Companion companion = LoginActivity.Companion;
                // Throws a NullPointerException at once if the listener was built without an
                // activity, before any screen is started.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ForgotPasswordActivity.Companion.getClass();
                final Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                // No options bundle is passed, so the launch uses default behaviour.
                ContextCompat.startActivity(activity, intent, null);
                break;
            default:
                final LoginActivity loginActivity = this.activity;
                final LoginActivity.Companion companion2 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                final BottomSheetDialog permissionDialog = loginActivity.permissionDialog;
                // If the permission dialog has not been created, the click does nothing.
                if (permissionDialog != null) {
                    permissionDialog.cancel();
                }
        }
    }
}
