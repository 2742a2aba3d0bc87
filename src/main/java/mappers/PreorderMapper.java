package mappers;

import java.util.Calendar;
import java.util.Date;

/**
 * Kind 28: what the preorder (schedule) screen ends with, the chosen pickup moment, as the epoch
 * milliseconds the order's pickup time holds (a Date or Calendar by its time).
 */
public final class PreorderMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public PreorderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object chosen) {
        if (chosen instanceof Date) {
            return ((Date) chosen).getTime();
        }
        if (chosen instanceof Calendar) {
            return ((Calendar) chosen).getTimeInMillis();
        }
        return (Long) chosen;
    }
}
