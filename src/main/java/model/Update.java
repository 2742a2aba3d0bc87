package model;

/**
 * An update pushed to the app; consumers forward its payload.
 */
public final class Update {
    public final Object payload;

    public Update(Object payload) {
        this.payload = payload;
    }
}
