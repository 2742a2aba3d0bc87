/*
 * One flow class drives three screens, chosen by the variant it is built with: 0 the referral
 * page, 1 the trips list, and any other value the wallet screen. A constructor sets variant first
 * and then calls createModel, because that method switches on it. createPipeline merges the
 * model's click sources, mapped to screen actions, into one returned pipeline, and handleAction
 * applies incoming commands back onto the same model. The fields cache and result mean different
 * things per variant: variant 0 keeps the two strings its share texts read, variant 1 keeps its
 * call-driver stream in cache, and the wallet screen keeps its WalletPositions in cache and its
 * own action stream in result.
 */
package app.referral;

import parcels.ParcelReader;

import app.order.ui.OptionsInfo;
import app.order.ui.ReferralAction;
import app.order.ui.ReferralEvent;
import app.order.ui.TripsCommand;
import app.order.ui.MapViewEvent;
import app.order.ui.WalletCommand;
import app.order.ui.WalletUserEvent;
import app.order.ui.WalletsInfo;

import app.events.SimpleExitAction;
import app.events.TripListAction;
import app.events.WalletScreenAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.list2.BaseViewBinder;
import app.list2.HeaderListDelegate;
import app.list2.ListData;
import app.list2.ListDelegate;
import app.list2.ValueProperty;
import app.list2.ViewBinderBase;

import m70.d_2;
import m70.h0_2;

import app.model.Amount;
import app.model.EntityId;

import ui.card.WalletFooterItem;
import ui.card.WalletItem;
import ui.card.WalletListListener;
import ui.card.WalletMappers;
import ui.card.WalletScreenModel;

import app.graphics.Icon;

import u9.i_2;

import app.api.PaymentMethod;
import app.api.SelectableValue;

import y.o_2;

import y70.h_2;

import z60.l;

import app.uievent.TypedViewEvent;
import app.action.FlowContext;
import app.actions.FlowActions;
import app.callbacks.FlowCallbacks;
import app.common.DialogActions;
import app.common.EventFactories;
import app.common.ReferralMappers;
import app.dialog.DialogSpec;
import app.dialog.MessageDialog;
import app.dialog.OptionsDialogBuilder;
import app.dialog.SelectionDialog;
import app.dialog.DialogButtonAction;
import app.dispatch.ScreenEventFactories;
import app.flow.ScreenFlow;
import app.funcs.FlowFunctions;
import app.icons.IconResolver;
import app.listops.ListItemLookup;
import app.media.MultiTaskHandler;
import app.navigation.ButtonConfig;
import app.navigation.ButtonStyle;
import channels.DialogChannel;
import app.paging.PagingMappers;
import app.position.WalletPositions;
import app.prompts.PromptCallbacks;
import app.ride.session.SessionHolder;
import app.tasks.BoundActions;
import app.texts.Messages;
import app.tripbind.TripBindings;
import app.triplist.TripMappers;
import app.trips.TripListModel;
import app.util4.KeyValuePair;
import app.util4.Lists;
import app.model.Vehicle;
import app.walletops.WalletListFunctions;
import app.wallets.WalletEntry;
import app.wallets.WalletNotice;
import app.wallets.WalletOption;
import app.walletui.WalletBindings;

import booking.ScreenModel;

public final class ReferralFlow extends ScreenFlow implements hosts.FlowHost {
    /** The trips list's adapter, when the flow drives the trips screen (variant 1). */
    public app.callbacks.TripsAdapter adapter;

    /**
     * The styles of the flow's rows: the referral's action buttons', and the trip list's inputs and
     * rows.
     */
    public Styles theme() {
        // A new Styles is made on each call; it holds no state, so every instance returns the same
        // styles.
        return new Styles();
    }

    /** The look of the flow's parts (the action buttons', the inputs' and the lists'). */
    public static final class Styles implements ay.Theme {
        public app.navigation.ButtonStyle actionStyle() {
            return app.navigation.ButtonStyle.SECONDARY;
        }

        @Override
        public Object inputStyle() {
            return sn.com.senexpat.dakar.passager.R.style.text_04_B1;
        }

        @Override
        public Object listStyle() {
            return sn.com.senexpat.dakar.passager.R.style.text_05_P1;
        }
    }

    /** The app's texts, as the flow's screens read them. */
    public final resources.StringsProvider stringsProvider = new resources.StringsProvider(app.core.AppContext::get);

    /** The filters the flow was opened with, by name. */
    public final FilterRepository filters = new FilterRepository();

    @Override
    public FilterRepository repository() {
        return filters;
    }

    /** The screen's views: the trip list's binding (variant 1); for the other variants, their model. */
    public Object binding;

    /** Finds the icons of the referral's and the wallet's cards by their names: the app's drawable of the flow's icon of that name. */
    public lookup.NamedSource getIconLoader() {
        // The name is resolved through icons when the source is asked, not when the source is
        // made.
        return name -> new app.dispatch12.NullImageData(new app.resources.ResourceLookup(app.core.AppContext.application()).get(icons.resolve(name).name));
    }

    /**
     * For variant 0 this holds the link built by handleAction command 1, which
     * ReferralShareConsumer passes to every share text; for the wallet screen it holds the stream
     * created in createPipeline that getActions returns; variant 1 never sets it.
     */
    public Object result;
    /**
     * Fixed for the flow's life; it selects the branch taken in createModel, createPipeline,
     * handleAction and bind.
     */
    public final int variant;
    /**
     * For variant 0 this holds the string from command 0, which the share texts read; for variant
     * 1 the stream created in createPipeline that a trip card's call button feeds; for the wallet
     * screen the WalletPositions made in its constructor.
     */
    public Object cache;

    /** The wallet screen's own actions (its add-wallet row's), which its pipeline merges: the subject in result. */
    public h_2 getActions() {
        // This returns null until createPipeline has run for the wallet screen, because that is
        // where result is set.
        return (h_2) result;
    }

    public ReferralFlow(FlowContext context, int variant) {
        // The model is built once variant is set, because createModel switches on variant.
        super(context);
        this.variant = variant;
        this.model = createModel();
        // Variant 1 wraps the flow in a TripsBinding; every other variant uses its model as the
        // binding.
        this.binding = variant == 1 ? new list.items.TripsBinding(this) : this.model;
    }

    /**
     * The trips list (variant 1) writes its rows in the texts of the screen it is bound to: a
     * section's header its title, a trip's card its status, times, places and price; a card's
     * action button asks to call the trip's driver. Its toolbar (title and back arrow) is bound
     * to the screen's views too.
     */
    @Override
    public void bind(Object view) {
        // Only variant 1 attaches listeners here; the other variants go straight to the superclass
        // bind.
        if (variant == 1) {
            // For variant 1 the view is cast both to a Context, for resources, and to an Activity,
            // for its window, so it must be both.
            util.Strings strings = new util.Strings(((android.content.Context) view).getResources());
            app.list2.HeaderListDelegate trips = ((TripListModel) this.model).trips;
            trips.setHeaderListener(new app.customer.ui2.TripsHeaderBinder(strings));
            // A card's call button pushes a CALL_TO_DRIVER event carrying the card's label into
            // the stream held in cache. cache is read when the button is pressed, so
            // createPipeline must have run by then.
            trips.setSectionListener(new app.dispatch8.TaggedCallback(8, new app.dispatch8.TripCardBinder(
                    new formatting.DisplayFormats(java.util.Locale.getDefault(), strings), new formatting.AddressFormatter(), strings,
                    card -> ((h_2) cache).onNext(new app.events.TripListEvent(TripListAction.CALL_TO_DRIVER, card.label))), strings));
            ((list.items.TripsBinding) binding).bind(((android.app.Activity) view).getWindow().getDecorView());
        }
        super.bind(view);
    }

    @Override
    public final l createPipeline() {
        // Each branch subscribes the model's sources with the action each one becomes, then merges
        // every subscription into the single pipeline it returns.
        switch (variant) {
            case 0: {
                MultiTaskHandler task = new MultiTaskHandler(this, new EventFactories(4));
                // The referral page feeds only its navigation button, as EXIT.
                task.subscribeEvents(((ReferralPageState) this.model).navigationButton, SimpleExitAction.EXIT);
                return task.mergeAll();
            }
            case 1: {
                // A fresh stream is made on each call; it is merged below, so what the trip cards
                // push into it reaches the pipeline.
                cache = new h_2();

                MultiTaskHandler task = new MultiTaskHandler(this, new ScreenEventFactories(12));
                TripListModel model = (TripListModel) this.model;
                task.subscribeEvents(model.navigationButton, TripListAction.EXIT);
                // Trip clicks and show-more clicks each pass through their own mapper before
                // becoming SELECT_TRIP and SHOW_MORE.
                task.subscribeMapped(model.trips.itemClicks, TripListAction.SELECT_TRIP, new TripMappers(25));
                task.subscribeMapped(model.trips.moreClicks, TripListAction.SHOW_MORE, new PagingMappers(13));

                task.addSubscription((h_2) cache);
                return task.mergeAll();
            }
            default: {
                // This becomes the stream getActions hands out; it is merged below, so anything
                // pushed to it reaches the pipeline.
                result = new h_2();

                MultiTaskHandler task = new MultiTaskHandler(this, new ScreenEventFactories(26));
                WalletScreenModel flow = (WalletScreenModel) this.model;

                task.subscribeEvents(flow.navigationButton, WalletScreenAction.EXIT);
                task.subscribeEvents(flow.aboutButton, WalletScreenAction.ABOUT);

                h_2 featureClicks = flow.features.itemClicks;
                // Feature row clicks pass through WalletListFunctions(20) before they are
                // subscribed as SELECT_ACTION.
                l actions = i_2.v(new h0_2(featureClicks, new WalletListFunctions(20), 3));
                task.subscribeMapped(actions, WalletScreenAction.SELECT_ACTION, new WalletBindings(29));

                ListDelegate wallets = flow.wallets;
                h_2 positionClicks = wallets.positionClicks;
                // Position clicks on the wallets list go through a ListItemLookup over that same
                // list, then through WalletListFunctions(21), and only then become SELECT_WALLET.
                l walletItems = i_2.v(new h0_2(positionClicks, new ListItemLookup(wallets, 4), 3));
                l selectedWallets = i_2.v(new h0_2(walletItems, new WalletListFunctions(21), 3));
                task.subscribeMapped(selectedWallets, WalletScreenAction.SELECT_WALLET, new WalletMappers(0));

                h_2 walletClicks = flow.wallets.itemClicks;
                // Item clicks on the wallets list, as opposed to its position clicks, are the
                // source of CREATE_WALLET.
                l createClicks = i_2.v(new d_2(walletClicks, new WalletListFunctions(19), 5));
                task.subscribeMapped(createClicks, WalletScreenAction.CREATE_WALLET, new WalletBindings(28));

                // Dialog results and the stream in result join the merge as they are, with no
                // action mapping.
                task.addSubscription(flow.dialogs.results);
                task.addSubscription((h_2) result);
                return task.mergeAll();
            }
        }
    }

    @Override
    public final ViewBinderBase createModel() {
        // Builds the model for the current variant and attaches its properties and lists; the
        // wallet screen's texts and listeners are added afterwards by the wallet constructor.
        switch (variant) {
            case 0: {
                ReferralPageState model = new ReferralPageState(this);
                model.pageState = new ValueProperty(model, new ReferralMappers(23));
                model.actionState = new ListDelegate(model, new ReferralMappers(24));
                model.actionState.setListener(new ReferralRowBinder(this));
                return model;
            }
            case 1: {
                TripListModel model = new TripListModel(this);
                model.trips = new HeaderListDelegate(model, new TripBindings(25));
                // The trips model also gets an empty view, which handleAction command 1 shows or
                // hides.
                model.emptyView = new BaseViewBinder(model, new TripBindings(26));
                return model;
            }
            default: {
                WalletScreenModel model = new WalletScreenModel(this);
                model.title = new ValueProperty(model, new WalletBindings(25));
                model.wallets = new ListDelegate(model, new WalletBindings(26));
                model.features = new ListDelegate(model, new WalletBindings(27));
                return model;
            }
        }
    }

    @Override
    public final void handleAction(TypedViewEvent action) {
        // Each variant casts the action to its own event type and switches on the command's
        // ordinal; in the first two variants an ordinal with no case does nothing.
        switch (variant) {
            case 0: {
                TypedViewEvent event = (ReferralEvent) action;
                Enum action2 = event.type;
                Object data = event.payload;

                switch (((ReferralAction) action2).ordinal()) {
                    case 0:
                        // ReferralShareConsumer passes this string, together with result, to each
                        // of its share texts.
                        cache = (String) data;
                        break;

                    case 1: {
                        // Adds the region parameter to the query part of the link, before any fragment
                        String region = this.session.region.code();
                        String val = (String) data;
                        String url = o_2.e("l=", region);
                        StringBuilder params = new StringBuilder(url);
                        // With P standing for the text in params: page?x=1 becomes page?P&x=1,
                        // page? becomes page?P with no '&', page#top becomes page?P#top, and page
                        // becomes page?P. A '?' at index 0 is not treated as the start of a query,
                        // so ?x goes through the else branch and becomes ?x?P.
                        int index = val.indexOf("?");
                        if (index > 0) {
                            if (index + 1 < val.length()) {
                                params.append("&");
                            }
                            result = new StringBuilder(val).insert(index + 1, params.toString()).toString();
                        } else {
                            params.insert(0, "?");
                            int hashIndex = val.indexOf("#");
                            int insertAt = hashIndex < 0 ? val.length() : hashIndex;
                            result = new StringBuilder(val).insert(insertAt, params.toString()).toString();
                        }
                        break;
                    }

                    case 2: {
                        // Each action becomes a row through ReferralMappers(25), and a
                        // ReferralItem with no referral is always appended last, so even an empty
                        // collection yields one row.
                        ArrayList list = Lists.map((Collection) data, new ReferralMappers(25));
                        list.add(new ReferralItem());
                        ((ReferralPageState) this.model).actionState.setItems(list);
                        break;
                    }
                }
                return;
            }
            case 1: {
                TypedViewEvent event = (MapViewEvent) action;
                Enum action2 = event.type;
                Object data = event.payload;
                ViewBinderBase model = this.model;

                switch (((TripsCommand) action2).ordinal()) {
                    case 0:
                        ((TripListModel) model).progress.state.set((Boolean) data);
                        break;

                    case 1: {
                        List sections = (List) data;
                        TripListModel tripModel = (TripListModel) model;
                        // The empty view is shown only when no section holds a trip. Each section
                        // is a KeyValuePair whose value is a list, and a null sections list counts
                        // as empty. For example, [(A, []), (B, [t])] hides the view, while [(A,
                        // [])] shows it.
                        tripModel.emptyView.setVisible(!(sections == null ? Collections.EMPTY_LIST : sections)
                                .stream()
                                .anyMatch(section -> !((List) ((KeyValuePair) section).value).isEmpty()));
                        // setSections still receives the list as it came in, null included.
                        tripModel.trips.setSections(sections);
                        break;
                    }

                    case 2:
                        // The event is handed to FlowCallbacks only when a view is present.
                        view().ifPresent(new FlowCallbacks(event, 5));
                        break;
                }
                return;
            }
            default: {
                TypedViewEvent event = (WalletUserEvent) action;
                // These positions map wallet ids to list rows for scrolling; the wallet
                // constructor puts them in cache.
                WalletPositions positions = (WalletPositions) cache;
                Enum action2 = event.type;
                Object data = event.payload;
                int ordinal = ((WalletCommand) action2).ordinal();
                ButtonStyle primary = ButtonStyle.PRIMARY;
                IconResolver icons = this.icons;
                SessionHolder session = this.session;
                ViewBinderBase model = this.model;

                switch (ordinal) {
                    case 0: {
                        boolean closable = (Boolean) data;
                        ScreenModel screen = (WalletScreenModel) model;
                        // A true payload shows a cross with the close description, and false shows
                        // a left arrow with the back description.
                        screen.navigationButton.setIcon(icons.resolve(closable ? "CROSS" : "ARROW_LEFT"));
                        screen.navigationButton.setIconDescription(closable
                                ? session.strings().closeDescription()
                                : session.strings().backDescription());
                        break;
                    }
                    case 1: {
                        WalletsInfo info = (WalletsInfo) data;
                        Collection wallets = info.wallets;
                        boolean canAdd = info.canAdd;
                        ArrayList itemList = new ArrayList<>();
                        // Both the row index and the row list are rebuilt from scratch on every
                        // wallets update.
                        HashMap indexMap = (HashMap) positions.indexById;
                        indexMap.clear();
                        positions.nextIndex = 0;
                        String currencyCode = session.getLocation().currencyCode(0);
                        for (WalletEntry entry : (Collection<WalletEntry>) wallets) {
                            EntityId id = entry.id;
                            List balances = entry.balances;
                            // Selection is decided by the entry's key, while the rows and the
                            // index use its id.
                            boolean selected = info.selectedIds.contains(entry.key);
                            // A wallet with no balances gets one row with a null amount; otherwise
                            // it gets one row per balance. The index is filled for an id only the
                            // first time that id is seen, so it keeps its first row's entry. For
                            // example, wallet A with two balances and wallet B with none give rows
                            // A, A, B, and A is indexed once.
                            if (balances.isEmpty()) {
                                String title = entry.title;
                                Vehicle vehicle = session.getVehicle();
                                itemList.add(new WalletItem(id, title, null, selected, vehicle, currencyCode));
                                indexMap.computeIfAbsent(id, new FlowFunctions(positions, 18));
                                continue;
                            }
                            for (Amount amount : (List<Amount>) balances) {
                                String title = entry.title;
                                Vehicle vehicle = session.getVehicle();
                                itemList.add(new WalletItem(id, title, amount, selected, vehicle, currencyCode));
                                indexMap.computeIfAbsent(id, new FlowFunctions(positions, 18));
                            }
                        }
                        // The footer row comes after every wallet row and appears only when adding
                        // is allowed.
                        if (canAdd) {
                            itemList.add(new WalletFooterItem());
                        }
                        WalletScreenModel screen = (WalletScreenModel) model;
                        screen.wallets.setItems(itemList);
                        // A scroll that command 5 requested before its wallet was listed is
                        // retried here. If the id now has an index, the scroller receives it and
                        // the request is cleared; otherwise the request stays pending.
                        EntityId pendingId = (EntityId) positions.pendingId;
                        if (pendingId != null) {
                            Integer index = (Integer) indexMap.get(pendingId);
                            if (index != null) {
                                ((FlowCallbacks) positions.scroller).accept(index);
                                positions.pendingId = null;
                            } else {
                                positions.pendingId = pendingId;
                            }
                        }
                        // The about button shows when at least one wallet exists or one can be
                        // added.
                        screen.aboutButton.setVisible(canAdd || !info.wallets.isEmpty());
                        break;
                    }
                    case 2: {
                        List list = (List) data;
                        ((WalletScreenModel) model).features.setItems(Lists.map(list, new FlowFunctions(this, 17)));
                        break;
                    }
                    case 3: {
                        OptionsInfo info = (OptionsInfo) data;
                        Messages messages = messages();
                        OptionsDialogBuilder builder = new OptionsDialogBuilder(0);
                        builder.title = messages.optionsTitle();
                        builder.setCancel(new DialogActions(19), session.strings().cancel());
                        // The dialog gets one option per WalletOption, in the collection's order,
                        // then the extra option only when info.enabled is true.
                        for (WalletOption option : (Collection<WalletOption>) info.items) {
                            builder.addOption(new FlowActions(option, 18), option.title);
                        }
                        if (info.enabled) {
                            builder.addOption(new PromptCallbacks(17), messages.extraOption());
                        }
                        ((WalletScreenModel) model).dialogs.show(builder.build());
                        break;
                    }
                    case 4: {
                        Collection values = (Collection) data;
                        Messages messages = messages();
                        DialogSpec dialog;
                        // An empty collection produces a message dialog with a single primary
                        // cancel button instead of an options list with no entries.
                        if (!values.isEmpty()) {
                            OptionsDialogBuilder builder = new OptionsDialogBuilder(0);
                            builder.title = messages.valuesTitle();
                            builder.setCancel(new DialogActions(19), session.strings().cancel());
                            for (SelectableValue value : (Collection<SelectableValue>) values) {
                                builder.addOption(new FlowActions(value, 19), value.toString());
                            }
                            dialog = builder.build();
                        } else {
                            DialogActions cancel = new DialogActions(19);
                            String cancelText = session.strings().cancel();
                            ButtonConfig button = new ButtonConfig(cancelText, primary);
                            DialogButtonAction cancelAction = new DialogButtonAction(cancel, button);
                            String title = messages.emptyTitle();
                            String message = messages.emptyMessage();
                            dialog = new MessageDialog(title, message, cancelAction);
                        }
                        ((WalletScreenModel) model).dialogs.show(dialog);
                        break;
                    }
                    case 5: {
                        EntityId id = (EntityId) data;
                        // If the wallet is already indexed, the list scrolls to it at once;
                        // otherwise the id is kept, and command 1 retries the scroll after the
                        // next rebuild.
                        Integer index = (Integer) ((HashMap) positions.indexById).get(id);
                        if (index != null) {
                            ((FlowCallbacks) positions.scroller).accept(index);
                            positions.pendingId = null;
                            break;
                        }
                        positions.pendingId = id;
                        break;
                    }
                    case 6: {
                        PaymentMethod method = (PaymentMethod) data;
                        int methodOrdinal = method.ordinal();
                        // Ordinals 4 and 10 each map to a named icon; every other method gets the
                        // empty name.
                        String iconName = methodOrdinal != 4 ? methodOrdinal != 10 ? "" : "PAYMENT_DANA" : "PAYMENT_GOPAY";
                        DialogChannel dialogs = ((WalletScreenModel) model).dialogs;
                        ArrayList actionList = new ArrayList<>();
                        Icon icon = icons.resolve(iconName);
                        String title = paymentTexts().paymentTitle(ParcelReader.read(method));
                        String message = paymentTexts().paymentMessage();
                        PromptCallbacks confirm = new PromptCallbacks(18);
                        String confirmText = session.strings().confirm();
                        ButtonConfig button = new ButtonConfig(confirmText, primary);
                        actionList.add(new DialogButtonAction(confirm, button));
                        if (actionList.size() == 0) {
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        // The selection dialog shows the method's icon, a title built from the
                        // method, the payment message and one primary confirm button.
                        dialogs.show(new SelectionDialog(icon, title, message, null, actionList, null));
                        break;
                    }
                    case 7:
                        ((WalletScreenModel) model).dialogs.dismiss();
                        break;
                    case 8:
                        ((WalletScreenModel) model).snackbar.show(new FlowActions(this, 17), false, 5000L);
                        break;
                    case 9: {
                        WalletNotice notice = (WalletNotice) data;
                        ((WalletScreenModel) model).snackbar.show(new BoundActions(10, this, notice), true, 5000L);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Builds the wallet screen. The model is built once variant is set, then its texts and
     * listeners are set here. The about button starts hidden until case 1 decides its visibility.
     */
    public ReferralFlow(FlowContext context) {
        super(context);
        this.variant = 2;
        this.model = createModel();
        this.binding = this.model;
        // handleAction reads these positions from cache to map wallet ids to rows; its scroller is
        // a FlowCallbacks bound to this flow.
        this.cache = new WalletPositions(new FlowCallbacks(this, 17));
        ((WalletScreenModel) this.model).aboutButton.setText(this.messages().aboutLabel());
        ((WalletScreenModel) this.model).aboutButton.setVisible(false);
        ((WalletScreenModel) this.model).title.set(this.messages().screenTitle());
        ((WalletScreenModel) this.model).wallets.setListener(new WalletListListener(this, 0));
        ((WalletScreenModel) this.model).features.setListener(new WalletListListener(this, 1));
    }
}
