package app.dispatch10;

import app.bottombar.BottomBarCallbackTwo;

/**
 * A callback bound to an owner and a position in it, picked by kind. Kind 4 tells a bottom bar's
 * owner whether the bar it shows for that position is visible.
 */
public final class PositionCallback implements Callback {
    public final Object owner;
    public final int position;
    public final int kind;

    public PositionCallback(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((BottomBarCallbackTwo) owner).onBarVisibility(position, (Boolean) value);
                return;
            default:
                throw new IllegalStateException("PositionCallback kind " + kind);
        }
    }
}
