/*
 * Immutable pairing of a ConnectionResult with an int error code. The constructor rejects a null
 * result through Preconditions.checkNotNull.
 */
package app.task;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ResultHolder(ConnectionResult connectionResult, int errorCode) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
