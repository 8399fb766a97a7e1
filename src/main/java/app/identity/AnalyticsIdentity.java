package app.identity;

import d5.l_2;

/**
 * App instance id, readable blocking or as an async result.
 */
public interface AnalyticsIdentity {
    String getAppInstanceId();

    void resetAnalyticsData();

    l_2<String> getAppInstanceIdAsync();

    void stopAnalytics();
}
