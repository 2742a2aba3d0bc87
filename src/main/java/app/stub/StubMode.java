package app.stub;

/**
 * How a stub's calls wait for their answer.
 */
public enum StubMode {
    BLOCKING
}
