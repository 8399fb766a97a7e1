/*
 * Handles connection and sign-in failures for one API key on behalf of an ApiManager.
 * onConnectionFailed does no work itself: it posts a SignInFailureTask to the manager's handler,
 * so the handling is deferred to that handler's thread. onSignInFailed must run on that same
 * thread. It finds the ClientConnection for this key, aborts its client with a descriptive message
 * and hands the result to the connection. The static helpers let other code read the client and
 * key and set pendingResolution. resumeSignIn uses that flag together with signInClient.
 */
package app.task;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiSpec;
import base.AccountHandle;
import base.BaseClient;
import base.Checks;
import common.ConnectionResult;

public final class ConnectionFailureHandler implements BaseClient.FailureListener, SignInCallbacks {

    public final ApiKey<?> apiKey;

    public final ApiSpec.Client client;

    public Set<Scope> scopes;

    public AccountHandle signInClient;

    /**
     * Starts false. It is set only through markPendingResolution and gates resumeSignIn.
     */
    public boolean pendingResolution;

    public final ApiManager manager;

    public ConnectionFailureHandler(ApiManager manager, ApiSpec.Client client, ApiKey apiKey) {
        this.manager = manager;
        this.signInClient = null;
        this.scopes = null;
        this.pendingResolution = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    public static ApiSpec.Client getClient(ConnectionFailureHandler connectionFailureHandler) {
        return connectionFailureHandler.client;
    }

    public static ApiKey getKey(ConnectionFailureHandler connectionFailureHandler) {
        return connectionFailureHandler.apiKey;
    }

    public static void markPendingResolution(ConnectionFailureHandler connectionFailureHandler, boolean pending) {
        connectionFailureHandler.pendingResolution = pending;
    }

    /**
     * Requests the service only when pendingResolution is true and a sign-in handle exists;
     * otherwise the call does nothing. scopes is passed as it is and may still be null.
     */
    public static void resumeSignIn(ConnectionFailureHandler connectionFailureHandler) {
        AccountHandle signInClient;
        if (connectionFailureHandler.pendingResolution && (signInClient = connectionFailureHandler.signInClient) != null) {
            connectionFailureHandler.client.requestService(signInClient, connectionFailureHandler.scopes);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ApiManager.getHandler(this.manager).post(new SignInFailureTask(this, result));
    }

    public final void onSignInFailed(ConnectionResult result) {
        ClientConnection connection = (ClientConnection) ApiManager.getConnections(this.manager).get(this.apiKey);
        // If no connection is registered for this key, the failure is dropped without any
        // callback.
        if (connection != null) {
            // Asserts that the caller is on the manager's handler thread before the connection is
            // touched.
            Checks.checkOnThread(ApiManager.getHandler(connection.manager));
            ApiSpec.Client client = connection.client;
            String name = client.getClass().getName();
            String string = String.valueOf(result);
            // The extra 25 characters cover the literals "onSignInFailed for " (19) and " with "
            // (6), so the builder never needs to grow.
            StringBuilder stringBuilder = new StringBuilder(name.length() + 25 + string.length());
            stringBuilder.append("onSignInFailed for ").append(name).append(" with ").append(string);
            client.abort(stringBuilder.toString());
            connection.handleConnectionFailed(result, null);
        }
    }
}
