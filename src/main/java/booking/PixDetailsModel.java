package booking;

import app.list2.BaseViewBinder;
import app.list2.GridBinder;
import app.list2.TextFieldBinder;
import app.selector.ValueSelector;

import binding.BinderHost;

import io.reactivex.rxjava3.core.Observable;

import loaders.SlotLoader;
import loaders.TimeLoader;

/**
 * The Pix details screen's model over the Pix details activity's views, as ValueSelector 2, 3
 * and 5 to 8 look them up: the phone number, the continue button, the key types list, the key and
 * the full name (the three of them share the model's state) and the email. What the user enters and picks are the screen's actions.
 */
public class PixDetailsModel extends BookingPresenter {

    public final GridBinder dateLoader;
    public final TimeLoader timeLoader;
    public final SlotLoader slotLoader;
    public final TextFieldBinder phoneInput;
    public final BaseViewBinder continueButton;
    public final TextFieldBinder emailInput;

    public PixDetailsModel(BinderHost host) {
        super(host);
        GridBinder gridBinder = new GridBinder(this, new ValueSelector(5), this.state);
        this.dateLoader = gridBinder;
        TimeLoader timeBinder = new TimeLoader(this, new ValueSelector(6), this.state);
        this.timeLoader = timeBinder;
        SlotLoader slotBinder = new SlotLoader(this, new ValueSelector(7), this.state);
        this.slotLoader = slotBinder;
        this.phoneInput = new TextFieldBinder(this, new ValueSelector(2));
        this.continueButton = new BaseViewBinder(this, new ValueSelector(3));
        this.emailInput = new TextFieldBinder(this, new ValueSelector(8));
    }

    /** The key type picked, the texts entered (empty for none) and the continue clicks, each as its action with its value. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(java.util.Arrays.asList(
                reactive.Observable.wrap(dateLoader.clicks).rx().map(row -> action(Action.KEY_TYPE, ((app.selector.FlagComparable) row).account)),
                texts(timeLoader, Action.KEY),
                texts(slotLoader, Action.FULL_NAME),
                texts(emailInput, Action.EMAIL),
                texts(phoneInput, Action.PHONE),
                reactive.Observable.wrap(continueButton.g()).rx().map(click -> action(Action.CONTINUE, null))));
    }

    private static Observable<Object> texts(TextFieldBinder field, Action action) {
        return reactive.Observable.wrap(field.textChanges).rx().map(text -> action(action, ((java.util.Optional<?>) text).orElse(null)));
    }

    private static Object action(Action action, Object value) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(action, value);
    }

    /** What the screen's user does: picks a key type, enters the key, the full name, the email or the phone, or continues. */
    public enum Action {
        KEY_TYPE,
        KEY,
        FULL_NAME,
        EMAIL,
        PHONE,
        CONTINUE,
    }
}
