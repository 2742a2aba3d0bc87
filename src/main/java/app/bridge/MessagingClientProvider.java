/*
 * Builds messaging objects on demand, with the constructor used fixing the mode. Mode 0 takes a
 * backend client and a clock from its two sources on each get call and builds a MessagingClient.
 * Mode 1 takes a channel and request headers from its factories, wraps the channel with a header
 * interceptor and returns a blocking stub holding that channel and default call settings marked
 * blocking. Each get call creates a new object.
 */
package app.bridge;

import java.util.Arrays;

import checks.Checks;
import s50.f_2;
import app.messaging.BlockingMessagingStub;
import app.modules.ClockFactory;
import app.modules.HeadersFactory;
import app.network.ChannelFactory;
import injection.InstanceSource;
import app.rpc.CallSettings;
import app.rpc.InterceptedChannel;
import app.rpc.MessageChannel;
import app.rpc.RequestHeaders;
import app.stub.HeaderInterceptor;
import app.stub.StubBase;
import app.stub.StubCalls;
import app.stub.StubMode;
import app.time.Clock;

public final class MessagingClientProvider implements f_2 {
    public final int mode;
    public final InstanceSource source;
    /**
     * Holds the clock factory in mode 0 and the headers factory in mode 1.
     */
    public final InstanceSource secondarySource;

    public MessagingClientProvider(InstanceSource source, ClockFactory clockFactory) {
        this.mode = 0;
        this.source = source;
        this.secondarySource = clockFactory;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new MessagingClient((BackendClient) this.source.get(), (Clock) this.secondarySource.get());
            default:
                MessageChannel channel = ((ChannelFactory) this.source).get();
                RequestHeaders headers = ((HeadersFactory) this.secondarySource).get();
                HeaderInterceptor[] interceptors = {new HeaderInterceptor(headers)};
                // Each interceptor wraps the channel built so far, so the last one in the array
                // ends up outermost; with the single header interceptor there is one layer.
                for (HeaderInterceptor interceptor : Arrays.asList(interceptors)) {
                    channel = new InterceptedChannel(channel, interceptor);
                }
                CallSettings settings = CallSettings.DEFAULT.withOption(StubCalls.STUB_TYPE, StubMode.BLOCKING);
                StubBase builder = new BlockingMessagingStub();
                // The channel is checked before it is stored in the stub.
                Checks.requireNotNull(channel, "channel");
                builder.primary = channel;
                builder.secondary = settings;
                return builder;
        }
    }

    /**
     * The preferences store is accepted but not kept.
     */
    public MessagingClientProvider(PreferencesStore preferencesStore, ChannelFactory channelFactory, HeadersFactory headersFactory) {
        this.mode = 1;
        this.source = channelFactory;
        this.secondarySource = headersFactory;
    }
}
