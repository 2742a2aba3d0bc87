package core;

/** Holds the service provider, and the request, that the screens and streams it opens are built from. */
public class ProviderHolder {
    public final Object provider;
    public final Object request;

    public ProviderHolder(Object provider, Object request) {
        this.provider = provider;
        this.request = request;
    }
}
