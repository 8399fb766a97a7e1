/*
 * Callback contract for when a connection is established, or suspended with an int code.
 */
package app.task;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int i);

    void onConnected();
}
