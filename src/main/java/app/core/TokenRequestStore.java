/*
 * A map of pending token requests, keyed by string, is kept next to an executor. Removal goes
 * through a static helper into a method that holds this store's monitor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import collection.KeyValueMap;
import tasks.Task;

public final class TokenRequestStore {
    public final Executor executor;
    public final KeyValueMap pendingRequests = new KeyValueMap();

    public TokenRequestStore(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Static entry point that delegates to the locked method on the given store.
     */
    public static Task removePendingRequest(TokenRequestStore store, String requestKey, Task request) {
        return store.removePendingRequestLocked(requestKey, request);
    }

    /**
     * The key is removed from the map and the task passed in is returned unchanged, whether or not
     * the key was present.
     */
    private Task removePendingRequestLocked(String requestKey, Task request) {
        synchronized (this) {
            this.pendingRequests.remove(requestKey);
            return request;
        }
    }
}
