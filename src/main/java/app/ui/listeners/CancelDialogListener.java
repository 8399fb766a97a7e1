/*
 * Closes whichever dialog it is attached to, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import deliveryman.indopaket.android.ui.auth.login.LoginActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final LoginActivity.Companion companion = LoginActivity.Companion;
        // Uses cancel rather than dismiss, so any cancel listener set on the dialog also fires.
        dialogInterface.cancel();
    }
}
