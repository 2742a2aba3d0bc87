package app.stub;

/**
 * Call options that stubs set.
 */
public final class StubCalls {
    /** The option holding the stub's StubMode. */
    public static final String STUB_TYPE = "stub_type";

    private StubCalls() {
    }
}
