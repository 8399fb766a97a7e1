/*
 * Broadcast receiver tied to a DialogController. When the broadcast URI names the
 * com.google.android.gms package, it clears the current DialogState and dismisses the controller's
 * dialog if it is showing. It then unregisters itself from the context stored in its context
 * field.
 */
package app.task;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ui.DialogController;

public final class PackageRemovedReceiver extends BroadcastReceiver {
    public Context context;

    public final DialogController dialogController;

    public PackageRemovedReceiver(DialogController dialogController) {
        this.dialogController = dialogController;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // An intent with no URI yields null, which never matches, so the broadcast is ignored.
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            // Fails fast when the controller has no host
            ((DialogHost) this.dialogController.owner).getClass();
            DialogState.setCurrent(null);
            if (((Dialog) this.dialogController.dialog).isShowing()) {
                ((Dialog) this.dialogController.dialog).dismiss();
            }
            // Synchronized, and the field is cleared after unregistering. A repeated broadcast
            // therefore finds null and does not unregister a second time.
            synchronized (this) {
                Context registered = this.context;
                if (registered != null) {
                    registered.unregisterReceiver(this);
                }
                this.context = null;
            }
        }
    }
}
