package mappers;

import java.util.Calendar;
import java.util.Date;

/**
 * Kind 28: what the preorder (schedule) screen ends with, the chosen pickup moment (epoch
 * milliseconds, 0 for as soon as possible): its screen's selected time; none when it was left.
 */
public final class PreorderMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public PreorderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return ((app.filter2.PreorderTimeScreen) screen).selectedTime;
    }
}
