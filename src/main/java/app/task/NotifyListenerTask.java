/*
 * Runnable that delivers one notification to the listener currently held by a ListenerHolder. If
 * the holder has been cleared, it calls onListenerGone instead.
 */
package app.task;

public final class NotifyListenerTask implements Runnable {
    public final ListenerHolder listenerHolder;
    public final ListenerHolder.ListenerNotifier notifier;

    public NotifyListenerTask(ListenerHolder listenerHolder, ListenerHolder.ListenerNotifier listenerNotifier) {
        this.listenerHolder = listenerHolder;
        this.notifier = listenerNotifier;
    }

    @Override
    public final void run() {
        // Reads the volatile field once, so the null check and the call use the same value.
        Object listener = this.listenerHolder.listener;
        ListenerHolder.ListenerNotifier listenerNotifier = this.notifier;
        if (listener == null) {
            listenerNotifier.onListenerGone();
            return;
        }
        try {
            listenerNotifier.notifyListener(listener);
        } catch (RuntimeException runtimeException) {
            listenerNotifier.onListenerGone();
            throw runtimeException;
        }
    }
}
