/*
 * Drives a customer's trip screen: it builds the screen's binders, turns button and list clicks
 * into trip action events, and applies each incoming screen action to those binders.
 * createViewState assembles a TripScreenState, and init, buildActions, handleAction and the update
 * helpers all cast view to that type, so view must hold one before they run. handleAction
 * dispatches on the ordinal of the action kind and records the trip stage, tips info, waypoint
 * selection and call or message availability in fields. The helpers updateTransferState,
 * updateCallControls and updateTipsPanel recompute visibility from those fields, so a branch must
 * update its field before calling the helper that reads it.
 */
package app.customer.ui

import android.content.Intent
import app.dispatch2.EventSupplier as DialogAction
import kotlin.Any as Action
import app.services.ServiceProvider as Store
import app.dialog.DialogButtonAction
import formatting.AddressFormatter
import app.callbacks.MessageDispatcher
import dialogs.DialogBuilder
import app.dialog.MessageDialog
import app.dispatch8.TaggedCallback
import app.events.TripActionEvent
import app.events.TripEvent
import app.images.ImageUrls
import app.info.InfoScreen
import app.list2.BaseScreenState
import app.list2.BaseViewBinder
import app.list2.ButtonBinder
import app.list2.ImageViewBinder
import app.list2.LabelBinder
import app.list2.ListData
import app.list2.ListDelegate
import app.list2.SimpleViewBinder
import app.list2.VisibilityBinder
import app.media.MultiTaskHandler
import app.messages.ChatMessageWrapper
import app.model.Waypoint
import app.navigation.ButtonConfig
import app.navigation.ButtonStyle
import app.notices.Notice
import app.operations.OperationItemMapper
import app.order.ui.CancellationNotice
import app.order.ui.ItemsInfo
import app.order.ui.OrderFailure
import app.order.ui.TipsEvent
import app.order.ui.TipsInfo
import app.order.ui.TripScreenAction
import app.platform.ShareHelper
import app.presenter.BasePresenter
import app.rule.Converter
import reactive.Observable
import app.summary.SummaryScreen
import app.ride.session.SessionHolder
import app.checkout3.ScreenFactory
import app.tasks.TaggedRunnable
import app.dispatch12.UiHandler
import util.Strings
import com.google.android.gms.internal.measurement.l4_2

class TripPresenter(
    store: Store,
    val handler: UiHandler,
    val shareHelper: ShareHelper,
) : BasePresenter(store) {
    /** What the screens of the trip's session share; set when the trip screen binds it. */
    lateinit var sessionHolder: SessionHolder
    /**
     * Last TipsInfo received; handleAction rebuilds the tips panel only when a new value differs
     * from this one.
     */
    var transferInfo: TipsInfo? = null
    var addressFormatter: AddressFormatter? = null
    /**
     * Last trip status applied by handleAction; null until the first status arrives, which hides
     * the address panel, the tips panel and both primary contact buttons.
     */
    var stage: TripStatus? = null
    var loading: Boolean = false
    /**
     * Written only by updateTipsPanel; updateTransferState reads it, so it is valid only after
     * updateTipsPanel has run for the current stage and tips info.
     */
    var tipsAvailable: Boolean = false
    /**
     * True when the last ItemsInfo pointed at a waypoint index from 1 to size minus 1; read by
     * updateTransferState and by the destination hint.
     */
    var hasSelection: Boolean = false
    /**
     * Call and message availability; a primary button shows only when its flag is set and the
     * stage is a call phase, see updateCallControls.
     */
    var callEnabled: Boolean = false
    var messageEnabled: Boolean = false

    init {
        val sessionData = session()
        val state = view as TripScreenState

        // The header button starts disabled and hidden; nothing else in this class turns it back
        // on.
        state.headerButton.setEnabled(false)
        state.headerButton.setVisible(false)

        state.headerLabel.setLabel(sessionData.headerText())
        val sosButton = state.sosButton
        sosButton.setValue("SOS")
        sosButton.setLabel(sessionData.sosText())
        state.titleLabel.setLabel(sessionData.titleText())

        state.paymentPanel.setVisible(false)
        // Posts the placeholder image to the avatar binder, apart from any avatar value set later
        // when driver data arrives.
        state.driverAvatar.placeholder.post(ImageRegistry.resolve("AVATAR_PLACEHOLDER"))
        state.callButton.setLabel(sessionData.callText())
        state.secondaryCallButton.setLabel(sessionData.callText())
        state.searchTitle.setValue(sessionData.searchTitleText())
        state.cancelButton.setValue(sessionData.cancelTripText())
        state.extraPanel.setVisible(false)

        state.tipsHint.setValue(sessionData.tipsHintText())
        state.addCardButton.setValue(sessionData.addCardText())
        state.changeTipsButton.setValue(sessionData.changeTipsText())
        // Passing a lambda means sessionHolder, which is lateinit, is read only when the lambda
        // runs rather than while init is running.
        state.tipsOptions.setClickListener(app.screen3.TipRowBinder { sessionHolder })
        state.operationsList.setClickListener(MessageDispatcher(this, 3))

        // With stage still null this hides the address panel.
        updateTransferState()
        // Starts both message buttons with the read icon and label; unread state arrives later
        // through handleAction.
        updateMessageIcon(false)
    }

    /**
     * Registers every clickable control under a TripActionEvent and adds dialog results, then
     * returns everything as one stream.
     */
    override fun buildActions(): Observable<*> {
        val multi = MultiTaskHandler(this, ScreenFactory(29))
        val state = view as TripScreenState

        multi.subscribeEvents(state.sosButton, TripActionEvent.SOS)
        multi.subscribeEvents(state.cancelButton, TripActionEvent.CANCEL_TRIP)
        // Both call buttons map to MAKE_CALL and both message buttons to SEND_MESSAGE, so the
        // primary and secondary copies raise identical events.
        multi.subscribeEvents(state.callButton, TripActionEvent.MAKE_CALL)
        multi.subscribeEvents(state.messageButton, TripActionEvent.SEND_MESSAGE)
        multi.subscribeEvents(state.secondaryCallButton, TripActionEvent.MAKE_CALL)
        multi.subscribeEvents(state.secondaryMessageButton, TripActionEvent.SEND_MESSAGE)
        multi.subscribeEvents(state.changeTipsButton, TripActionEvent.CHANGE_TIPS)
        multi.subscribeEvents(state.addCardButton, TripActionEvent.ADD_CARD)
        // List clicks go through a getter before becoming events, unlike the plain buttons above.
        multi.subscribeMapped(
            state.operationsList.clicks,
            TripActionEvent.DO_TRIP_OPERATION,
            CustomerTripGetter(29)
        )
        multi.subscribeMapped(
            state.tipsOptions.clicks,
            TripActionEvent.SET_TIPS,
            NotificationFieldGetter(0)
        )
        multi.addSubscription(state.dialogs.results)
        return multi.toFlowable()
    }

    /**
     * Creates the state and gives every screen field a binder paired with a getter, so the other
     * methods of this class can then address the widgets through the state.
     */
    override fun createViewState(): BaseScreenState {
        val state = TripScreenState(this)
        state.headerButton = SimpleViewBinder(state, Converter(22))
        state.headerLabel = BaseViewBinder(state, Converter(24))
        state.sosButton = SimpleViewBinder(state, CustomerTripGetter(6))
        state.titleLabel = BaseViewBinder(state, CustomerTripGetter(15))
        state.callButton = SimpleViewBinder(state, CustomerTripGetter(16))
        state.messageButton = ImageViewBinder(state, CustomerTripGetter(17))
        state.searchingView = BaseViewBinder(state, CustomerTripGetter(18))
        state.searchTitle = VisibilityBinder(state, CustomerTripGetter(19))
        state.cancelButton = SimpleViewBinder(state, CustomerTripGetter(20))
        state.driverPanel = BaseViewBinder(state, CustomerTripGetter(21))
        state.phaseView = LabelBinder(state, CustomerTripGetter(3))
        state.phaseIcon = ButtonBinder(state, CustomerTripGetter(14))
        state.phaseTitle = VisibilityBinder(state, CustomerTripGetter(22))
        state.phaseSubtitle = VisibilityBinder(state, CustomerTripGetter(23))
        state.extraPanel = ListData(state, CustomerTripGetter(24))
        state.driverDetails = BaseViewBinder(state, CustomerTripGetter(25))
        state.carPanel = BaseViewBinder(state, CustomerTripGetter(26))
        state.carModel = VisibilityBinder(state, CustomerTripGetter(27))
        state.carColor = VisibilityBinder(state, CustomerTripGetter(28))
        state.carPlate = VisibilityBinder(state, Converter(23))
        state.driverAvatar = ButtonBinder(state, Converter(25))
        state.driverRating = VisibilityBinder(state, Converter(26))
        state.secondaryCallButton = SimpleViewBinder(state, Converter(27))
        state.secondaryMessageButton = ImageViewBinder(state, Converter(28))
        state.driverName = VisibilityBinder(state, Converter(29))
        state.commentText = VisibilityBinder(state, CustomerTripGetter(0))
        state.tipsPanel = BaseViewBinder(state, CustomerTripGetter(1))
        state.tipsTitle = VisibilityBinder(state, CustomerTripGetter(2))
        state.tipsHint = VisibilityBinder(state, CustomerTripGetter(4))
        state.changeTipsButton = SimpleViewBinder(state, CustomerTripGetter(5))
        state.tipsOptions = ListDelegate(state, CustomerTripGetter(7))
        state.paymentPanel = BaseViewBinder(state, CustomerTripGetter(8))
        state.addCardButton = SimpleViewBinder(state, CustomerTripGetter(9))
        state.addressPanel = BaseViewBinder(state, CustomerTripGetter(10))
        state.destinationAddress = VisibilityBinder(state, CustomerTripGetter(11))
        state.destinationHint = VisibilityBinder(state, CustomerTripGetter(12))
        state.operationsList = ListDelegate(state, CustomerTripGetter(13))
        return state
    }

    /**
     * Unpacks the action as a TipsEvent, whose kind selects the branch and whose payload is cast
     * to the type that branch expects; a payload of the wrong type throws ClassCastException.
     */
    override fun handleAction(action: Action) {
        val event = action as TipsEvent
        val screenAction = event.kind
        val value = event.payload
        val state = view as TripScreenState

        // Branches follow the declaration order of TripScreenAction.
        when ((screenAction as TripScreenAction).ordinal) {
            // Only posts the SOS button's activated flag; the button's label and value were set in
            // init.
            0 -> {
                state.sosButton.activated.post(value as Boolean)
                return
            }

            // Acts only when the status changes; a repeated status skips every step below,
            // including the delayed task and screen opening.
            1 -> {
                val status = value as TripStatus?
                if (stage != status) {
                    // Any open dialog belongs to the previous stage, so it is dismissed before the
                    // new stage is applied.
                    state.dialogs.dismiss()
                    stage = status
                    val searching = status == TripStatus.SEARCH
                    val transferring = status == TripStatus.TRANSFERRING
                    val reviewing = status == TripStatus.REVIEW_SUMMARY
                    val phaseView = state.phaseView
                    val phaseSubtitle = state.phaseSubtitle
                    val phaseIcon = state.phaseIcon
                    val phaseTitle = state.phaseTitle
                    state.searchingView.setVisible(searching)
                    state.cancelButton.setVisible(searching)
                    // SEARCH hides driver details, header label and driver panel and shows the
                    // search view and cancel button; TRANSFERRING shows driver details but hides
                    // the car panel; REVIEW_SUMMARY and CANCELLED hide both.
                    val showDetails =
                        !searching && !reviewing && stage != TripStatus.CANCELLED
                    state.driverPanel.setVisible(showDetails)
                    state.driverDetails.setVisible(showDetails)
                    state.headerLabel.setVisible(showDetails)
                    state.carPanel.setVisible(!transferring && !reviewing && stage != TripStatus.CANCELLED)
                    // Must come after stage is assigned, since updateCallControls reads stage.
                    updateCallControls()

                    // Branches follow the declaration order of TripStatus.
                    when (stage?.ordinal) {
                        1 -> {
                            phaseView.setValue(TripPhase.COMPLETING_PREVIOUS_ORDER)
                            phaseTitle.setVisible(false)
                            phaseTitle.setValue(null)
                            phaseIcon.setVisible(true)
                            phaseIcon.setValue(ImageRegistry.resolve("IC_COMPLETING_PREVIOUS_ORDER"))
                            phaseSubtitle.setValue(session().completingPreviousOrderText())
                            phaseSubtitle.setVisible(true)
                        }

                        2 -> {
                            phaseView.setValue(TripPhase.STARTED)
                            phaseTitle.setVisible(true)
                            phaseTitle.setValue(session().startedTitle())
                            phaseIcon.setVisible(false)
                            phaseIcon.setValue(null)
                            phaseSubtitle.setVisible(false)
                            phaseSubtitle.setValue(null)
                        }

                        3 -> {
                            phaseView.setValue(TripPhase.ARRIVED)
                            phaseTitle.setVisible(true)
                            phaseTitle.setValue(session().arrivedTitle())
                            phaseIcon.setVisible(false)
                            phaseIcon.setValue(null)
                            phaseSubtitle.setVisible(true)
                            phaseSubtitle.setValue(session().arrivedSubtitle())
                        }

                        4 -> {
                            phaseView.setValue(TripPhase.TRANSFERRING)
                            phaseTitle.setVisible(true)
                            phaseTitle.setValue(session().transferringTitle())
                            phaseIcon.setVisible(false)
                            phaseIcon.setValue(null)
                            phaseSubtitle.setVisible(false)
                            phaseSubtitle.setValue(null)
                            // After 5000 ms the UI handler runs TaggedRunnable(this, 11); the task
                            // is posted again on every change into this stage.
                            handler.postDelayed(TaggedRunnable(this, 11), 5000L)
                        }

                        5 -> {
                            phaseView.setValue(null)
                            phaseTitle.setValue(null)
                            phaseTitle.setVisible(false)
                            phaseIcon.setValue(null)
                            phaseIcon.setVisible(false)
                            phaseSubtitle.setVisible(false)
                            phaseSubtitle.setValue(null)
                            // Clears every phase view before opening the summary screen for the
                            // session.
                            state.router.open(SummaryScreen(session(), 1), null)
                        }

                        else -> {}
                    }

                    // updateTipsPanel sets tipsAvailable, which updateTransferState reads next, so
                    // this order is required.
                    updateTipsPanel()
                    updateTransferState()
                }
                return
            }

            2 -> {
                // A null payload means no driver: car and driver fields are cleared and the car
                // panel is hidden.
                val driverMessage = value as ChatMessageWrapper?
                if (driverMessage == null) {
                    state.carPanel.setVisible(false)
                    state.carModel.setValue(null)
                    state.carColor.setValue(null)
                    state.carPlate.setValue(null)
                    state.driverAvatar.setValue(null)
                    state.driverName.setValue(null)
                    state.driverRating.setValue(null)
                    return
                }
                val car = driverMessage.driver()?.car
                state.carModel.setValue(car?.model)
                state.carColor.setValue(car?.color)
                state.carPlate.setValue(car?.numberPlate)

                state.driverAvatar.setValue(ImageUrls.toImage(driverMessage.profile()?.imageUrl))
                state.driverName.setValue(driverMessage.profile()?.fullName)
                // A rating of exactly 0.0 is treated as missing, so the rating view is hidden
                // instead of showing zero.
                val rating = driverMessage.driver()?.rating?.takeIf { it != 0.0f }
                state.driverRating.setVisible(rating != null)
                state.driverRating.setValue(rating?.let {
                    sessionHolder.numberFormats().decimal(2, 2, false).format(it.toDouble())
                })
                return
            }

            3 -> {
                val comment = value as String?
                state.commentText.setValue(comment)
                // A null, empty or blank comment is stored but not shown.
                state.commentText.setVisible(Strings.isNotBlank(comment))
                return
            }

            4 -> {
                val info = value as TipsInfo?
                if (transferInfo != info) {
                    transferInfo = info
                    updateTipsPanel()
                }
                updateTransferState()
                return
            }

            5 -> {
                val selection = value as ItemsInfo
                val selectedIndex = selection.count
                val preOrderTime = selection.timestamp
                val steps = selection.items

                // For example count 2 with three items selects steps[2]; count 0, or count 3 with
                // three items, leaves no selection and shows the destination placeholder.
                val selected = selectedIndex > 0 && selectedIndex < steps.size
                hasSelection = selected
                state.destinationAddress.setValue(
                    if (selected)
                        addressFormatter!!.format(steps[selectedIndex] as Waypoint).value()
                    else
                        session().destinationPlaceholder()
                )

                // The hint prefers the waypoint-selected text, then the formatted pre-order time
                // when a timestamp exists, else no hint.
                state.destinationHint.setValue(
                    if (hasSelection) session().waypointSelectedHint()
                    else if (preOrderTime != null) session().preOrderTimeText(
                        sessionHolder.dateFormats().time.format(preOrderTime)
                    ) else null
                )
                updateTransferState()
                return
            }

            6 -> {
                updateMessageIcon(value as Boolean)
                return
            }

            7 -> {
                val enabled = value as Boolean
                // The flag is stored before updateCallControls runs, because that helper reads it;
                // the secondary button only gets its activated state.
                callEnabled = enabled
                state.secondaryCallButton.activated.post(enabled)
                updateCallControls()
                return
            }

            8 -> {
                val enabled = value as Boolean
                messageEnabled = enabled
                state.secondaryMessageButton.activated.post(enabled)
                updateCallControls()
                return
            }

            9 -> {
                // The loading flag is stored, while the address panel is recomputed whether or not
                // it changed.
                if (loading != (value as Boolean)) {
                    loading = value
                }

                updateTransferState()
                return
            }

            10 -> {
                val operations = value as List<*>
                // Maps each operation through the mapper and replaces the whole list, so an empty
                // payload empties it.
                val mapper = OperationItemMapper(
                    session(),
                    sessionHolder.numberFormats(),
                    sessionHolder.priceFormats(),
                    2
                )
                state.operationsList.setItems(Strings.map(operations, mapper))
                return
            }

            11 -> {
                val message =
                    if (value as Boolean)
                        sessionHolder.commonStrings().enabledMessage()
                    else
                        sessionHolder.commonStrings().disabledMessage()
                // Shows the enabled or disabled message as a notice for 3000 ms.
                state.toasts.show(Notice(message, 1), true, 3000L)
                return
            }

            12 -> {
                val orderFailure = value as OrderFailure
                val okAction = DialogAction(22)
                val okText = sessionHolder.commonStrings().okText()
                val button = DialogButtonAction(okAction, ButtonConfig(okText, ButtonStyle.PRIMARY))
                // Only RECREATE_ORDER_FAILED gets a title; the message comes from the failure
                // ordinal, and any failure past the third has none.
                val title =
                    if (orderFailure == OrderFailure.RECREATE_ORDER_FAILED)
                        session().recreateFailedTitle()
                    else
                        null

                // Branches follow the declaration order of OrderFailure.
                val message = when (orderFailure.ordinal) {
                    0 -> session().failureMessage()
                    1 -> session().failureRetryMessage()
                    2 -> session().failureFinalMessage()
                    else -> null
                }

                state.dialogs.show(MessageDialog(title, message, button))
                return
            }

            13 -> {
                // Passes the notice with two events, each with a null payload,
                // HANDLE_ORDER_CANCELLATION and RECREATE_ORDER, and shows the returned dialog.
                val dialog = l4_2.t(
                    sessionHolder,
                    value as CancellationNotice,
                    TripEvent(TripActionEvent.HANDLE_ORDER_CANCELLATION, null),
                    TripEvent(TripActionEvent.RECREATE_ORDER, null)
                )
                state.dialogs.show(dialog)
                return
            }

            14 -> {
                val withSecondary = value as Boolean
                val builder = DialogBuilder(0)
                builder.title = sessionHolder.commonStrings().permissionTitle()
                builder.message = sessionHolder.commonStrings().permissionMessage()
                builder.primaryButton(DialogAction(19), sessionHolder.commonStrings().okText())
                // The secondary button, labelled from settings, is added only when the payload is
                // true; the dialog always has the OK button.
                if (withSecondary) {
                    builder.secondaryButton(DialogAction(20), settings().supportLabel())
                }

                state.dialogs.show(builder.build())
                return
            }

            15 -> {
                // True opens the info screen built from the common strings; false closes the
                // router's current screen.
                if (value as Boolean) {
                    state.router.open(InfoScreen(sessionHolder.commonStrings(), 2), null)
                    return
                }
                state.router.close()
                return
            }

            16 -> {
                // Builds a plain-text ACTION_SEND intent carrying the session's share text for the
                // given payload.
                val shareMessage = session().shareText(value as String?)
                val shareIntent = Intent()
                shareIntent.setAction("android.intent.action.SEND")
                shareIntent.putExtra("android.intent.extra.TEXT", shareMessage)
                shareIntent.setType("text/plain")
                // Needed because the intent is started from shareHelper.context rather than from
                // an activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context = shareHelper.context
                // When no activity can take the intent, nothing is started and nothing is
                // reported; without this check startActivity would throw
                // ActivityNotFoundException.
                if (shareIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(shareIntent)
                }

                return
            }

            17 -> {
                val builder = DialogBuilder(0)
                builder.title = session().infoTitle()
                builder.message = session().infoMessage()
                // The secondary button uses DialogAction(19), the same action as the permission
                // dialog's primary button.
                builder.secondaryButton(DialogAction(19), session().infoSecondaryButton())
                builder.primaryButton(DialogAction(21), session().infoPrimaryButton())

                state.dialogs.show(builder.build())
                return
            }

            else -> {}
        }
    }

    /**
     * The address panel shows only while transferring, and then only if tips are unavailable or a
     * waypoint is selected; transferring with tips allowed and no selection hides it.
     */
    fun updateTransferState() {
        (view as TripScreenState).addressPanel.setVisible(
            stage == TripStatus.TRANSFERRING && (!tipsAvailable || hasSelection)
        )
    }

    /**
     * Only the primary call and message buttons are shown or hidden here, and only in
     * COMPLETING_PREVIOUS_ORDER, STARTED or ARRIVED; the secondary buttons are left as they are.
     */
    fun updateCallControls() {
        val status = stage
        val callPhase = status == TripStatus.COMPLETING_PREVIOUS_ORDER ||
            status == TripStatus.STARTED ||
            status == TripStatus.ARRIVED
        val state = view as TripScreenState
        state.callButton.setVisible(callEnabled && callPhase)
        state.messageButton.setVisible(messageEnabled && callPhase)
    }

    /**
     * Recomputes tipsAvailable from scratch and fills the tips widgets only while transferring
     * with tips allowed.
     */
    fun updateTipsPanel() {
        tipsAvailable = false
        val state = view as TripScreenState
        val tipsInfo = transferInfo

        if (stage == TripStatus.TRANSFERRING && tipsInfo != null && tipsInfo.tipsAllowed) {
            tipsAvailable = true
            val tips = tipsInfo.tipsInPercents
            // With tips of 10 percent and no editing, the title shows the amount, the hint and
            // change button appear and the options hide; with 0 percent, the no-tips title shows
            // and the options stay visible.
            val showTips = tips > 0.0
            val editing = tipsInfo.editState

            state.tipsTitle.setValue(
                if (showTips)
                    session().tipsAmountText(sessionHolder.numberFormats().percent(tips))
                else
                    session().noTipsText()
            )
            state.tipsHint.setVisible(showTips)
            state.tipsOptions.setItems(
                Strings.map(tipsInfo.valuesInPercents, TipOptionMapper(tips))
            )
            state.tipsOptions.setVisible(!showTips || editing)
            state.changeTipsButton.setVisible(showTips && !editing)
        } else {
            // Outside the tips case only the title is cleared; other tip widgets keep their old
            // state but the panel itself is hidden below.
            state.tipsTitle.setValue(null)
        }

        state.tipsPanel.setVisible(tipsAvailable)
    }

    /**
     * Gives both message buttons the same icon and label, picked by the unread flag.
     */
    fun updateMessageIcon(hasUnread: Boolean) {
        val resolveName = if (hasUnread) "IC_MESSAGE_UNREAD" else "IC_MESSAGE"
        val icon = ImageRegistry.resolve(resolveName)
        val state = view as TripScreenState

        state.secondaryMessageButton.setValue(icon)
        state.messageButton.setValue(icon)
        val label = if (hasUnread) session().unreadMessagesText() else session().messagesText()
        state.secondaryMessageButton.setLabel(label)
        state.messageButton.setLabel(label)
    }
}
