/*
 * Callback object for a location activity that serves two roles. As an activity-result callback it
 * reacts to the answer on a location settings request, and as a Play services task listener it
 * saves a user id into the activity's configuration. It keeps no state of its own beyond the
 * activity.
 */
package app.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.UUID;

import logging.Logger;

public final class LocationSettingsHandler implements ActivityResultCallback, com.google.android.gms.tasks.OnCompleteListener {

    public final BaseLocationActivity activity;

    public LocationSettingsHandler(BaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        BaseLocationActivity activity = this.activity;
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel shows a short toast saying
        // GPS must be enabled to use the app, success is only logged, and any other code does
        // nothing.
        if (resultCode != -1) {
            if (resultCode == 0) {
                Toast.makeText(activity, "Anda harus mengaktifkan GPS untuk menggunakan aplikasi ini!", 0).show();
            }
        } else {
            Logger.INSTANCE.e(activity.getClass().getSimpleName(), "onActivityResult: All location settings are satisfied.");
        }
    }

    /**
     * Stores the task result as this device's id.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        BaseLocationActivity activity = this.activity;
        String id;
        // fall back to a random id when the task failed
        if (task.isSuccessful()) {
            // The cast throws ClassCastException if the task result is not a String.
            id = (String) task.getResult();
        } else {
            // Each failure makes a new random UUID, so repeated failures store different ids.
            id = UUID.randomUUID().toString();
        }
        activity.getViewModel().getConfigurationUseCase().updateUserId(id);
    }
}
