/*
 * Extends ApiMethod with the features a call needs from a connection and whether missing features
 * should be auto-resolved.
 */
package app.task;

import common.Feature;

public abstract class FeatureApiMethod extends ApiMethod {
    public FeatureApiMethod(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(ClientConnection<?> connection);

    public abstract boolean shouldAutoResolve(ClientConnection<?> connection);
}
