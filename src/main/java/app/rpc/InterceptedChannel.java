package app.rpc;

import app.stub.HeaderInterceptor;

/**
 * A channel whose calls go through an interceptor before reaching the wrapped channel.
 */
public final class InterceptedChannel implements MessageChannel {
    public final MessageChannel channel;
    public final HeaderInterceptor interceptor;

    public InterceptedChannel(MessageChannel channel, HeaderInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }
}
