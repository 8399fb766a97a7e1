/*
 * Dialog button handler that dismisses the dialog, finishes the given activity and then runs the
 * given action.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final Function0<Unit> action;

    public SettingsDialogClickListener(Activity activity, Function0<Unit> action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button of the dialog does the same thing.
        Activity activity = this.activity;
        Function0<Unit> action = this.action;
        dialog.dismiss();
        activity.finish();
        // Runs after finish has been requested; finish does not destroy the activity at once, so
        // the action still executes.
        action.invoke();
    }
}
