package app.messaging;

import app.stub.StubBase;

/**
 * The messaging backend's stub whose calls block until answered.
 */
public final class BlockingMessagingStub extends StubBase {
}
