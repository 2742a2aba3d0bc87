/*
 * Presenter state with six public binders: a button, two simple views, a text field and two child
 * views. The constructor only passes the binder factory to BookingPagePresenter, and nothing here
 * assigns the fields.
 */
package app.screen5;

import app.list2.SimpleViewBinder;
import app.list2.ButtonBinder;
import app.list2.TextFieldBinder;
import app.list2.ChildViewBinder;
import app.list2.BinderFactory;

import booking.BookingPagePresenter;

public final class ScreenState extends BookingPagePresenter {
    public ButtonBinder screenSession;
    public SimpleViewBinder primaryAction;
    public TextFieldBinder listRequest;
    public SimpleViewBinder secondaryAction;
    public ChildViewBinder screenRequest;
    public ChildViewBinder summaryRequest;

    public ScreenState(BinderFactory factory) {
        super(factory);
    }
}
