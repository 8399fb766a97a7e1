/*
 * Declares a ClientHandle subtype, parameterized by an ApiSpec.Options type, that adds no members.
 */
package app.task;

import api.ApiSpec;

public final class ClientBuilder<O extends ApiSpec.Options> extends ClientHandle {
}
