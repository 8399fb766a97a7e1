/*
 * Abstract base for one queued operation against a ClientConnection, carrying an int status code
 * fixed at construction. doExecute runs it, and the result is reported through notifyResult,
 * onException or onFailure.
 */
package app.task;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethod {
    public final int statusCode;

    public ApiMethod(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds a Status with fixed code 19 and the text "SimpleName: message"; for example, a
     * RemoteException with message "x" gives "RemoteException: x".
     */
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void doExecute(ClientConnection<?> connection) throws DeadObjectException;

    public abstract void notifyResult(TaskTracker tracker, boolean value);

    public abstract void onException(RuntimeException runtimeException);

    public abstract void onFailure(Status status);
}
