package bonus;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.customer.ui.BonusItem;
import app.customer.ui.NotificationFieldGetter;
import app.events.BonusAction;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import app.media.MultiTaskHandler;
import app.model.Amount;
import app.order.ui.BonusInfo;
import binders.ChoiceBinder;
import binding.BinderHost;
import sn.com.senexpat.dakar.passager.R;

/**
 * The bonus-for-driver screen's view model: its texts, the skip and confirm buttons and the list
 * of bonuses, each found in the screen through NotificationFieldGetter (kinds 8 to 13). Its
 * actions are the bonus events that BonusPresenter handles: skip, confirm, and the bonus chosen.
 */
public final class BonusForDriverModel extends ViewBinderBase {
    public final ChoiceBinder title;
    public final ChoiceBinder message;
    public final ChoiceBinder amountTitle;
    public final SimpleViewBinder skipButton;
    public final SimpleViewBinder confirmButton;
    public final ListDelegate bonuses;

    public BonusForDriverModel(BinderHost host) {
        super(host);
        title = new ChoiceBinder(this, new NotificationFieldGetter(9));
        message = new ChoiceBinder(this, new NotificationFieldGetter(10));
        amountTitle = new ChoiceBinder(this, new NotificationFieldGetter(11));
        skipButton = new SimpleViewBinder(this, new NotificationFieldGetter(8));
        confirmButton = new SimpleViewBinder(this, new NotificationFieldGetter(12));
        bonuses = new ListDelegate(this, new NotificationFieldGetter(13));
        // A bonus row shows its amount, marked selected when it is the bonus chosen.
        bonuses.setListener(new sections.RowBinderListener((row, view) -> {
            BonusItem item = (BonusItem) row;
            TextView chip = ((RecyclerView.ViewHolder) view).itemView.findViewById(R.id.bonus_button);
            chip.setText(formatting.AmountFormatter.DEFAULT.format(item.value));
            chip.setSelected(item.selected);
        }));
    }

    /** Shows the bonuses offered, the one of the info's amount selected. */
    public void show(BonusInfo info) {
        List<BonusItem> items = new ArrayList<>();
        for (Object value : info.bonusValues) {
            BonusItem item = new BonusItem();
            item.value = (Amount) value;
            item.selected = item.value.value == info.bonus;
            items.add(item);
        }
        bonuses.setItems(items);
    }

    /** The screen's actions: skip, confirm, and each bonus chosen (its amount). */
    public reactive.Observable<Object> actions() {
        MultiTaskHandler handler = new MultiTaskHandler(this, new app.account.PairFactory(2));
        handler.bindClicks(skipButton, BonusAction.SKIP);
        handler.bindClicks(confirmButton, BonusAction.CONFIRM_BONUS);
        handler.bindMapped(bonuses.primary, BonusAction.BONUS_SELECTED, new NotificationFieldGetter(14));
        return handler.toFlowable();
    }
}
