package app.flow;

import app.form.BooleanTextBinding;
import app.view.ValueHolder;

/** The printer screen's views: the title, the message and the button. */
public final class PrinterBinding {
    public final ValueHolder title = new ValueHolder();
    public final ValueHolder message = new ValueHolder();
    public final BooleanTextBinding button = new BooleanTextBinding();
}
