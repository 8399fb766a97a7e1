/*
 * Runs one client call against a connection and routes its outcome into a CompletionSource.
 * doExecute invokes the built call's remote method with the connection's client and the source. A
 * RemoteException becomes a failure Status, a runtime error fails the source directly, and a
 * DeadObjectException is rethrown to the caller. notifyResult records the source in a TaskTracker
 * until its task completes.
 */
package app.task;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import api.ResolvableStatusException;
import api.StatusException;
import common.Feature;
import listeners.TrackerCleanupListener;
import mapping.DefaultExceptionMapper;
import tasks.CompletionSource;

public final class TaskApiCall<ResultT> extends FeatureApiMethod {
    public final ClientCall<Object, ResultT> call;
    public final CompletionSource<ResultT> completionSource;
    public final ExceptionMapper listener;

    public TaskApiCall(int type, BuiltClientCall builtCall, CompletionSource completionSource, ExceptionMapper mapper) {
        super(type);
        this.completionSource = completionSource;
        this.call = builtCall;
        this.listener = mapper;
        // Type 2 combined with autoResolve is rejected at construction, so such a call never
        // reaches execution.
        if (type == 2 && builtCall.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        // Fails fast when no mapper was supplied
        ((DefaultExceptionMapper) this.listener).getClass();
        // A Status with its t field set becomes a ResolvableStatusException; any other Status
        // becomes a plain StatusException.
        this.completionSource.setFailure(status.t != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.completionSource.setFailure(runtimeException);
    }

    @Override
    public final void doExecute(ClientConnection<?> connection) throws DeadObjectException {
        CompletionSource<ResultT> completionSource = this.completionSource;
        try {
            ClientCall<Object, ResultT> clientCall = this.call;
            ApiSpec.Client client = connection.client;
            ClientCall.CallInvoker.wrapCall(((BuiltClientCall) clientCall).remoteCall).accept(client, completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiMethod.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.setFailure(e);
        }
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection<?> connection) {
        return this.call.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> connection) {
        return this.call.features;
    }

    @Override
    public final void notifyResult(TaskTracker tracker, boolean value) {
        CompletionSource<ResultT> completionSource = this.completionSource;
        // The entry is keyed by the source and holds the boolean passed in. The listener added
        // below removes it when the task completes.
        tracker.pendingTasks.put(completionSource, Boolean.valueOf(value));
        // Drops the tracker entry once the task completes
        completionSource.task.addCompletionListener(new TrackerCleanupListener(tracker, completionSource));
    }
}
