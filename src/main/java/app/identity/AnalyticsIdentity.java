/*
 * Declares synchronous and Task-based reads of an app instance id, plus reset and stop.
 */
package app.identity;

import com.google.android.gms.tasks.Task;

public interface AnalyticsIdentity {
    String getAppInstanceId();

    void resetAnalyticsData();

    Task<String> getAppInstanceIdAsync();

    void stopAnalytics();
}
