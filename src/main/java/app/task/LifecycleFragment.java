/*
 * Abstracts a host that exposes its Activity and can start an activity for a result.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleFragment {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int i);
}
