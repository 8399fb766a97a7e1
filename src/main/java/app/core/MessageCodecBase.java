/*
 * A single static encoder set is built for message types. The class's static initializer registers
 * one encoder for each of three classes, including this one, with a builder. It then builds the
 * shared set from the builder's results, and subclasses supply their configuration through
 * getConfig.
 */
package app.core;

import java.util.HashMap;

import encoders.EncoderSet;
import message.MessageConfig;
import message.MessageEvent;

public abstract class MessageCodecBase {
    public static final EncoderSet codec;

    static {
        EncoderSet.Builder builder;
        builder = new EncoderSet.Builder();
        builder.registerEncoder(MessageCodecBase.class, MessageCodecBaseEncoder.INSTANCE);
        builder.registerEncoder(MessageConfig.class, MessageConfigEncoder.INSTANCE);
        builder.registerEncoder(MessageEvent.class, MessageEventEncoder.INSTANCE);
        // The builder's two encoder maps are copied into new HashMaps, so registering more
        // encoders on the builder afterwards would not change the shared set.
        codec = new EncoderSet(
                new HashMap<>(builder.objectEncoders),
                new HashMap<>(builder.valueEncoders),
                builder.fallbackEncoder
        );
    }

    public abstract MessageConfig getConfig();
}
