package app.network;

import app.rpc.MessageChannel;

import injection.InstanceSource;

/** Gives the channel to the messaging backend that the messaging stub calls on. */
public final class ChannelFactory implements InstanceSource {
    public final MessageChannel channel;

    public ChannelFactory(MessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public MessageChannel get() {
        return channel;
    }
}
