package app.modules;

import app.rpc.RequestHeaders;

import injection.InstanceSource;

import java.util.Map;

/** Gives the headers sent with every messaging call, from the names and values it was made with. */
public final class HeadersFactory implements InstanceSource {
    public final Map<String, String> values;

    public HeadersFactory(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public RequestHeaders get() {
        return new RequestHeaders(values);
    }
}
