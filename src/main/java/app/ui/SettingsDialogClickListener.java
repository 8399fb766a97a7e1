package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final hd.a_2 action;

    public SettingsDialogClickListener(Activity activity, hd.a_2 action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * Dismisses, then finishes the activity, then runs the action. Finishing does not stop this
     * method, so the action still runs.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        hd.a_2 action = this.action;
        dialog.dismiss();
        activity.finish();
        action.invoke();
    }
}
