/*
 * Runs a screen where the user picks a bonus to add to an order's estimated cost. The constructor
 * turns the given values into options in the estimate's currency. onStart pushes the estimated
 * total and the option list to the view. handleAction either closes the screen or takes a new
 * selection, and each new selection re-sends the total from buildEstimatedCost. The `closed` flag
 * makes sure the three close paths call `finish` at most once. handleState builds and wires the
 * screen's component.
 */
package app.filter2;

import app.arguments.BonusArguments;
import app.bonus.BonusComponent;
import app.bonus.BonusModule;
import app.core.AppContext;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.di.DiServiceProvider;
import app.events.BonusEvent;
import logging.Logger2;
import app.model.Amount;
import app.model.Currency;
import app.wiring.AppModule;
import app.navigation.TransitionType;
import app.order.ui.BonusAction;
import app.order.ui.BonusInfo;
import app.order.ui.EstimatedPrice;
import checkout.BaseOrderPresenter;
import app.dispatch5.ProviderFactory;
import app.reducers.ActionReducer;

import java.util.ArrayList;
import java.util.List;

import app.api.EstimateType;

public final class BonusPresenter extends BaseOrderPresenter
{
    /**
     * Becomes true on the first close action, so later close actions skip `finish`.
     */
    public boolean closed;
    /**
     * The chosen bonus, which buildEstimatedCost reads. It starts at zero in the estimate's
     * currency. Close action 0 sets it to null, close action 1 resets it to zero, and action 2
     * replaces it with the event's value.
     */
    public Amount selectedBonus;
    public final EstimateType estimateType;
    public final Amount estimatedCost;
    /**
     * A raw list of Amount. Index 0 is always a zero amount, and the given values follow in their
     * given order.
     */
    public final ArrayList bonusOptions;
    public ActionReducer reducer;
    /** The bonus screen's component, built when the presenter takes its state. */
    public BonusComponent component;
    
    public BonusPresenter(final DiServiceProvider di, final List<Long> list, final BonusArguments arguments) {
        super(di);
        this.closed = false;
        // This one boxed zero backs both the starting selection and the leading zero option.
        final Long zero = Long.valueOf(0L);
        final Amount cost = arguments.estimatedCost;
        final Currency currency = cost.currency;
        this.selectedBonus = new Amount(zero, currency);
        this.estimateType = arguments.estimateType;
        this.estimatedCost = cost;
        // For example, values [100, 250] in currency C give options [0, 100, 250], all in C. A 0
        // in the input is kept, so zero then appears twice.
        final ArrayList list2 = new ArrayList<>();
        list2.add(new Amount(zero, currency));
        for (final Long value : list) {
            list2.add(new Amount(value, currency));
        }
        this.bonusOptions = list2;
        this.reducer = new ActionReducer(2);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // The total is dispatched before the options. The BonusInfo gets the value of option 0
        // (always zero) together with the full list.
        this.dispatch(BonusAction.SET_ESTIMATED_COST, this.buildEstimatedCost());
        final ArrayList list = this.bonusOptions;
        this.dispatch(BonusAction.SHOW_BONUS_INFO, new BonusInfo(((Amount) list.get(0)).value, list));
    }
    
    public final EstimatedPrice buildEstimatedCost() {
        final Amount cost = this.estimatedCost;
        final long longValue = cost.value;
        // Unboxes selectedBonus, so it must not be null when this runs. For example, a cost of 500
        // with a selected 100 gives 600.
        final Long total = this.selectedBonus.value + longValue;
        // The result takes the estimate's currency; the selected bonus's currency is not compared.
        return new EstimatedPrice(this.estimateType, new Amount(total, cost.currency));
    }
    
    @Override
    public final void handleState(final AppModule appModule) {
        final AppContext context = appModule.mainComponent.appContext();
        Logger2.checkNotNull(context);
        final BonusComponent bonusComponent = new BonusComponent(context, 0);
        final BonusModule module = (BonusModule) bonusComponent.module;
        // Each provider in the module gets the matching app-wide instance as its delegate. The
        // view-model factory is set only after these providers are wired.
        module.navigationProvider.setDelegate(bonusComponent.appComponent().navigation());
        module.analyticsProvider.setDelegate(bonusComponent.appComponent().analytics());
        module.settingsProvider.setDelegate(bonusComponent.core.services().settings());
        module.resourcesProvider.setDelegate(bonusComponent.appComponent().resources());
        module.formatterProvider.setDelegate(bonusComponent.appComponent().formatter());
        module.viewModelProvider.setFactory(new ProviderFactory(bonusComponent, 9));
        this.component = bonusComponent;
    }
    
    @Override
    public final void handleAction(final ViewEvent key) {
        // Any event that is not a BonusEvent fails this cast with a ClassCastException.
        final TypedViewEvent event = (BonusEvent) key;
        // Branches on the ordinal of app.events.BonusAction, not on the app.order.ui BonusAction
        // used for dispatching. Reordering that enum changes which branch runs.
        final int n = ((app.events.BonusAction) event.type).ordinal();
        switch (n) {
            default: {
                return;
            }
            case 0: {
                // Action 0 clears the selection to null before closing.
                this.selectedBonus = null;
                if (!this.closed) {
                    this.closed = true;
                    this.finish();
                }
                return;
            }
            case 1: {
                // Action 1 resets the selection to zero in the estimate's currency before closing.
                this.selectedBonus = new Amount(Long.valueOf(0L), this.estimatedCost.currency);
                if (!this.closed) {
                    this.closed = true;
                    this.finish();
                }
                return;
            }
            case 2: {
                // Action 2 takes the event value as an Amount. The view gets the new value, then
                // the new total: an estimate of 500 with a pick of 250 dispatches 750.
                this.selectedBonus = (Amount) event.value;
                this.dispatch(BonusAction.UPDATE_BONUS_INFO, this.selectedBonus.value);
                this.dispatch(BonusAction.SET_ESTIMATED_COST, this.buildEstimatedCost());
                return;
            }
            case 3: {
                // Action 3 closes and leaves the selection as it was.
                if (!this.closed) {
                    this.closed = true;
                    this.finish();
                }
                return;
            }
        }
    }
    
    @Override
    public final TransitionType getTransition() {
        return TransitionType.FADE;
    }
}
