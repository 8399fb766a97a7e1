/*
 * Wraps a deferred native crash component so callers can use it before it loads. The constructor
 * registers a callback on the deferred provider, and the resolved component is stored in an
 * AtomicReference. Until then, queries answer with a shared no-op session or false, while
 * prepareNativeSession queues its work on the provider so it runs against the resolved component.
 * The reference is read without locks, and AtomicReference makes the stored component visible to
 * any thread that reads it afterwards.
 */
package app.crashlytics;

import android.util.Log;

import o7.c0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentImpl implements app.crashlytics.NativeComponent {
    public static final NoOpNativeSession NOOP_SESSION = new NoOpNativeSession();
    public final e8.a_2<app.crashlytics.NativeComponent> deferredComponent;
    public final AtomicReference<app.crashlytics.NativeComponent> nativeComponentRef = new AtomicReference<>(null);

    public CrashlyticsNativeComponentImpl(e8.a_2<app.crashlytics.NativeComponent> deferredProvider) {
        this.deferredComponent = deferredProvider;
        h7.b_2 callback = new h7.b_2(6, this);
        ((h7.v_2) deferredProvider).d(callback);
    }

    // Entry point used by the registered callback once the native component is available.
    public static void onComponentAvailable(CrashlyticsNativeComponentImpl component, e8.b_2 deferredValue) {
        component.handleComponentReady(deferredValue);
    }

    private void handleComponentReady(e8.b_2 deferredValue) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // set replaces any earlier value, so if this runs twice the later component is the one
        // used.
        this.nativeComponentRef.set((app.crashlytics.NativeComponent) deferredValue.get());
    }

    @Override
    public final NativeSessionSettings getNativeSession(String str) {
        app.crashlytics.NativeComponent nativeComponent = this.nativeComponentRef.get();
        // Before the component arrives every caller gets the same shared NOOP_SESSION instance
        // rather than null.
        return nativeComponent == null ? NOOP_SESSION : nativeComponent.getNativeSession(str);
    }

    @Override
    public final boolean hasNativeSession(String str) {
        app.crashlytics.NativeComponent nativeComponent = this.nativeComponentRef.get();
        // Both this and isNativeAvailable answer false while the reference is empty, so a caller
        // cannot tell a component that has not loaded yet from one that reports no session.
        return nativeComponent != null && nativeComponent.hasNativeSession(str);
    }

    @Override
    public final boolean isNativeAvailable() {
        app.crashlytics.NativeComponent nativeComponent = this.nativeComponentRef.get();
        return nativeComponent != null && nativeComponent.isNativeAvailable();
    }

    @Override
    public final void prepareNativeSession(String sessionId, String sessionPath, long startTime, c0_2 crashReportSession) {
        String message = androidx.fragment.app.a_2.m("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The session is opened once the deferred native component resolves
        e8.a_2.a_3 handler = value -> ((app.crashlytics.NativeComponent) value.get()).prepareNativeSession(sessionId, sessionPath, startTime, crashReportSession);
        ((h7.v_2) this.deferredComponent).d(handler);
    }

    /**
     * Empty implementation returned while no component is stored; it has no state, so one static
     * instance serves all callers.
     */
    public static final class NoOpNativeSession implements NativeSessionSettings {
    }
}
