/*
 * A protobuf-lite message that holds an int version and a nested Params message. The static
 * helpers write the fields of the instance passed to them directly. One default instance is
 * created in the static initializer, and the builder, parseFrom and dynamicMethod all start from
 * it. dynamicMethod switches on the requested operation's ordinal to hand the runtime field
 * metadata, new instances, builders, the default instance or a shared parser.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.g_2;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Assigned once in the static block; the Builder constructor, newBuilder, parseFrom and
     * dynamicMethod all read it.
     */
    private static final VersionedParams DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in dynamicMethod sees a fully published parser.
     */
    private static volatile Parser<VersionedParams> PARSER;
    /**
     * Null means unset; getParams then returns the Params default instance instead.
     */
    private Params params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedParams.DEFAULT_INSTANCE);
        }
    }

    static {
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering ties the class to this instance so the runtime can find it.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, defaultInstance);
    }

    public static void setVersion(VersionedParams message, int version) {
        message.version_ = version;
    }

    public static void clearVersion(VersionedParams message) {
        message.version_ = 0;
    }

    public static void setParams(VersionedParams message, Params params) {
        // getClass throws NullPointerException on null, so only clearParams ever nulls params_.
        params.getClass();
        message.params_ = params;
    }

    // Merges into the current params, or replaces them when unset or default.
    public static void mergeParams(VersionedParams message, Params params) {
        params.getClass();
        Params current = message.params_;
        // The comparison is by reference, so only the exact shared default instance counts as
        // default and is replaced without merging.
        if (current != null && current != Params.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Params.newBuilder(message.params_);
            builder.n(params);
            message.params_ = (Params) builder.j();
        } else {
            message.params_ = params;
        }
    }

    public static void clearParams(VersionedParams message) {
        message.params_ = null;
    }

    public static VersionedParams.Builder newBuilder() {
        return (VersionedParams.Builder) DEFAULT_INSTANCE.l();
    }

    public static VersionedParams parseFrom(g_2 input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Each case returns the object the runtime requests for that operation; unknown ordinals
        // throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in the order the runtime expects for this message's
                // layout.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParams.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    // Rechecking under the class lock ensures concurrent first callers end up
                    // sharing one parser.
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
