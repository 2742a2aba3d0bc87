package mapping;

import app.customer.ui2.PickupTimeViewFactory;
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;
import java.util.function.Function;

/**
 * Finds a view of the pickup time screen for the booking time screen's binders. Kinds 22 to 28 are
 * exit, close, book now, book, the time picker, the note and the footer.
 */
public final class IndexedMapping implements Function<Object, Object> {
    // The pickup time widget (by its factory index) that each kind from 22 on binds to.
    private static final int[] WIDGETS = {0, 2, 1, 3, 2, 4, 5};

    public final int kind;

    public IndexedMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object target) {
        return new PickupTimeViewFactory((CustomerPickupTimeActivity) target, WIDGETS[kind - 22]).invoke();
    }
}
