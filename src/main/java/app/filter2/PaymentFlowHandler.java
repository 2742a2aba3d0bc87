/*
 * Wallet screen callbacks gathered in one class. Each instance is built with a presenter and a
 * kind number, and the kind picks which branch of accept or apply_2 runs. The four-argument a
 * ignores the kind and always builds the payment section list. The apply_2 branches check a
 * PaymentSelection against one payment method each, then either return it untouched or open a flow
 * for the first matching route. The accept branches apply results back to the shared
 * WalletPresenter by dispatching WalletCommand values and pushing into selectedWallet.
 */
package app.filter2;

import app.order.ui.DriverInfo;
import app.order.ui.PaymentItemInfo;
import app.order.ui.WalletCommand;
import app.order.ui.WalletSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.model.EntityId;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentMethod;
import app.api.PaymentType;

import app.payment4.PaymentCardItem;
import completion.CompletionConsumer;
import app.dispatch5.ActionConsumer;
import flowcontrol.FlowController;
import payment.route.GatewayConfig;
import payment.route.PaymentSelection;
import interactor.FactoryHub;
import interactor.FailureFactory;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.EntityControllerFactory;
import app.ui.factory.ViewFactory;
import interactor.ValueFactory;
import payment.PaymentMethods;
import app.presenter.BasePresenter;
import app.core2.OptionalExtractor;
import processing.PaymentProcessor;
import app.payment8.PaymentTask;
import app.core2.TaskStep;
import repositories.MeasurementRepository;
import repositories.TransactionRepository;
import repositories.VitalRepository;
import app.checkout3.ResultHolder;
import app.stops.SelectorFunction;
import ui.tint.DrawableTintHelper;

public final class PaymentFlowHandler implements c70.i_2, c70.f_2, c70.h_2 {

    // Selects which of the callbacks this instance performs.
    public final int kind;
    /**
     * Shared presenter: a overwrites its paymentMethods, and the kind 6 branch of accept clears
     * its selectedMerchant, so instances built on one presenter see each other's changes.
     */
    public final WalletPresenter model;

    public PaymentFlowHandler(WalletPresenter walletPresenter, int i) {
        this.kind = i;
        this.model = walletPresenter;
    }

    /**
     * Builds the wallet sections from four values in this order: transactions flag, payment method
     * list, payment flag and tips amount.
     */
    @Override // c70.h_2
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing means a null flag throws NullPointerException.
        boolean showTransactions = (Boolean) obj;
        List list = (List) obj2;
        boolean showPayments = (Boolean) obj3;
        Double tips = (Double) obj4;
        WalletPresenter walletPresenter = this.model;
        // The list is stored before the sections are built, so the presenter keeps the latest list
        // even if selectCard throws.
        walletPresenter.paymentMethods = list;
        ArrayList arrayList = new ArrayList();
        // PAYMENTS appears when there are methods or the flag forces it, and its label is null
        // whenever selectCard returns no card.
        if (!list.isEmpty() || showPayments) {
            PaymentCardItem paymentCardItem = walletPresenter.balanceSource.selectCard(list);
            String label = paymentCardItem != null ? paymentCardItem.cardLabel() : null;
            arrayList.add(new PaymentItemInfo(WalletSection.PAYMENTS, label));
        }
        // TIPS is always added, even with a null amount. Example: an empty list, showPayments
        // false and showTransactions true give [TIPS, TRANSACTIONS].
        arrayList.add(new PaymentItemInfo(WalletSection.TIPS, tips));
        if (showTransactions) {
            arrayList.add(new PaymentItemInfo(WalletSection.TRANSACTIONS, null));
        }
        return arrayList;
    }

    /**
     * Applies a result to the presenter. Kinds 6, 7, 8, 11 and 12 have their own branches, and
     * every other kind treats the value as a wallet id.
     */
    @Override // c70.f_2
    public void accept(Object obj) {
        switch (this.kind) {
            case 6: {
                Collection gateways = (Collection) obj;
                WalletPresenter walletPresenter = this.model;
                EntityId entityId;
                // A pending merchant choice is looked up among the gateways with ItemFilter kind 0
                // and mapped to an id with SelectorFunction kind 8. Without a pending choice, no
                // lookup runs.
                if (walletPresenter.selectedMerchant != null) {
                    entityId = (EntityId) gateways.stream().filter(new ItemFilter(walletPresenter, 0)).findFirst()
                            .map(new SelectorFunction(8)).orElse(null);
                } else {
                    entityId = null;
                }
                // A matched id consumes the pending choice by clearing selectedMerchant. Otherwise
                // the first gateway's merchantId is used, and an empty collection makes
                // iterator().next() throw NoSuchElementException.
                if (entityId != null) {
                    walletPresenter.selectedMerchant = null;
                } else {
                    entityId = ((GatewayConfig) gateways.iterator().next()).merchantId;
                }
                // The command is dispatched before selectedWallet is updated, the reverse of the
                // default branch's order.
                walletPresenter.dispatchWith(WalletCommand.SELECT_WALLET, entityId);
                walletPresenter.selectedWallet.onNext(Optional.ofNullable(entityId));
                return;
            }
            case 7: {
                ApiUpdateTopUpPaymentOrderMessage pO = (ApiUpdateTopUpPaymentOrderMessage) obj;
                WalletPresenter walletPresenter = this.model;
                // Only the status ordinal decides the outcome: ordinal 0 leads to the success
                // screen with walletArgs, ordinal 2 to the error screen, and any other ordinal
                // dispatches nothing.
                int ordinal = pO.paymentOrder.paymentOrderStatus.ordinal();
                WalletCommand walletCommand = WalletCommand.HIDE_PAYMENT_PROCESSING_DIALOG;
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        walletPresenter.dispatch(walletCommand);
                        walletPresenter.dispatch(walletCommand);
                        walletPresenter.dispatch(WalletCommand.SHOW_PAYMENT_ERROR);
                    }
                } else {
                    walletPresenter.dispatch(walletCommand);
                    walletPresenter.dispatch(walletCommand);
                    walletPresenter.dispatchWith(WalletCommand.SHOW_PAYMENT_SUCCESS, walletPresenter.walletArgs);
                }
                return;
            }
            case 8: {
                // A failure closes the processing dialog and then shows the payment error.
                Throwable it = (Throwable) obj;
                WalletCommand walletCommand = WalletCommand.HIDE_PAYMENT_PROCESSING_DIALOG;
                BasePresenter presenter = this.model;
                presenter.dispatch(walletCommand);
                presenter.dispatch(WalletCommand.SHOW_PAYMENT_ERROR);
                return;
            }
            // Kinds 11 and 12 forward their value unchanged as the SET_ACTIONS or SET_WALLETS
            // payload.
            case 11: {
                List items = (List) obj;
                this.model.dispatchWith(WalletCommand.SET_ACTIONS, items);
                return;
            }
            case 12: {
                DriverInfo driverInfo = (DriverInfo) obj;
                this.model.dispatchWith(WalletCommand.SET_WALLETS, driverInfo);
                return;
            }
            default: {
                // Any other kind gets a wallet id, possibly null, and Optional.ofNullable turns a
                // null id into an empty Optional.
                EntityId entityId = (EntityId) obj;
                WalletPresenter walletPresenter = this.model;
                walletPresenter.selectedWallet.onNext(Optional.ofNullable(entityId));
                walletPresenter.dispatchWith(WalletCommand.SELECT_WALLET, entityId);
                return;
            }
        }
    }

    /**
     * Maps one input to the next step of the payment chain. Most kinds take a PaymentSelection,
     * kind 0 takes an EntityId and kind 13 an Optional, and any kind without its own case resolves
     * through PaymentProcessor.resolveWithLoaders.
     */
    @Override // c70.i_2
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 0: {
                EntityId it = (EntityId) obj;
                WalletPresenter screen = this.model;
                FactoryHub factoryHub = screen.walletInteractor;
                // Opens a controller for the given id through walletInteractor, using
                // EntityControllerFactory kind 1 and FailureFactory kind 10.
                return factoryHub.open(screen, new EntityControllerFactory(factoryHub, it, 1), new FailureFactory(factoryHub, 10));
            }
            case 1: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                // Kinds 1 to 5 and 14 share one shape. Only a selection whose status is that
                // kind's method is considered, routes are looked up for the matching PaymentType
                // and resolvedMethod, and only the first route is checked. Every failed check ends
                // at the final return of the untouched selection.
                if (selection.status == PaymentMethod.BY_PIX) {
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(PaymentType.BY_PIX, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        // For BY_PIX the check reads pixSource's VitalRepository for the first
                        // route. A false result opens the flow, and a true result skips it.
                        if (!(Boolean) ((VitalRepository) walletPresenter.pixSource.repository).find(entityId)
                                .k(new OptionalExtractor(10)).b(Boolean.FALSE).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            FactoryHub pixWalletInteractor = walletPresenter.walletInteractor;
                            EntityControllerFactory modelFactory = new EntityControllerFactory(pixWalletInteractor, firstRoute, 0);
                            ValueFactory valueFactory = new ValueFactory(pixWalletInteractor, 18);
                            // The flow opens with EntityControllerFactory kind 0 and ValueFactory
                            // kind 18. It is then chained with MixedCallbacks kind 2,
                            // OptionalExtractor kind 27 and a ResultHolder carrying the original
                            // selection.
                            z60.g_2 createController = ((FlowController) pixWalletInteractor.flowController)
                                    .open(walletPresenter, modelFactory, valueFactory);
                            z60.g_2 connectSinks = u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(2), 0));
                            OptionalExtractor optionalExtractor = new OptionalExtractor(27);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 2: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                if (selection.status == PaymentMethod.BY_MTN) {
                    PaymentType paymentType = PaymentType.BY_MTN;
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(paymentType, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        // Kinds 2, 3 and 4 check cardSource.isRegistered instead of a repository
                        // and start the flow through startWalletFlow with their PaymentType. Apart
                        // from the method and type, they differ only in the OptionalExtractor
                        // kind: 26, 24 and 23.
                        if (!(Boolean) walletPresenter.cardSource.isRegistered(entityId).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            z60.g_2 connectSinks = walletPresenter.walletInteractor.startWalletFlow(walletPresenter, firstRoute, paymentType);
                            OptionalExtractor optionalExtractor = new OptionalExtractor(26);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 3: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                // These are the same steps as kind 2, for BY_MPESA, with OptionalExtractor kind
                // 24.
                if (selection.status == PaymentMethod.BY_MPESA) {
                    PaymentType paymentType = PaymentType.BY_MPESA;
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(paymentType, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        if (!(Boolean) walletPresenter.cardSource.isRegistered(entityId).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            z60.g_2 connectSinks = walletPresenter.walletInteractor.startWalletFlow(walletPresenter, firstRoute, paymentType);
                            OptionalExtractor optionalExtractor = new OptionalExtractor(24);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 4: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                // These are the same steps as kind 2, for BY_ORANGE_MONEY, with OptionalExtractor
                // kind 23.
                if (selection.status == PaymentMethod.BY_ORANGE_MONEY) {
                    PaymentType paymentType = PaymentType.BY_ORANGE_MONEY;
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(paymentType, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        if (!(Boolean) walletPresenter.cardSource.isRegistered(entityId).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            z60.g_2 connectSinks = walletPresenter.walletInteractor.startWalletFlow(walletPresenter, firstRoute, paymentType);
                            OptionalExtractor optionalExtractor = new OptionalExtractor(23);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 5: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                if (selection.status == PaymentMethod.BY_FAWRY) {
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(PaymentType.BY_FAWRY, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        // BY_FAWRY reads paymentMethodSource's MeasurementRepository. Its flow
                        // uses EntityControllerFactory kind 2, FailureFactory kind 19,
                        // MixedCallbacks kind 12 and OptionalExtractor kind 21.
                        if (!(Boolean) ((MeasurementRepository) walletPresenter.paymentMethodSource.repository).find(entityId)
                                .k(new OptionalExtractor(1)).b(Boolean.FALSE).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            FactoryHub walletInteractor = walletPresenter.walletInteractor;
                            EntityControllerFactory modelFactory = new EntityControllerFactory(walletInteractor, firstRoute, 2);
                            FailureFactory failureFactory = new FailureFactory(walletInteractor, 19);
                            z60.g_2 createController = ((FlowController) walletInteractor.flowController)
                                    .open(walletPresenter, modelFactory, failureFactory);
                            z60.g_2 connectSinks = u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(12), 0));
                            OptionalExtractor optionalExtractor = new OptionalExtractor(21);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 9: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                // The scheduler field holds the PaymentProcessor whose taskSource supplies the
                // tasks loaded below.
                PaymentProcessor paymentProcessor = walletPresenter.scheduler;
                ActionConsumer taskCompleted = new ActionConsumer(3, walletPresenter, selection);
                z60.g_2 result;
                // Tasks load only when the selection has neither source nor target, and if either
                // is set the selection passes on untouched. The loaded tasks feed
                // MerchantChoiceStep kind 4, which receives the processor, the selection and the
                // ActionConsumer built above.
                if (selection.source == null && selection.target == null) {
                    z60.g_2 connectSinks = ((DrawableTintHelper) paymentProcessor.taskSource).loadAllTasks().p();
                    MerchantChoiceStep paymentTask = new MerchantChoiceStep(paymentProcessor, selection, taskCompleted, 4);
                    result = u9.i_2.u(new k70.v_2(connectSinks, paymentTask, 0));
                } else {
                    result = z60.g_2.j(selection);
                }
                return result;
            }
            case 13: {
                Optional it = (Optional) obj;
                // An empty Optional becomes a null id, so findService is called with null when no
                // id is present.
                return this.model.paymentContext.findService((EntityId) it.orElse(null));
            }
            case 14: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                if (selection.status == PaymentMethod.BY_RAHAL) {
                    ArrayList findRoutes = selection.gatewayGroup.findRoutes(PaymentType.BY_RAHAL, selection.resolvedMethod);
                    if (findRoutes != null && findRoutes.size() > 0) {
                        EntityId entityId = (EntityId) findRoutes.get(0);
                        // BY_RAHAL reads transactionSource's TransactionRepository. Its flow uses
                        // EntityControllerFactory kind 3, FailureFactory kind 20, MixedCallbacks
                        // kind 13 and OptionalExtractor kind 25.
                        if (!(Boolean) ((TransactionRepository) walletPresenter.transactionSource.repository).find(entityId)
                                .k(new OptionalExtractor(13)).b(Boolean.FALSE).b()) {
                            EntityId firstRoute = (EntityId) findRoutes.get(0);
                            FactoryHub balanceWalletInteractor = walletPresenter.walletInteractor;
                            EntityControllerFactory modelFactory = new EntityControllerFactory(balanceWalletInteractor, firstRoute, 3);
                            FailureFactory failureFactory = new FailureFactory(balanceWalletInteractor, 20);
                            z60.g_2 createController = ((FlowController) balanceWalletInteractor.flowController)
                                    .open(walletPresenter, modelFactory, failureFactory);
                            z60.g_2 connectSinks = u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(13), 0));
                            OptionalExtractor optionalExtractor = new OptionalExtractor(25);
                            connectSinks = u9.i_2.u(new k70.q_2(connectSinks, optionalExtractor, 0));
                            ResultHolder value = new ResultHolder(selection, 2);
                            return u9.i_2.u(new k70.v_2(connectSinks, value, 1));
                        }
                    }
                }
                return z60.g_2.j(selection);
            }
            case 15: {
                PaymentSelection paymentSelection = (PaymentSelection) obj;
                // Every selection opens a flow here, and equals on a null status throws
                // NullPointerException. Coupons use ViewFactory kind 3, ValueFactory kind 28 and
                // MixedCallbacks kind 3, and all other methods use kinds 4, 29 and 4.
                boolean isCoupon = paymentSelection.status.equals(PaymentMethod.BY_COUPON);
                WalletPresenter walletPresenter = this.model;
                z60.g_2 result;
                if (isCoupon) {
                    FactoryHub couponWalletInteractor = walletPresenter.walletInteractor;
                    ViewFactory selectionFactory = new ViewFactory(couponWalletInteractor, paymentSelection, 3);
                    ValueFactory valueFactory = new ValueFactory(couponWalletInteractor, 28);
                    z60.g_2 createController = ((FlowController) couponWalletInteractor.flowController)
                            .open(walletPresenter, selectionFactory, valueFactory);
                    result = u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(3), 0));
                } else {
                    FactoryHub couponWalletInteractor = walletPresenter.walletInteractor;
                    ViewFactory selectionFactory = new ViewFactory(couponWalletInteractor, paymentSelection, 4);
                    ValueFactory valueFactory = new ValueFactory(couponWalletInteractor, 29);
                    z60.g_2 createController = ((FlowController) couponWalletInteractor.flowController)
                            .open(walletPresenter, selectionFactory, valueFactory);
                    result = u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(4), 0));
                }
                return result;
            }
            // Kinds 17 and 18 both hand the selection to the scheduler, and kind 18 adds a
            // PaymentListLoader kind 0 that opens the list flow.
            case 17: {
                PaymentSelection selection = (PaymentSelection) obj;
                return this.model.scheduler.resolveSelection(selection);
            }
            case 18: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter screen = this.model;
                return screen.scheduler.resolveWithList(selection, new PaymentListLoader(screen, 0));
            }
            case 19: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                CompletionConsumer taskCompleted = new CompletionConsumer(4, walletPresenter, selection);
                // cardTypeByMethod maps the status to a PaymentType. A method missing from the map
                // yields null and skips currency resolution, and so does an already set
                // resolvedMethod.
                PaymentType paymentType = (PaymentType) PaymentMethods.cardTypeByMethod.get(selection.status);
                z60.g_2 result;
                if (selection.resolvedMethod == null && paymentType != null) {
                    Map routesByCurrency = selection.gatewayGroup.routesByCurrency;
                    Map currencies;
                    ArrayList list;
                    // The currencies are the keys of routesByCurrency for that type, copied into a
                    // new list in the map's iteration order. Example: a type mapped to two
                    // currencies yields a two-element list for TaskStep kind 9.
                    if (routesByCurrency != null && (currencies = (Map) routesByCurrency.get(paymentType)) != null) {
                        list = new ArrayList<>(currencies.keySet());
                    } else {
                        list = null;
                    }
                    // A missing routes map, or a missing entry for the type, ends the chain with
                    // IllegalArgumentException. An empty key set is not null and still proceeds.
                    if (list == null) {
                        result = z60.g_2.h(new IllegalArgumentException("Currency not defined."));
                    } else {
                        z60.g_2 connectSinks = z60.g_2.j(list);
                        TaskStep step = new TaskStep(9, selection, taskCompleted);
                        result = u9.i_2.u(new k70.v_2(connectSinks, step, 0));
                    }
                } else {
                    result = z60.g_2.j(selection);
                }
                return result;
            }
            default: {
                PaymentSelection selection = (PaymentSelection) obj;
                WalletPresenter walletPresenter = this.model;
                // ItemFilter kind 1 and PaymentListLoader kind 1 go to the static resolver, and
                // that loader opens the list flow through its default branch.
                ItemFilter itemFilter = new ItemFilter(walletPresenter, 1);
                PaymentListLoader loadLocalTasks = new PaymentListLoader(walletPresenter, 1);
                return PaymentProcessor.resolveWithLoaders(selection, itemFilter, loadLocalTasks);
            }
        }
    }
}
