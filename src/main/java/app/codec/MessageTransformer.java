package app.codec;

import proto.Message2;

/**
 * What a connection session does to each message before it goes out.
 */
public interface MessageTransformer {
    Message2 transform(Message2 message);
}
