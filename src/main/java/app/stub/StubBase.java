package app.stub;

import app.rpc.CallSettings;
import app.rpc.MessageChannel;

/**
 * A client stub: the channel its calls go to and the settings they are made with.
 */
public abstract class StubBase {
    public MessageChannel primary;
    public CallSettings secondary;
}
