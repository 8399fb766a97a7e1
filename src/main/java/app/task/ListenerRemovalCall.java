/*
 * Removes a registered listener from a connection as a task that completes a Boolean
 * CompletionSource. The connection's listeners map supplies the stored registration. The required
 * features and the auto-resolve flag come from that registration. runOnClient removes the entry,
 * forwards the unregister remote call with the completion source, and clears the holder.
 */
package app.task;

import android.os.RemoteException;

import common.Feature;
import tasks.CompletionSource;

public final class ListenerRemovalCall extends TaskMethod<Boolean> {
    public final ListenerHolder.ListenerKey<?> listenerKey;

    public ListenerRemovalCall(ListenerHolder.ListenerKey<?> listenerKey, CompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection<?> connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.listeners.get(this.listenerKey);
        // A key that is not registered reports false, so no auto-resolution is attempted.
        return registration != null && registration.register.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.listeners.get(this.listenerKey);
        if (registration == null) {
            return null;
        }
        return registration.register.features;
    }

    @Override
    public final void runOnClient(ClientConnection<?> connection) throws RemoteException {
        // The entry is removed before the remote call. A second removal for the same key finds
        // nothing and completes with false.
        ListenerRegistration registration = (ListenerRegistration) connection.listeners.remove(this.listenerKey);
        CompletionSource<Boolean> completionSource = this.completionSource;
        if (registration != null) {
            UnregisterCall.UnregisterInvoker.wrapUnregister(((BuiltUnregisterCall) registration.unregister).remoteCall).accept(connection.client, completionSource);
            ListenerHolder holder = registration.register.holder;
            // Clearing the holder makes any later NotifyListenerTask for it call onListenerGone
            // instead of the listener.
            holder.listener = null;
            holder.listenerKey = null;
            return;
        }
        // An unknown key completes the task normally with false rather than failing it.
        completionSource.setResult(Boolean.FALSE);
    }

    @Override
    public final void notifyResult(TaskTracker tracker, boolean value) {
    }
}
