package app.task;

import base.Checks;
import common.ConnectionResult;

/**
 * Pairs a connection result with an error code; a null result is rejected at construction.
 */
public final class ResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ResultHolder(ConnectionResult connectionResult, int errorCode) {
        Checks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
