package app.databinding;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.events.CardsEvent;
import app.events.CardsEventType;
import app.list2.BaseViewBinder;
import app.list2.ListDelegate;
import app.list2.ViewBinderBase;
import app.places.ScreenValueMapper;
import app.topup.ui.CardsCommand;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import sections.RowBinderListener;
import widget.ToolbarView;

import sn.com.senexpat.dakar.passager.R;

/**
 * The payment cards screen's views: toolbar, title (the saved cards screen's, ScreenValueMapper
 * 21), subtitle, the saved cards' list, add button and the swipe hint. Its toolbar's button closes the screen; what its
 * views report (the add button's ADD_CARD, a row swiped away's DELETE_CARD) and what the screen tells it come through accept.
 */
public final class CardsBinding extends ViewBinderBase implements Consumer<Object> {
    public final ToolbarView toolbar = new ToolbarView(this, root -> find(root, R.id.navigation_button));
    public final BaseViewBinder title = new BaseViewBinder(this, new ScreenValueMapper(21));
    public final BaseViewBinder subtitle = new BaseViewBinder(this, root -> find(root, R.id.cards_subtitle));
    public final BaseViewBinder addButton = new BaseViewBinder(this, root -> find(root, R.id.cards_add_button));
    /** The swipe hint: its lines (title, then body), one under the other. */
    public final BaseViewBinder hint = new BaseViewBinder(this, root -> find(root, R.id.cards_hint)) {
        @Override
        protected void applyValue(Object view, Object value) {
            super.applyValue(view, value instanceof List ? String.join("\n", (List<String>) value) : value);
        }
    };
    /** The saved cards (ScreenValueMapper 22), each row a card's name; a row swiped away deletes its card. */
    public final ListDelegate cards = new ListDelegate(this, new ScreenValueMapper(22));
    /** What the views report. */
    private final PublishSubject<Object> events = PublishSubject.create();

    public CardsBinding() {
        super(null);
        cards.setSwipeDemoEnabled(true);
        cards.setItemListener(new RowBinderListener((row, view) -> ((app.view.binding.CardViewHolder) view).bind((app.rows.PaymentCardRow) row)));
    }

    private static Object find(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    /** An event of the views is reported; of the screen's commands, whether a card may be added shows the add button, the cards are listed. */
    @Override
    public void accept(Object event) {
        if (event instanceof CardsEvent) {
            events.onNext(event);
        } else if (event instanceof Map.Entry && ((Map.Entry<?, ?>) event).getKey() == CardsCommand.ALLOW_ADD_CARD) {
            addButton.setVisible((Boolean) ((Map.Entry<?, ?>) event).getValue());
        } else if (event instanceof Map.Entry && ((Map.Entry<?, ?>) event).getKey() == CardsCommand.SHOW_CARDS) {
            cards.setItems((List<?>) ((Map.Entry<?, ?>) event).getValue());
        }
    }

    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(events, reactive.Observable.wrap(toolbar.g()).rx().map(click -> new CardsEvent(CardsEventType.CLOSE, null)),
                z60.l.from(cards.createDataStream()).map(removed -> new CardsEvent(CardsEventType.DELETE_CARD,
                        ((app.rows.PaymentCardRow) ((app.util4.KeyValuePair) removed).key).name)));
    }
}
