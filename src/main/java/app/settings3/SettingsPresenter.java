package app.settings3;

import booking.BookingPresenter;
import app.selector.ValueSelector;
import app.order.ui.OrderScreenCommand;
import app.order.ui.PointInfo;
import app.sheet2.IndexedValue;
import formatting.AddressFormatter;
import io.reactivex.rxjava3.core.Observable;
import pickup.PickupConfirmAction;
import pickup.PickupConfirmActionType;

import java.util.Map;
import java.util.function.Consumer;

import app.list2.BaseViewBinder;
import app.list2.BinderProvider;
import app.list2.ImageBinder;
import app.list2.ImageViewBinder;
import app.list2.ChildViewBinder;
import app.list2.LabelBinder;
import app.list2.ListBinder;
import app.list2.SimpleViewBinder;

/**
 * The pickup confirmation screen's view model: its binders over the confirm screen's views (the
 * back button, the order's progress and its status, the pickup details and my-location buttons,
 * the confirm button, the address lines, the info card, the pickup time, the pin and the warning),
 * as ValueSelector 13 to 26 look them up; its buttons' clicks are the screen's actions, which the
 * step reads from its view holder's events. Of the step's commands, it shows the pickup (route point 0,
 * as SET_POINT_STATE carries it) in the address lines, as its address formatter reads it.
 */
public final class SettingsPresenter extends BookingPresenter implements Consumer<Object> {
    /** Reads a route point as its two address lines; set with the screen. */
    public AddressFormatter addressFormatter;
    public BaseViewBinder primaryToggle;
    public ChildViewBinder secondaryToggle;
    public SimpleViewBinder tertiaryOption;
    public ImageBinder primaryChooser;
    public ChildViewBinder secondaryChooser;
    public ChildViewBinder tertiaryChooser;
    public LabelBinder primaryList;
    public ChildViewBinder secondaryList;
    public ChildViewBinder tertiaryList;
    public ImageViewBinder listener;
    public SimpleViewBinder filterOption;
    public BaseViewBinder displayOption;
    public ListBinder sortChooser;
    public ChildViewBinder themeChooser;

    public SettingsPresenter(BinderProvider provider) {
        super(provider);
        listener = new ImageViewBinder(this, new ValueSelector(13));
        secondaryToggle = new ChildViewBinder(this, new ValueSelector(14));
        secondaryChooser = new ChildViewBinder(this, new ValueSelector(15));
        primaryChooser = new ImageBinder(this, new ValueSelector(16));
        primaryToggle = new BaseViewBinder(this, new ValueSelector(17));
        tertiaryOption = new SimpleViewBinder(this, new ValueSelector(18));
        displayOption = new BaseViewBinder(this, new ValueSelector(19));
        tertiaryChooser = new ChildViewBinder(this, new ValueSelector(20));
        tertiaryList = new ChildViewBinder(this, new ValueSelector(21));
        filterOption = new SimpleViewBinder(this, new ValueSelector(22));
        primaryList = new LabelBinder(this, new ValueSelector(23));
        secondaryList = new ChildViewBinder(this, new ValueSelector(24));
        sortChooser = new ListBinder(this, new ValueSelector(25));
        themeChooser = new ChildViewBinder(this, new ValueSelector(26));
        // The pickup time lines show only a time the step sends; the step sends this screen none.
        primaryList.setVisible(false);
        secondaryList.setVisible(false);
    }

    /** The clicks on the back, pickup details, confirm and cancel buttons, as the screen's actions. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(
                action(listener, PickupConfirmActionType.BACK),
                action(secondaryChooser, PickupConfirmActionType.EDIT_PICKUP),
                action(primaryToggle, PickupConfirmActionType.CONFIRM),
                action(tertiaryList, PickupConfirmActionType.CANCEL_ORDER));
    }

    /** A command of the step (its events, as the tolls notice, are none of this screen's): the pickup shows in the address lines. */
    @Override
    public void accept(Object command) {
        if (command instanceof Map.Entry && ((Map.Entry<?, ?>) command).getKey() == OrderScreenCommand.SET_POINT_STATE
                && ((IndexedValue) ((Map.Entry<?, ?>) command).getValue()).index == 0) {
            PointInfo pickup = addressFormatter.format(((IndexedValue) ((Map.Entry<?, ?>) command).getValue()).value);
            tertiaryOption.setValue(pickup.title);
            tertiaryChooser.setValue(pickup.subtitle);
        }
    }

    private static Observable<Object> action(BaseViewBinder button, PickupConfirmActionType type) {
        return reactive.Observable.wrap(button.g()).rx().map(click -> new PickupConfirmAction(type, null));
    }
}
