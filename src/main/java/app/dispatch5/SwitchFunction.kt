/*
 * Turns one input value into one result, choosing the mapping by the integer kind given at
 * construction and taking its context from the captured object. Some kinds build view rows or
 * items, such as option items, payment card rows, bonus and tip items, trip list entries and place
 * rows. Kinds 5 and 6 turn wallet transactions into payment requests. Several kinds push the input
 * onto a subject held by the captured object and return true, and others build reactive pipelines.
 * The captured object's runtime type must match what the kind casts it to, or apply throws
 * ClassCastException.
 */
package app.dispatch5

import com.lanviren.taxi.customer.application.PassengerApp
import app.model.CardType
import app.api.ChatBody
import app.api.ClientReferral
import app.api.WireCodeEnum
import sheets.ListItemData
import app.api.OrderChatMessage
import app.api.OrderEventMessage
import app.api.OrderStatus
import app.api.UpdateBrandMerchantRequest
import app.api.UpdateOrderPassengerMessage
import app.api.ValidationStatus
import app.api.WalletOperation
import app.api.WalletTransactionCategory
import app.api.WalletTransactionInfo
import xk.ConfigSettings
import app.booking.BookingOptionsPresenter
import app.booking.BookingCardItem as CardItem
import app.api.CardInfo
import app.chat.ChatMessageHub as EnumAdapter
import app.clientconfig.ClientConfig
import app.common.SortOrder
import app.common.StringChecks
import app.connection.ConnectionInfo
import app.link.LinkType as ContactKind
import app.counter.Counter
import app.customer.ui.BonusItem
import app.customer.ui.TipsItem
import app.dispatch11.Dispatcher
import app.dispatch13.DataHolder
import app.dispatch13.DispatchWrapper
import app.events.OrderEventDispatcher
import app.link.ContactEntry
import list.items.ContentListItem
import app.lists.ListHolder
import app.lists.ListKeyFunction
import lookupimpl.LocationServiceImpl
import app.reporting.ErrorReporter
import app.map.items.AddressPointItem
import app.media.MultiTaskHandler
import app.collections.ListenerSet
import app.model.Amount
import app.model.EntityId
import app.model.GeoLocation
import app.order.ui.BonusInfo
import app.order.ui.BookingEntry
import app.order.ui.TipsInfo2
import app.options.OptionItem
import app.orders.OrderSnapshot
import app.payment.threeds.ThreeDsPageLoader
import app.payment4.PaymentCardItem
import app.payment6.PaymentRequest
import app.payment6.PaymentType
import app.placeres.KindedCallable
import app.placeres.KindedFunction
import app.places.OnlinePlaceItem
import points.AddressPointMarker as PlaceAddress
import app.places.PlaceItem
import app.places.SavedPlaceItem
import app.places.TripVariant
import app.presenter.ScreenPresenter
import subjects.EventSubject
import app.referral.ReferralReceived as ReferralEvent
import app.ride.PlaceRow
import app.ride.RideState
import app.statuses.OrderStatuses
import app.ride.session.SessionHolder
import app.rows.PaymentCardRow
import reactive.Observable as Stream
import app.rxplugins.Assembly
import app.search2.PlaceSearchItem as SearchResultItem
import app.settings.SettingsPresenter
import singleops.CallableSingle
import app.singles.MappedSingle
import operators.MappedStream
import app.threeds.events.ThreeDsEvent
import app.threeds.events.ThreeDsEventType
import app.timing.TimedSource
import app.transactions.TransactionQuery
import app.trip.TripHolder
import app.tripbase.TripHolderBase
import app.tripmatch.TripMatcher
import app.trips.Trips
import app.upload.ConnectionMapper
import app.upload.UploadConfig
import app.uploadconfig.DefaultUploadConfig
import app.iconnames.IconNames
import app.events2.EventUtils
import app.wallet.WalletAuthorizationMapper
import app.watch.WatchTripEntry
import java.util.Comparator
import java.util.function.Function

/**
 * Shared mapping function; [kind] selects which mapping is applied to the captured object.
 */
class SwitchFunction(@JvmField val captured: Any?, val kind: Int) : Function<Any?, Any?> {
    /**
     * Each call runs only the branch for kind; every value not listed, including negatives and
     * anything above 28, falls to the last branch, which treats captured as a page loader.
     */
    override fun apply(obj: Any?): Any? {
        when(kind) {
            0 -> {
                // The input is ignored, so every call returns the same captured Long.
                return captured as Long
            }
            1 -> {
                // Wraps the online place in a search item that uses the presenter's place
                // resources; kind 24 does the same for address markers.
                return SearchResultItem((obj as OnlinePlaceItem), (this.captured as ScreenPresenter).placeResources)
            }
            2 -> {
                // The reversed call applies to the whole chain, so the long key and the
                // tie-breaking list key both sort in descending order.
                val comparator = Comparator.comparingLong(LongKeyFunction(1)).thenComparing(ListKeyFunction(14)).reversed()
                return SortOrder(comparator)
            }
            3 -> {
                val dispatcher = this.captured as Dispatcher
                val type = obj as PaymentType
                // The query is keyed by the dispatcher's target, cast to EntityId, and filtered by
                // the payment type passed in.
                return TransactionQuery(dispatcher.target as EntityId, type)
            }
            4 -> {
                val presenter = this.captured as SettingsPresenter
                val option = obj as WireCodeEnum
                // The option is matched by ordinal: ordinals 0 to 4 map to five titles, and any
                // other ordinal throws IncompatibleClassChangeError.
                val title = when (option.ordinal) {
                    0 -> presenter.strings.firstOptionTitle()
                    1 -> presenter.strings.secondOptionTitle()
                    2 -> presenter.strings.thirdOptionTitle()
                    3 -> presenter.strings.fourthOptionTitle()
                    4 -> presenter.strings.fifthOptionTitle()
                    else -> throw IncompatibleClassChangeError()
                }
                // The second argument is passed as null and the last as false, so the item is
                // built unselected.
                return OptionItem(option, null, title, false)
            }
            5 -> {
                val mapper = this.captured as WalletAuthorizationMapper
                val transaction = obj as WalletTransactionInfo
                // A wrong category is only reported. Mapping goes on, and the request is still
                // typed AUTHORIZATION.
                if (transaction.category != WalletTransactionCategory.ORDER_AUTHORIZATION_WALLET) {
                    val reporter = mapper.errorReporter as ErrorReporter
                    val message = "Wrong category of authorization transaction. TransactionCategory = " + transaction.category
                    reporter.report(IllegalArgumentException(message))
                }
                // The balance is built from the balance fields, while Amount(transaction) takes
                // the amount from the whole transaction.
                val balance = Amount(transaction.balance, transaction.balanceCurrency)
                val amount = Amount(transaction)
                return PaymentRequest(transaction.transactionId, amount, balance, PaymentType.AUTHORIZATION, transaction.category, transaction.operation, transaction.timestamp, transaction.comment)
            }
            6 -> {
                val transaction = obj as WalletTransactionInfo
                val id = transaction.transactionId
                val amount = Amount(transaction)
                val balance = Amount(transaction.balance, transaction.balanceCurrency)
                val category = transaction.category
                val credit = WalletOperation.CREDIT
                // type holds the value used for non-top-ups, PAYMENT or FINE, and resultType
                // starts as TOP_UP and is overwritten unless a top-up rule matches.
                var type = PaymentType.PAYMENT
                var resultType = PaymentType.TOP_UP
                // Category ordinals: 1 is a top-up, 16 and 32 are fines, 39 is a top-up only for credits
                if (category == null) {
                    // With no category, a CREDIT operation stays TOP_UP and any other operation
                    // becomes PAYMENT.
                    if (transaction.operation != credit) {
                        resultType = type
                    }
                } else {
                    val ordinal = category.ordinal
                    if (ordinal != 1) {
                        if (ordinal != 16 && ordinal != 32) {
                            // Example: ordinal 39 with CREDIT keeps TOP_UP, but ordinal 39 with a
                            // debit, or an ordinal such as 5, becomes PAYMENT.
                            if (ordinal != 39 || transaction.operation != credit) {
                                resultType = type
                            }
                        } else {
                            // Ordinals 16 and 32 set both variables to FINE, whatever the
                            // operation is.
                            type = PaymentType.FINE
                            resultType = type
                        }
                    }
                }
                return PaymentRequest(id, amount, balance, resultType, transaction.category, transaction.operation, transaction.timestamp, transaction.comment)
            }
            7 -> {
                val presenter = this.captured as app.checkout3.NotificationsPresenter
                // Only the first element of the collection is used, and an empty collection throws
                // NoSuchElementException.
                val card = (obj as Collection<*>).iterator().next() as PaymentCardItem
                val view = presenter.view as app.core2.MultiTypeHolder
                val name = card.displayName()
                val info = card.result
                val list = presenter.item as List<*>
                // hasMatch and accepted are both looked up by the card's display name in the
                // presenter's list.
                val hasMatch = view.hasAcceptedMatch(name, list)
                val empty = list.isEmpty()
                val accepted = (presenter.view as app.core2.MultiTypeHolder).findAccepted(card.displayName(), list)
                // noneAccepted is true only when the list has entries and none of them is accepted
                // for this card; an empty list gives false here and true for empty.
                val noneAccepted = !empty && accepted == null
                // acceptedDefault needs an accepted match whose result is active.
                val acceptedDefault = accepted != null && accepted.result.active
                // The expired flag comes from the card's validation status, and only EXPIRED sets
                // it.
                val expired = info.status as ValidationStatus == ValidationStatus.EXPIRED
                return PaymentCardRow(card.displayName(), info.accountType as CardType?, card.details(), card.extraInfo(), noneAccepted, acceptedDefault, empty, expired, hasMatch)
            }
            8 -> {
                val info = this.captured as BonusInfo
                val amount = obj as Amount
                // The fractional part is dropped before comparing, so an amount of 5.9 counts as
                // selected when the bonus is 5.
                val selected = amount.value.toLong() == info.bonus
                // The item is filled after construction with the amount and the selected flag
                // worked out above.
                val item = BonusItem()
                item.value = amount
                item.selected = selected
                return item
            }
            9 -> {
                val tipsInfo = this.captured as TipsInfo2
                val percent = obj as Double
                // Selected uses exact Double equality, so 10.0 matches a stored 10.0 but not
                // 9.999.
                return TipsItem(percent, percent == tipsInfo.tipsInPercents)
            }
            10 -> {
                // Uses reference identity (===), so the entry matches only when its type is the
                // same instance as the captured kind.
                return (obj as ContactEntry).type === (this.captured as ContactKind)
            }
            11 -> {
                ((this.captured as ListenerSet).updates as EventSubject<Any?>).onNext(obj as UpdateBrandMerchantRequest)
                // Kinds 11, 12, 13, 25, 27 and 28 push the input onto the captured object's
                // subject and then return true as a fixed result.
                return true
            }
            12 -> {
                ((this.captured as EnumAdapter).messages as EventSubject<Any?>).onNext(obj as OrderChatMessage)
                return true
            }
            13 -> {
                ((this.captured as OrderEventDispatcher).events as EventSubject<Any?>).onNext(obj as OrderEventMessage)
                return true
            }
            14 -> {
                val holder: TripHolderBase = this.captured as TripHolder
                // Resolves a display name for the order status using the trip holder's status
                // strings.
                return EventUtils.resolveTypeName((obj as OrderStatus), holder.getStatusStrings())
            }
            15 -> {
                // Builds settings from the application instance and the input string.
                return ConfigSettings((this.captured as PassengerApp), (obj as String))
            }
            16 -> {
                val config: UploadConfig = this.captured as DefaultUploadConfig
                // Like kind 14, but the status strings come from the upload config, resolved with
                // a null argument.
                return EventUtils.resolveTypeName((obj as OrderStatus), config.statusStrings.resolve(null))
            }
            17 -> {
                val presenter = this.captured as BookingOptionsPresenter
                val entry = obj as BookingEntry
                val location = presenter.getLocation()
                val vehicle = presenter.getVehicle()
                val context = presenter.context
                // The card item takes its id and name from the entry, but its location, vehicle
                // and formatters from the presenter and its context.
                return CardItem(entry.id, entry.name, location, vehicle, context.getPriceFormatter(), context.getDateFormatter())
            }
            18 -> {
                val counter = this.captured as Counter
                val current = counter.count
                // Returns the count from before the increment: a count of 3 returns 3 and leaves
                // 4.
                counter.count = current + 1
                return current
            }
            19 -> {
                val wrapper = this.captured as DispatchWrapper
                val location = obj as GeoLocation
                // Sends the location through the location service's API, passing 1000L as the
                // second argument.
                val completion = (wrapper.locationService as LocationServiceImpl).api.sendLocation(location, 1000L)
                val callable = KindedCallable(wrapper, location, 2)
                // andThen chains the callable single after the send completion, so the callable
                // runs only once the send completes.
                val single = completion.andThen(Assembly.wrapSingle(CallableSingle(callable, 0)))
                val mapper = KindedFunction(3)
                // The chained single is mapped with KindedFunction(3), and the result is wrapped
                // through Assembly.
                return Assembly.wrapSingle(MappedSingle(single, mapper, 1))
            }
            20 -> {
                val source = this.captured as TimedSource
                val info = obj as ConnectionInfo
                // The stream reads from the captured source and applies the source's own timeout
                // before each value is mapped with the connection info.
                val stream = Stream.from<Any>(source).timeout(source.timeout)
                val mapper = ConnectionMapper(info, 3)
                return Assembly.wrapStream(MappedStream(stream, mapper))
            }
            21 -> {
                val current = this.captured as TripVariant
                val tripVariant = obj as TripVariant
                // The matcher records whether the candidate's isMbus flag equals the captured
                // variant's.
                val equals = tripVariant.isMbus.equals(current.isMbus)
                return TripMatcher(tripVariant, equals)
            }
            22 -> {
                val trips = this.captured as Trips
                val entry = WatchTripEntry(obj as app.api.Order)
                val orderId = entry.getOrder().id
                val status = entry.getStatus()
                val price = entry.getPrice()
                // Prefers the final cost and falls back to the estimated cost while no final cost
                // is set.
                val cost = if (entry.getFinalCost() == null) entry.getEstimatedCost() else entry.getFinalCost()
                val scheduled = entry.isScheduled()
                // Scheduled orders show their scheduled time, and all others show the order time.
                val time = if (entry.isScheduled()) entry.getScheduledTime() else entry.getOrderTime()
                val pickup = entry.getPickup()
                val vehicle = com.bumptech.glide.f_2.q(entry.getOrder().vehicleModel, entry.getOrder().vehiclePlate)
                val note = entry.statusNote
                var noteText: String?
                if (note != null) {
                    // A note is kept only when it exists, the status is one of the active
                    // statuses, its text is not empty and it is not stale; every other path sets
                    // noteText to null.
                    if (OrderStatuses.ACTIVE_STATUSES.contains(entry.getStatus())) {
                        noteText = note.getText()
                        if (!StringChecks.isEmpty(noteText)) {
                            // Notes older than 30 minutes are not shown
                            val updatedAt = entry.getUpdatedAt()
                            // An updatedAt of 0 or less skips the age check. Example: with
                            // updatedAt 2,000,000 ms before now, the age exceeds 1,800,000, so the
                            // note is hidden.
                            if (updatedAt > 0L && trips.clock.now() - updatedAt > 1800000L) {
                                noteText = null
                            }
                        } else {
                            noteText = null
                        }
                    } else {
                        noteText = null
                    }
                } else {
                    noteText = null
                }
                return ContentListItem(orderId, status, price, cost, scheduled, time, pickup, vehicle, noteText)
            }
            23 -> {
                val state = this.captured as RideState
                val place = obj as PlaceItem
                val resources = state.placeResources
                // Saved places get an icon looked up from their place, and all other place items
                // get the fixed location icon.
                val icon = if (place is SavedPlaceItem) IconNames.iconFor(place.place) else "IC_LOCATION"
                return PlaceRow(place, resources, icon)
            }
            24 -> {
                // Wraps the address marker in an item that uses the presenter's place resources.
                return AddressPointItem((obj as PlaceAddress), (this.captured as ScreenPresenter).placeResources)
            }
            25 -> {
                ((this.captured as ListHolder).items as EventSubject<Any?>).onNext(obj as ListItemData)
                // Returns true after the list data has been pushed to the holder's item subject.
                return true
            }
            26 -> {
                val holder = this.captured as DataHolder
                val message = obj as UpdateOrderPassengerMessage
                // Combines the holder's current order snapshot with the incoming passenger update
                // into one trip entry.
                return WatchTripEntry(holder.order as OrderSnapshot, message)
            }
            27 -> {
                val handler = this.captured as MultiTaskHandler
                val referral = obj as ClientReferral
                val subject = handler.referralEvents as EventSubject<Any?>
                val event = ReferralEvent()
                event.payload = referral
                // The referral is wrapped in a new event as its payload before it is emitted.
                subject.onNext(event)
                return true
            }
            28 -> {
                ((this.captured as SessionHolder).chatBodies as EventSubject<Any?>).onNext(obj as ChatBody)
                // Returns true after the chat body has been emitted on the session's subject.
                return true
            }
            else -> {
                // The input here is a URL string, and the result says whether it was handled as an
                // API host.
                val loader = this.captured as ThreeDsPageLoader
                val path = obj as String
                // Matches "api" with an optional "-word" or word suffix before the fixed domain,
                // as the host of the path.
                if(path.matches("https?://api(-\\w+|\\w+)?\\.ridehail\\.example(:\\d+)?([/?#].*)?".toRegex())) {
                    // The request is built from the path and the current client config
                    // environment.
                    val request = com.bumptech.glide.d_2.y(path, ClientConfig.current().environment)
                    // A null request emits no event, but the path still counts as handled.
                    if(request != null) {
                        loader.presenter.pageEvents.onNext(ThreeDsEvent(ThreeDsEventType.LOAD_PAGE_BODY, request))
                    }
                    // TRUE means the host matched, whether or not a page event was emitted.
                    return java.lang.Boolean.TRUE
                }
                // Paths that do not match emit nothing and return FALSE.
                return java.lang.Boolean.FALSE
            }
        }
    }
}
