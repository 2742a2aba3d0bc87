/*
 * Presenter built on BookingPresenter that exposes a contact model, form state and phone and email
 * validators as public fields, and passes only its host to the superclass.
 */
package app.contact;

import app.list2.ButtonBinder;
import app.list2.ListHost;
import app.list2.SimpleViewBinder;
import app.list2.Validator;

import booking.BookingPresenter;

public final class ContactFormPresenter extends BookingPresenter {

    public ButtonBinder contactModel;
    public SimpleViewBinder formState;
    public SimpleViewBinder phoneValidator;
    public Validator emailValidator;

    public ContactFormPresenter(ListHost host) {
        super(host);
    }
}
