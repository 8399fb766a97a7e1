/*
 * Handles a button of two permission dialogs, selected by kind, with target holding the screen
 * that owns the dialog. Kind 0 expects a LoginActivity and sends the user to this app's system
 * details settings page. Any other kind expects an AllocatingOrderFragment and requests location
 * permission, then on API level 33 and above may also request notification permission. In both
 * branches the dialog is cancelled before anything else is launched.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import deliveryman.indopaket.android.ui.auth.login.LoginActivity;
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Typed as Object so one class can serve both owners. The cast in onClick must match kind, or
     * a ClassCastException is thrown.
     */
    public final Object target;

    public PermissionDialogListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0:
                final LoginActivity loginActivity = (LoginActivity) this.target;
                final LoginActivity.Companion companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                dialogInterface.cancel();
                // The package URI built from getPackageName points the settings screen at this
                // app, not at a general list.
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", loginActivity.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(268435456);
                loginActivity.startActivity(intent);
                return;
            default:
                final AllocatingOrderFragment allocatingOrderFragment = (AllocatingOrderFragment) this.target;
                final int error_CODE_PLACEHOLDER = AllocatingOrderFragment.ERROR_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(allocatingOrderFragment, "this$0");
                dialogInterface.cancel();
                // Location is requested on every click, before the version check, so this happens
                // on all API levels.
                allocatingOrderFragment.permissionHelper.launch("android.permission.ACCESS_FINE_LOCATION");
                if (Build.VERSION.SDK_INT >= 33) {
                    final FragmentActivity requireActivity = allocatingOrderFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Ask for the notification permission only when it is not granted yet
                    if (!(Intrinsics.areEqual("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_BACKGROUND_LOCATION") && Build.VERSION.SDK_INT < 29
                            || ContextCompat.checkSelfPermission(requireActivity, "android.permission.POST_NOTIFICATIONS") == 0)) {
                        // Requested through the host activity with request code 11500, so the
                        // result reaches the activity's onRequestPermissionsResult, not the
                        // fragment.
                        allocatingOrderFragment.requireActivity().requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 11500);
                    }
                }
        }
    }
}
