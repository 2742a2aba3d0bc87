package app.topup.views;

import app.list2.BaseViewBinder;
import app.list2.ListData;
import app.list2.ViewBinderBase;
import app.payment.form.ViewStateMapper;
import app.topup.events.TopUpMethodsEvent;
import app.topup.events.TopUpMethodsEventType;
import app.topup.ui.TopUpAction;
import commands.LocationEvent;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The views of the top-up methods screen: its title (the cancel button, whose click closes the
 * screen) and the list of methods, a method picked there being the one chosen.
 */
public final class TopUpViews extends ViewBinderBase implements Consumer<Object> {
    public final BaseViewBinder title = new BaseViewBinder(this, new ViewStateMapper(4));
    public final ListData list = new ListData(this, new ViewStateMapper(5));
    /** The methods picked in the list. */
    public final PublishSubject<Object> chosen = PublishSubject.create();

    public TopUpViews() {
        super(null);
        // Each method's row shows the method's name; picking the row picks the method.
        app.list2.ItemViewBinder shown = list.itemBinder;
        list.itemBinder = (item, holder) -> {
            shown.bind(item, holder);
            android.view.View row = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder).itemView;
            if (row instanceof android.widget.TextView && item instanceof app.api.PaymentMethod) {
                ((android.widget.TextView) row).setText(new util.Strings(row.getResources()).topUpMethodName((app.api.PaymentMethod) item));
            }
        };
    }

    /** The screen's commands: the methods to show. */
    @Override
    public void accept(Object event) {
        LocationEvent command = (LocationEvent) event;
        if (command.type == TopUpAction.SHOW_TOP_UP_METHODS) {
            list.setItems((List<?>) command.payload);
        }
    }

    /** The cancel button's clicks close the screen; a method picked is the one chosen. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(
                reactive.Observable.wrap(title.g()).rx().map(click -> new TopUpMethodsEvent(TopUpMethodsEventType.CLOSE, null)),
                chosen.map(method -> new TopUpMethodsEvent(TopUpMethodsEventType.METHOD_SELECTED, method)));
    }
}
