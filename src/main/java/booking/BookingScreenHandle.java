package booking;

import java.util.function.Function;

import app.base2.BaseScreen;
import app.list2.TextFieldBinder;
import app.list2.ViewBinderBase;

import binding.BinderHost;

/**
 * The view model of a booking screen, built for that screen.
 */
public abstract class BookingScreenHandle extends ViewBinderBase {
    public BookingScreenHandle(BaseScreen screen) {
        super((BinderHost) screen);
    }

    /** A text field binder of this screen, finding its view with lookup. */
    public final TextFieldBinder bindTextField(Function lookup) {
        return createTextField(lookup);
    }
}
