/*
 * Pairs a listener with a Handler on a given Looper and a ListenerKey. The key identifies the
 * listener by object identity plus an id that must not be empty. Both fields are volatile, so
 * other threads see them once they are cleared to null at unregistration. ListenerNotifier is the
 * callback pair used either to deliver to the listener or to report that it is gone.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerHolder<L> {
    /**
     * Set to null by ListenerRemovalCall. NotifyListenerTask then reports the listener as gone
     * instead of calling it.
     */
    public volatile L listener;
    public volatile ListenerKey<L> listenerKey;
    public final Handler handler;

    public ListenerHolder(Looper looper, L listener, String listenerId) {
        this.handler = new Handler(looper);
        this.listener = (L) listener;
        Preconditions.checkNotEmpty(listenerId);
        this.listenerKey = new ListenerKey<>(listener, listenerId);
    }

    public static final class ListenerKey<L> {
        public final String listenerId;
        public final L listenerRef;

        public ListenerKey(L listenerRef, String listenerId) {
            this.listenerRef = listenerRef;
            this.listenerId = listenerId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            return this.listenerRef == listenerKey.listenerRef && this.listenerId.equals(listenerKey.listenerId);
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash to stay consistent with equals, which compares listenerRef by
            // reference. Two distinct listener objects that are equal() still produce different
            // keys.
            int objectIdentityHashCode = System.identityHashCode(this.listenerRef);
            String str = this.listenerId;
            return str.hashCode() + objectIdentityHashCode * 31;
        }
    }

    public interface ListenerNotifier<L> {
        void notifyListener(L listener);

        void onListenerGone();
    }
}
