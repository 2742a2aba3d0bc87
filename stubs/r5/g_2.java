// Stand-in for gRPC's StreamListener.MessageProducer (minified as r5.g_2): hands out the received
// messages one at a time, null when there are no more.
package r5;

import java.io.InputStream;

public interface g_2 {
    InputStream next();
}
