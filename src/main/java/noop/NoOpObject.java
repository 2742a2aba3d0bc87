package noop;

import app.tracking.AnalyticsSession;

/**
 * An object that does nothing; its kind says what it stands for. Kind 25: an analytics session
 * that records nothing.
 */
public final class NoOpObject implements AnalyticsSession {
    public final int kind;

    public NoOpObject(int kind) {
        this.kind = kind;
    }

    @Override
    public void setAttribute(String name, String value) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void setLongAttribute(String name, long value) {
    }

    @Override
    public void removeAttribute(String name) {
    }

    @Override
    public void stop() {
    }
}
