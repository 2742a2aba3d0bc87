/*
 * Implements many callback interfaces on one class, and the overrides cast first and second to the
 * types their kind expects, so building an instance with a kind that does not match its use fails
 * with ClassCastException when it is called. Some overrides never read kind (image, inflation,
 * dialog, trace section and cache continuation), so each such object must be built for that single
 * use. The kinds cover wallet top-up pipelines, payment option and account mapping, referral and
 * trip row binding, camera completer setup, window insets forwarding, trace sections, and remote
 * config fetch status and realtime connection handling. No state is shared between calls beyond
 * the objects referenced by first and second; results leave through return values or through side
 * effects on those captured objects.
 */
package app.dispatch8

import accounts.AddedAccount
import ui.DialogAction
import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import api.AddedAccountAnswer
import app.api.ApiWalletTopUpResponse
import app.api.ApplePayInfo
import app.api.ApplePayProviderType
import app.api.OrderStatus
import app.api.PaymentGatewayInfo
import app.api.PaymentMethodType
import app.api.PaymentMethod as TopUpType
import applepay.ApplePayInteractor
import app.payment4.PaymentCardItem
import binding.BoundView
import binding.ModelBinder as ViewBinder
import cache.WalletKey
import cardflow.CardFlow
import cardflow.CardFlowStep
import cardinput.CardInput
import cards.SavedCard
import cardflow.CardInputStep as CardStep
import formatting.AddressFormatter
import checkout.GatewayResolver
import checkout.GatewayTokenStep
import checkout.PaymentOptionsMapper
import checkout.PaymentOptionsPresenter
import paymentmodel.PaymentProvider
import clicks.TripClickHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanviren.taxi.design.customviews.TextField
import combiners.PairCombiner
import comparators.PointComparator
import dialogs.DialogActionListener
import filters.SelectedTariffIds
import app.flow3.EntryStore
import gateways.DanaGateway
import gateways.GoPayGateway
import gateways.TokenGateway
import gateways.ZainCashGateway
import googlepay.GooglePayStep
import app.customer.ui2.AnimationToggle
import app.customer.ui2.ButtonSelectionHolder
import holders.ReferralViewHolder
import app.customer.ui2.TripCardViewHolder
import inflation.ViewCallback
import insets.InsetsCallback
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import keys.ActionKey
import keys.StateKey
import labels.StatusText
import layout.ViewInflatedListener
import loaders.SettingsLoader
import mappers.OrderMapper
import mobilemoney.AddedAccountMapper
import app.dispatch10.PaymentHub
import money.Currencies
import app.model.EntityId
import app.model.PaymentAccount
import app.model.Position
import app.model.StripeAccount
import observers.ForwardingObserver
import orderform.OrderForm
import places.SavedPlaceOrderer
import progress.ProgressSource
import referral.ReferralBinder
import referral.ReferralState
import relay.RelayObserver
import repository.AccountStep
import app.core2.MultiTypeHolder
import app.checkout3.NotificationsPresenter
import repository.GatewayCall
import googlepay.GooglePayRepository
import repository.TopUpResultStep
import app.core.listeners.ScreenController
import state.AccountState
import rules.StatusGroups
import util.Strings
import topup.AccountTokenFilter
import topup.TopUpFlowViewModel
import topup.TopUpResultHandler
import topup.TopUpViewModel
import topupflow.ProviderSettings
import topupflow.TopUpStep
import list.items.ContentListItem as TripCard
import util.Amounts
import util.Points
import util.Texts
import wallets.WalletType
import app.widgets.TextWidget
import row.RowData
import app.tiles.RowView

/**
 * One callback object serving many unrelated call sites; [kind] selects the behaviour,
 * [first] and [second] hold the values captured for it.
 */
@Suppress("UNCHECKED_CAST")
class TaggedCallback(val kind: Int, val first: Any?, val second: Any?) :
    t4.i_2,
    h0.t0_2,
    SuccessContinuation<Void, fi.f_2>,
    Continuation<Any?, Any?>,
    c70.i_2<Any?, Any?>,
    c70.f_2<Any?>,
    ViewInflatedListener,
    ViewBinder,
    DialogActionListener,
    q5.o_2,
    uf.c_2,
    app.imaging.ImageListener,
    sections.SectionListener {

    /** As a list's row binder (the referral card, the trip card): binds the row's holder. */
    override fun bind(row: Any?, view: Any?) = bind(row, view as BoundView)

    /**
     * Routes the typed row call through the untyped overload, which casts the view to BoundView,
     * so both entry points end in the same kind switch below.
     */
    override fun bind(row: RowData, view: RowView) = bind(row as Any?, view as Any?)

    /** Kind 1: a frame of the wrapped stream is told to the caller's listener (second) as one of the wrapper (first). */
    override fun onImageAvailable(stream: app.imaging.ImageStream) {
        (second as app.imaging.ImageListener).onImageAvailable(first as app.imaging.ImageStream)
    }

    /**
     * Does not read kind; the inflated view is added to the TextField before the callback runs, so
     * the callback receives a view that already has that parent.
     */
    override fun onViewInflated(view: View) {
        val field = first as TextField
        val callback = second as ViewCallback
        field.addView(view)
        callback.invoke(view)
    }

    /**
     * Kinds 9, 10, 11 and 14 each read o1 differently; any other kind treats the captured pair as
     * a saved place orderer with its place id, and treats o1 as the error to log.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            9 -> {
                val viewModel = first as TopUpViewModel
                val key = second as String?
                val amount = o1 as Long
                // Stores the emitted amount under the captured key; a null key is passed to
                // putAmount as it is.
                viewModel.store.putAmount(key, amount)
            }

            10 -> {
                val viewModel = first as TopUpViewModel
                val card = second as SavedCard
                val amount = o1 as Long
                // Kind 10 writes both the amount and the captured card under the view model's own
                // cardKey, amount first, rather than under a captured key.
                viewModel.store.putAmount(viewModel.cardKey, amount)
                viewModel.store.putCard(viewModel.cardKey, card)
            }

            11 -> {
                val viewModel = first as NotificationsPresenter
                val url = second as String?
                val handled = o1 as Boolean
                // The URL is sent to the presenter only when o1 reports the event as not handled;
                // a true value does nothing.
                if (!handled) viewModel.send(
                    ActionKey.OPEN_URL,
                    url
                )
            }

            14 -> {
                val viewModel = first as NotificationsPresenter
                val cardId = second as String?
                viewModel.send(
                    StateKey.SHOW_CARD_PROCESSING_PROGRESS,
                    true
                )
                // Progress is shown first; then every stored entry is kept unless the displayName
                // of its first item equals the captured card id. Example: entries whose first
                // items are named A and B, with cardId B, leave only the A entry. Each entry must
                // be non-empty, because iterator().next() throws NoSuchElementException on an
                // empty collection. A null entry set yields an empty list.
                val orderStatuses =
                    ((viewModel.view as MultiTypeHolder).second as EntryStore).allEntries()
                val filtered = ArrayList<Any?>()
                if (orderStatuses != null) {
                    for (list in orderStatuses) {
                        if (!Objects.equals(((list as Collection<*>).iterator().next() as PaymentCardItem).displayName(), cardId)) {
                            filtered.add(list)
                        }
                    }
                }
                // The filtered list replaces the shown cards even when nothing was removed.
                viewModel.showCards(filtered)
            }

            else -> {
                val orderer = first as SavedPlaceOrderer
                val placeId = second as Int?
                val error = o1 as Throwable?
                orderer.logger.warn(
                    "Trying to order to saved place when it's no longer available$placeId", error
                )
            }
        }
    }

    /**
     * Kind selects one mapping step; o1 is the upstream value, and the return value is what goes
     * downstream.
     */
    override fun apply_2(o1: Any?): Any? {
        when (kind) {
            7 -> {
                val accountId = first as EntityId
                val walletType = second as WalletType
                // Kind 7 looks up the per-wallet map keyed by account id and wallet type, and
                // returns an empty map instead of null when the key is absent.
                val map = (o1 as Map<*, *>)[WalletKey(accountId, walletType)] as Map<*, *>?
                return map ?: Collections.EMPTY_MAP
            }

            12 -> {
                val viewModel = first as TopUpFlowViewModel
                val cardId = second as String?
                val accountId = o1 as EntityId
                val request = viewModel.request
                val method = request.method
                val registrar = request.registrar
                val amount = viewModel.amount
                // Kind 12 builds a top-up pipeline for the request's method, chosen by the enum's
                // ordinal, so reordering the enum's constants changes which branch runs.
                val single = when (method.ordinal) {
                    1 -> {
                        val topUps = viewModel.topUps
                        val balanceHolder = viewModel.balance
                        val googlePay = topUps.googlePay as GooglePayRepository
                        val ownAccountId = (balanceHolder.state as AccountState).accountId as EntityId
                        // Without a card id, the pipeline starts from an empty Optional. With one,
                        // tokens are loaded for the balance holder's own account, passed through
                        // AccountTokenFilter, and then given to a CardFlowStep with the card id.
                        val s1 = if (cardId == null) {
                            z60.s_2.f(Optional.empty<Any>())
                        } else {
                            val tokens = googlePay.loadTokens(Collections.singletonList(ownAccountId)).u()
                            val ownTokens = u9.i_2.w(n70.i_2(tokens, AccountTokenFilter(ownAccountId), 1))
                            u9.i_2.w(n70.i_2(ownTokens, CardFlowStep(29, googlePay, cardId), 1))
                        }
                        // Both branches then pass through a TopUpStep and a GooglePayStep that
                        // carry the same account, holder, amount and card id.
                        val prepared = u9.i_2.w(
                            n70.i_2(s1, TopUpStep(topUps, accountId, balanceHolder, amount, 5), 0)
                        )
                        u9.i_2.w(
                            n70.i_2(prepared, GooglePayStep(topUps, accountId, balanceHolder, amount, cardId), 0)
                        )
                    }

                    2 -> {
                        z60.s_2.d(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    }

                    // Ordinals 3 and 9 hand the whole flow to topUps, the first through startTopUp
                    // and the second through startWalletTopUp.
                    3 -> viewModel.topUps.startTopUp(accountId, registrar, amount)

                    // Ordinals 4, 8 and 10 share one shape: resolve the amount's currency,
                    // register an account of the matching type, pass it through a GatewayCall on
                    // the matching gateway field of topUps, then through a TopUpResultStep. If
                    // Currencies.find returns null, requireNonNull throws NullPointerException
                    // before anything is registered.
                    4 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val added = registrar.addAccount(TopUpType.BY_GOPAY, currency)
                        val goPay = topUps.goPay as GoPayGateway
                        val checked = u9.i_2.w(n70.i_2(added, GatewayCall(goPay, 8), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpResultStep(topUps, accountId, amount, 2), 0))
                    }

                    // Ordinals 5 and 7 differ from the gateway branches: the added account goes
                    // through AccountStep, then through a TopUpStep that also receives the payment
                    // type.
                    5 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val type = TopUpType.BY_MTN
                        val added = registrar.addAccount(type, currency)
                        val checked = u9.i_2.w(n70.i_2(added, AccountStep(topUps, 3), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpStep(topUps, type, accountId, amount, 6), 0))
                    }

                    6 -> {
                        z60.s_2.d(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    }

                    7 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val type = TopUpType.BY_MPESA
                        val added = registrar.addAccount(type, currency)
                        val checked = u9.i_2.w(n70.i_2(added, AccountStep(topUps, 3), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpStep(topUps, type, accountId, amount, 6), 0))
                    }

                    8 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val added = registrar.addAccount(TopUpType.BY_ZAIN_CASH, currency)
                        val zainCash = topUps.zainCash as ZainCashGateway
                        val checked = u9.i_2.w(n70.i_2(added, GatewayCall(zainCash, 9), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpResultStep(topUps, accountId, amount, 4), 0))
                    }

                    9 -> viewModel.topUps.startWalletTopUp(accountId, registrar, amount)

                    10 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val added = registrar.addAccount(TopUpType.BY_DANA_E_WALLET, currency)
                        val dana = topUps.dana as DanaGateway
                        val checked = u9.i_2.w(n70.i_2(added, GatewayCall(dana, 10), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpResultStep(topUps, accountId, amount, 6), 0))
                    }

                    // Ordinals 11 and 12 use AccountStep followed by TopUpResultStep, each branch
                    // with its own step arguments.
                    11 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val added = registrar.addAccount(TopUpType.BY_RAHAL, currency)
                        val checked = u9.i_2.w(n70.i_2(added, AccountStep(topUps, 4), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpResultStep(topUps, accountId, amount, 0), 0))
                    }

                    12 -> {
                        val topUps = viewModel.topUps
                        val currency = Currencies.find(amount.currency)
                        Objects.requireNonNull(currency)
                        val added = registrar.addAccount(TopUpType.BY_ORANGE_MONEY, currency)
                        val checked = u9.i_2.w(n70.i_2(added, AccountStep(topUps, 1), 0))
                        u9.i_2.w(n70.i_2(checked, TopUpResultStep(topUps, accountId, amount, 3), 0))
                    }

                    else -> null
                }
                // Any ordinal not matched above leaves single null, so the !! below throws
                // NullPointerException. Otherwise the pipeline is combined with a
                // TopUpResultHandler built for this view model and method.
                val handler = TopUpResultHandler(viewModel, method, 0)
                return u9.i_2.u(
                    g70.e_2(
                        single!!, handler, 1
                    )
                )
            }

            // Kind 15 ignores o1 and builds the options stream from the form. Payment updates go
            // through PaymentOptionsMapper and OrderMapper stages, form changes go through further
            // OrderMapper stages, and the two results are given together with OrderMapper(25) to
            // z60.l.e.
            15 -> {
                val presenter = first as PaymentOptionsPresenter
                val form = second as OrderForm
                val paymentUpdates = u9.i_2.v(
                    m70.d_2(form.payment.updates, PaymentOptionsMapper(presenter), 5)
                )
                val mapped = u9.i_2.v(m70.h0_2(paymentUpdates, OrderMapper(21), 3)).j(OrderMapper(22))
                val changes = u9.i_2.v(m70.d_2(form.changes, OrderMapper(23), 5))
                val options = z60.l.e(
                    mapped,
                    u9.i_2.v(m70.h0_2(changes, OrderMapper(24), 3)),
                    OrderMapper(25)
                ).F(PaymentOptionsMapper(presenter))
                // The tariff selection goes through SelectedTariffIds and is given to PairCombiner
                // together with form.changes. That result is joined to the options with
                // PaymentOptionsMapper, and the final call receives presenter.scheduler.
                val selection = form.tariffs.selection
                return z60.l.e(
                    options,
                    z60.l.e(
                        form.changes,
                        u9.i_2.v(m70.h0_2(selection, SelectedTariffIds(0), 3)).k(e70.e_2.a),
                        PairCombiner(6)
                    ),
                    PaymentOptionsMapper(presenter)
                )
                    .y(presenter.scheduler)
            }

            16 -> {
                val interactor = first as ApplePayInteractor
                val info = second as ApplePayInfo
                // Kind 16 requests a token for the emitted account id. It passes true only when
                // the provider type is NATIVE; any other type, or null, passes false.
                val accountId = o1 as EntityId
                return (interactor.tokens as TokenGateway).requestToken(
                    accountId,
                    info.providerType == ApplePayProviderType.NATIVE
                ).n()
            }

            17 -> {
                val interactor = first as ApplePayInteractor
                val account = second as PaymentAccount
                if (o1 as PaymentProvider? == PaymentProvider.APPLE_PAY_STRIPE) {
                    val key = (account as StripeAccount).key
                    throw NullPointerException()
                }
                // The applePay section of the interactor's ProviderSettings is wrapped in a
                // SettingsLoader and returned.
                val settings = (interactor.settings as ProviderSettings).applePay
                return u9.i_2.t(
                    i70.g_2(
                        SettingsLoader(settings, 5), 2
                    )
                )
            }

            18 -> {
                val resolver = first as GatewayResolver
                val info = second as ApplePayInfo
                val gateway = o1 as PaymentGatewayInfo
                // Kind 18 requests a native token for the gateway's account only when the payment
                // type is BY_NATIVE_APPLE_PAY, and then runs a GatewayTokenStep with the resolver,
                // info and gateway. Other gateways are returned as they are, without a token
                // request.
                val result = if (gateway.paymentType == PaymentMethodType.BY_NATIVE_APPLE_PAY) {
                    val token = resolver.tokens.requestToken(gateway.accountId, true)
                    u9.i_2.u(
                        g70.e_2(
                            token, GatewayTokenStep(
                                resolver,
                                info,
                                gateway
                            ), 1
                        )
                    )
                } else {
                    z60.g_2.j(gateway)
                }
                return result
            }

            21 -> {
                val mapper = first as AddedAccountMapper
                val type = second as TopUpType?
                val answer = o1 as AddedAccountAnswer
                // Kind 21 picks the mapper field that matches the captured type. Any other type,
                // null included, throws RuntimeException, so callers must pass one of the three
                // types handled here.
                val account: AddedAccount
                if (type == TopUpType.BY_MTN) {
                    account = mapper.mtn.map(answer)
                } else if (type == TopUpType.BY_MPESA) {
                    account = mapper.mpesa.map(answer)
                } else if (type == TopUpType.BY_ORANGE_MONEY) {
                    account = mapper.orange.map(answer)
                } else {
                    throw RuntimeException("Wrong added account answer")
                }
                return account
            }

            22 -> {
                val mapper = first as PaymentHub
                val type = second as app.api.PaymentType?
                val apiWalletTopUpResponse = o1 as ApiWalletTopUpResponse
                // Kind 22 sends the response's paymentOrder to the mpesa mapper only for BY_MPESA;
                // every other type, null included, goes to fallback.
                return if (type == app.api.PaymentType.BY_MPESA) mapper.mpesa.T1(
                    apiWalletTopUpResponse.paymentOrder
                ) else mapper.fallback.T1(
                    apiWalletTopUpResponse.paymentOrder
                )
            }

            28 -> {
                val position = second as Position
                val list = o1 as List<*>
                // Kind 28 reads only second. The list is copied before sorting, so the caller's
                // list keeps its order, and PointComparator orders the items relative to the point
                // built from the captured position.
                val point = Points.toPoint(position)
                val arrayList = ArrayList<Any?>(list)
                arrayList.sortWith(PointComparator(point, 0))
                return arrayList
            }

            else -> {
                // Any other kind wraps the card input with the flow's config and the captured card
                // id, which may be null.
                val flow = first as CardFlow
                val cardId = second as String?
                val input = o1 as CardInput
                return CardStep(input, flow.config, cardId)
            }
        }
    }

    /**
     * Kind 1 expects a ForwardingObserver and any other kind a RelayObserver; in both cases the
     * captured observer is handed to the captured next.
     */
    override fun b(source: io.reactivex.rxjava3.core.Observer<*>) {
        when (kind) {
            1 -> {
                val observer = first as ForwardingObserver
                val next = second as h0.t0_2
                next.b(observer)
            }

            else -> {
                val observer = first as RelayObserver
                val next = second as h0.t0_2
                next.b(observer)
            }
        }
    }

    /** Binds a row's model into its holder, which is the view [bind] shows it in. */
    override fun bindModel(model: binding.BindableModel, holder: binding.ModelHolder) = bind(model, holder as BoundView)

    /**
     * Kind 19 binds a referral card and any other kind binds a trip card, so a row model of the
     * wrong type fails with ClassCastException.
     */
    override fun bind(model: Any?, view: BoundView) {
        when (kind) {
            19 -> {
                val binder = first as ReferralBinder
                val appStrings = second as Strings
                val referralState = model as ReferralState
                // A zero amount shows the noAmount text instead of a formatted value; for example,
                // 12.5 is shown through formats.currency(). The button's visibility is reset from
                // buttonVisible on every bind, so a reused holder does not carry over an earlier
                // state.
                val holder = view as ReferralViewHolder
                (holder.amountText.value as TextWidget).setValue(
                    if (referralState.amount != 0.0) binder.formats.currency().format(referralState.amount) else appStrings.noAmount()
                )
                (holder.button.value as ButtonSelectionHolder).setVisible(
                    referralState.buttonVisible
                )
            }

            else -> {
                val binder = first as TripCardBinder
                val appStrings = second as Strings
                val card = model as TripCard
                val orderStatus = card.status
                val flag = card.showStatus
                val loyaltyPointDisplay = card.price
                val paidAmount = card.paid
                val formats = binder.formats
                // Decides the payment label text. Because && binds tighter than ||, a status
                // description is used when showStatus is set and the status is ongoing or
                // ASSIGNED, or for any completed status or FINISHED_UNPAID regardless of
                // showStatus. Example: showStatus false with a completed status still gets the
                // description.
                val paymentSettingsDisplay: String?
                if (flag && (StatusGroups.ongoing.contains(
                        orderStatus
                    ) || orderStatus === OrderStatus.ASSIGNED) || StatusGroups.completed.contains(
                        orderStatus
                    ) || orderStatus === OrderStatus.FINISHED_UNPAID
                ) {
                    if (orderStatus === OrderStatus.FINISHED_UNPAID) {
                        paymentSettingsDisplay = StatusText.describe(
                            orderStatus, binder.mode()
                        )
                    } else {
                        paymentSettingsDisplay = StatusText.describe(
                            orderStatus, binder.mode()
                        )
                    }
                } else if (orderStatus === OrderStatus.PAYMENT || orderStatus === OrderStatus.FINISHED_UNPAID) {
                    // For PAYMENT, a to-pay text with the price is shown only when both price and
                    // paid exist and Amounts.same says they differ; otherwise the label text is
                    // null.
                    paymentSettingsDisplay = if (loyaltyPointDisplay != null && paidAmount != null && !Amounts.same(
                            loyaltyPointDisplay, paidAmount
                        )
                    ) {
                        formats.texts().toPay(
                            formats.money().format(loyaltyPointDisplay)
                        )
                    } else {
                        if (orderStatus === OrderStatus.FINISHED_PAID && paidAmount != null) {
                            formats.money().format(paidAmount)
                        } else {
                            null
                        }
                    }
                } else {
                    // Any other status shows the formatted paid amount only for FINISHED_PAID with
                    // a non-null paid value; otherwise the text is null, and the visibility check
                    // below hides the label.
                    paymentSettingsDisplay = if (orderStatus === OrderStatus.FINISHED_PAID && paidAmount != null) {
                        formats.money().format(paidAmount)
                    } else {
                        null
                    }
                }
                val holder = view as TripCardViewHolder
                val paymentLabel = holder.paymentLabel
                paymentLabel.setText(paymentSettingsDisplay)
                val destinationLabel = holder.destinationLabel
                val timeLabel = holder.timeLabel
                val actionButton = holder.actionButton
                // Each label's visibility follows whether its text is non-empty, so a null or
                // empty text hides the label.
                paymentLabel.setVisible(Texts.isNotEmpty(paymentSettingsDisplay))
                val time = formats.dates().dateTime.format(card.time)
                timeLabel.setText(time)
                timeLabel.setVisible(Texts.isNotEmpty(time))
                val pickup = (binder.addresses as AddressFormatter).format(card.from).text()
                holder.pickupLabel.setText(pickup)
                // Destination stays null when the card has no to address, which hides the
                // destination label.
                var destination: String? = null
                val to = card.to
                if (to != null) {
                    destination = binder.addresses.format(to).text()
                }
                destinationLabel.setText(destination)
                destinationLabel.setVisible(Texts.isNotEmpty(destination))
                // The button's text and style come from appStrings, while its visibility depends
                // on the card's actionTitle. The click handler captures the binder and this card,
                // so a tap acts on the card bound most recently.
                actionButton.setText(appStrings.actionText())
                actionButton.setStyle(appStrings.actionStyle())
                actionButton.setVisible(Texts.isNotEmpty(card.actionTitle))
                actionButton.setClickHandler(
                    TripClickHandler(
                        9,
                        binder,
                        card
                    )
                )
                // Any running fade is cancelled and alpha is reset to fully opaque before loading,
                // so a holder rebound mid-fade does not keep a partial alpha. The AnimationToggle
                // listener is set before load is called.
                holder.fadeAnimator.cancel()
                holder.content.alpha = 1.0f
                holder.loader.apply {
                    listener = AnimationToggle(holder, 0)
                    load(ProgressSource(card, 4))
                }
            }
        }
    }

    override fun onAction(action: DialogAction) {
        val retryAction = first as DialogAction
        val controller = second as ScreenController
        // Does not read kind. The comparison is by identity, so only the exact captured retry
        // action retries; any other action, including an equal but distinct instance, finishes the
        // activity.
        if (action === retryAction) controller.retry() else controller.activity.finish()
    }

    override fun e(completer: t4.h_2): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reads the elapsed-realtime clock before queuing, so the queued task
                // receives the time of the request together with the completer. The returned
                // string is only a label.
                val state = first as f0.t_2
                val context = second as Context
                val executor = state.d
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    f0.s_2(
                        state,
                        context,
                        executor,
                        1,
                        completer,
                        elapsedRealtime
                    )
                )
                return "CameraX initInternal"
            }

            else -> {
                // Any other kind stores the completer in the shared AtomicReference, so whoever
                // holds that reference can complete it later. The label includes the request's
                // hash code to tell requests apart.
                val request = first as androidx.camera.core.SurfaceRequest
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    override fun f(view: View, insets: q5.t1_2): q5.t1_2 {
        when (kind) {
            // Kind 24 hands the callback the target view and a value read from the insets with a
            // fixed argument. Both kinds return the same insets object they received.
            24 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val target = second as View
                val systemInsets = insets.a.f(647)
                callback.invoke(target, systemInsets)
                return insets
            }

            else -> {
                // Any other kind passes the whole insets object to the InsetsCallback together
                // with the captured ViewGroup.
                val callback = first as InsetsCallback
                val target = second as ViewGroup
                callback.invoke(target, insets)
                return insets
            }
        }
    }

    override fun g(container: y.r0_2): Any? {
        val sectionName = first as String
        val component = second as uf.a_2
        // Does not read kind. The trace section opened with the captured name is closed in
        // finally, so beginSection and endSection stay paired on this thread even when the
        // component call throws.
        return try {
            Trace.beginSection(sectionName)
            component.f.g(container)
        } finally {
            Trace.endSection()
        }

    }

    override fun then(o1: Void?): Task<fi.f_2> {
        val cacheClient = first as fi.e_2
        val container = second as fi.f_2
        // Does not read kind. The completed task is assigned while holding the cache client's
        // monitor, so code that synchronizes on the same client sees it; the caller receives a
        // separate completed task that holds the same container.
        synchronized(cacheClient) {
            cacheClient.c = Tasks.forResult(container)
        }
        return Tasks.forResult(container)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 4 records the fetch outcome in the metadata preferences while holding
            // metadata.b. Success writes status -1 with the captured fetch time, an ei.g_2 failure
            // writes 2, any other failure writes 1, and a failure whose exception is null writes
            // nothing. The task is returned unchanged.
            4 -> {
                val fetchHandler = first as fi.h_2
                val fetchTime = second as Date
                if (task.isSuccessful) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is ei.g_2) {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }

            // Kind 5 hands the task, a zero value and the captured string map to the handler's b.
            5 -> return (first as fi.h_2).b(task, 0L, second as HashMap<String, String>)

            else -> {
                // Any other kind handles one realtime connection attempt. A failed connection task
                // becomes an IOException, so it takes the same catch path as a failed read.
                val client = first as fi.k_2
                val connectionTask = second as Task<*>
                var `in`: InputStream? = null
                var inputStream: InputStream? = null
                var httpStatus: Int? = null
                try {
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    client.f = connectionTask.result as HttpURLConnection
                    val responseCode = client.f.responseCode
                    httpStatus = responseCode
                    // The error stream is read for every response code, while the input stream is
                    // opened only on 200; finally passes both streams to client.b.
                    inputStream = client.f.errorStream
                    `in` = if (responseCode == 200) client.f.inputStream else null

                    if (responseCode == 200) {
                        // On 200, client.c is set while holding the client's lock, client.q.e is
                        // called, and the result of client.j on the connection is stored in
                        // client.g and has c() called on it, all before finally runs.
                        synchronized(client) {
                            client.c = 8
                        }
                        client.q.e(
                            0,
                            fi.m.g
                        )
                        client.g =
                            client.j(client.f)
                        client.g.c()
                    }
                } catch (e: IOException) {
                    // When client.e is set, the IOException only updates client.c; otherwise it is
                    // logged, with a message that the connection is being retried.
                    if (client.e) {
                        synchronized(client) {
                            client.c = 8
                        }
                    } else {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            e
                        )
                    }
                } finally {
                    client.b(`in`, inputStream)
                    synchronized(client) {
                        client.b = false
                    }
                    // canRetry is 0 when client.e is set, or when a status was received and
                    // fi.k_2.d returns false for it; otherwise it is 1. Example: an IOException
                    // before any response leaves httpStatus null, so with client.e false canRetry
                    // is 1, client.k receives the current time, and client.h() runs.
                    val canRetry =
                        if (client.e || httpStatus != null && !fi.k_2.d(httpStatus)) 0 else 1
                    if (canRetry != 0) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    // Only a non-retryable, non-200 status leads here. The message carries the
                    // status code, except that 403 replaces it with text read from the error
                    // stream, and the message is passed to client.g wrapped in ei.h_2.
                    if (canRetry == 0 && httpStatus != null && httpStatus != 200) {
                        var message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            httpStatus
                        )
                        if (httpStatus == 403) {
                            message =
                                fi.k_2.f(client.f.errorStream)
                        }
                        client.g(
                            ei.h_2(
                                httpStatus, 0, message
                            )
                        )
                    } else {
                        client.h()
                    }
                }

                // client.f and client.g are cleared after finally, so the next attempt starts
                // without them, and a completed task holding null is returned.
                client.f = null
                client.g = null
                return Tasks.forResult(null)
            }
        }
    }
}
