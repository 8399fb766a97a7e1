/*
 * Operations a native crash component offers: session lookup and existence check by id,
 * availability, and session preparation.
 */
package app.crashlytics;

import o7.c0_2;

public interface NativeComponent {
    NativeSessionSettings getNativeSession(String sessionId);

    boolean hasNativeSession(String sessionId);

    boolean isNativeAvailable();

    void prepareNativeSession(String sessionId, String sessionPath, long startTime, c0_2 crashReportSession);
}
