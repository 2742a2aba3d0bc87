package app.provider;

/** Takes the result that a provider gives. */
public interface ProviderSink {
    void setResult(ValueProvider task);
}
