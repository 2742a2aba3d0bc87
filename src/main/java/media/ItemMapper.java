package media;

import java.util.List;

/**
 * Maps the items of a screen's list, by kind: 14 tells whether the rides' list has any ride (the
 * main screen shows the rides' statuses only then).
 */
public final class ItemMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 14:
                return !((List) value).isEmpty();
            default:
                throw new IllegalStateException("no item mapping of kind " + kind);
        }
    }
}
