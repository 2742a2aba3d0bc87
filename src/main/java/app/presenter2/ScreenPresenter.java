/*
 * Presents the side menu's screen. createModel builds a MainScreenModel, buildStateStream turns
 * its clicks, list selections and dialog choices into one output stream, and onCommand applies
 * incoming commands to the model. hasWallet and hasPromo are set by commands 2 and 3. They control
 * item visibility and which options the options dialog offers, and hasWallet also decides how a
 * wallet click is routed.
 */
package app.presenter2;

import java.util.List;

import app.ride.session.SessionHolder;

import app.trigger.ValueSupplier;

import app.media.MultiTaskHandler;

import fy.Viewport;

import app.ui.OptionsBuilder;

import app.list2.ItemModel;
import app.list2.ListModel;
import app.list2.Model;

import net.valsarex.SessionEventFactory;

import nk.Command;

import app.topup.ui.ScreenCommand;
import app.topup.ui.ScreenCommandEvent;

import app.stops.SelectorFunction;

import app.wrapper2.WalletClickMapper;

import rr.SessionAction;

import app.base2.BaseScreen;

import u9.i_2;

import y70.h_2;

import z60.BaseObservable;
import z60.r_2;

public final class ScreenPresenter extends BaseScreen implements app.list2.ModelHost {
    /**
     * FlagPredicate reads this at every wallet click, so each click is routed by the value current
     * at that moment.
     */
    public boolean hasWallet;
    public boolean hasPromo;

    public ScreenPresenter(SessionHolder sessionHolder, Viewport viewport, r_2 scheduler) {
        super(sessionHolder, viewport, scheduler);
    }

    @Override
    public final BaseObservable buildStateStream() {
        BaseObservable cmdMapped;
        BaseObservable removeFacade;
        MultiTaskHandler scheduler = new MultiTaskHandler(this, new PairFactory(0));

        // Relies on createModel having produced a MainScreenModel with listModel set, because
        // listModel is read below.
        MainScreenModel model = (MainScreenModel) this.model;
        h_2 red2 = model.walletItem.clicks;
        FlagPredicate predicate = new FlagPredicate(this, 0);
        WalletClickMapper mapper = new WalletClickMapper(26);
        // Each wallet click passes whichever of the two complementary predicates matches
        // hasWallet. With hasWallet true it is mapped by WalletClickMapper(26), and with hasWallet
        // false by WalletClickMapper(27).
        removeFacade = i_2.v(new m70.d_2(red2, predicate, 5));
        cmdMapped = i_2.v(new m70.h0_2(removeFacade, mapper, 3));

        scheduler.addSubscription(cmdMapped);

        h_2 red1 = model.walletItem.clicks;
        FlagPredicate predicate1 = new FlagPredicate(this, 1);
        WalletClickMapper mapper1 = new WalletClickMapper(27);
        removeFacade = i_2.v(new m70.d_2(red1, predicate1, 5));
        cmdMapped = i_2.v(new m70.h0_2(removeFacade, mapper1, 3));

        scheduler.addSubscription(cmdMapped);

        scheduler.bindClicks(model.promoItem, SessionAction.LOGOUT_ACCOUNT);

        // List selections are mapped by SelectorFunction(2) and bound to COMPANY_SELECTED.
        h_2 red0 = model.listModel.selectedItems;
        SelectorFunction selectorFn = new SelectorFunction(2);
        scheduler.bindMapped(red0, SessionAction.COMPANY_SELECTED, selectorFn);

        BaseObservable passThroughSelectors = z60.l.of(model.optionsDialog.selections);
        scheduler.addSubscription(passThroughSelectors);

        return z60.l.of(scheduler.build());
    }

    @Override
    public final Model createModel() {

        MainScreenModel model = new MainScreenModel(this);

        SelectorFunction walletBinder = new SelectorFunction(1);
        // The menu item and the list both bind through SelectorFunction(1).
        model.menuModel = new ItemModel(model, walletBinder);

        SelectorFunction tripBinder = new SelectorFunction(1);
        model.listModel = new ListModel(model, tripBinder);

        return model;
    }

    @Override
    public final void onCommand(Command command) {

        // A command that is not a ScreenCommandEvent throws here. The value is a Boolean for
        // ordinals 2 and 3, a List for ordinal 5, and unused for the others.
        Command commandEvent = (ScreenCommandEvent) command;
        Enum enum_ = commandEvent.action;
        Object obj = commandEvent.value;

        MainScreenModel model = (MainScreenModel) this.model;
        switch (((ScreenCommand) enum_).ordinal()) {
            case 0:
                model.navigator.navigate(new ValueSupplier(session.component(), 2), null);
                return;
            case 1:
                model.navigator.back();
                return;
            case 2:
                // Unboxing throws when the value is null.
                this.hasWallet = ((Boolean) obj).booleanValue();
                model.walletItem.visible.set(this.hasWallet);
                return;
            case 3:
                this.hasPromo = ((Boolean) obj).booleanValue();
                model.promoItem.visible.set(this.hasPromo);
                return;
            case 4:
                OptionsBuilder builder = new OptionsBuilder(0);
                builder.title = session.texts().optionsTitle();
                builder.cancelText = session.texts().cancelText();
                // Example: with hasWallet true and hasPromo false, the dialog offers only the
                // wallet option; with both false it shows just the title and the cancel text.
                if (this.hasWallet) {
                    builder.addOption(new SessionEventFactory(24), session.texts().walletText());
                }
                if (this.hasPromo) {
                    builder.addOption(new SessionEventFactory(25), session.texts().promoText());
                }
                model.optionsDialog.show(builder.build());
                return;
            case 5:
                // Replaces the list's items with the given List.
                model.listModel.setItems((List) obj);
                return;
            default:
                return;
        }
    }
}
