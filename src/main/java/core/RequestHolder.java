package core;

/** A ProviderHolder whose request is what the screens it opens load (an HttpRequest). */
public class RequestHolder extends ProviderHolder {
    public RequestHolder(Object provider, Object request) {
        super(provider, request);
    }
}
