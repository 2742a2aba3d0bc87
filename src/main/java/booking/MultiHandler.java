/*
 * One handler class serves many callback roles, chosen by the kind field: each kind fixes how
 * target is cast and what accept or apply_2 does with the incoming value. The accept kinds push
 * values into presenters, relays, subjects or arrays; the apply_2 kinds build results such as a
 * parsed DNS response, resolved addresses, payment account requests, sorted services or a
 * waypoint. onWheelChanged works only with a DateTimePicker target, dispose only with a Function2
 * target and test only with a KeyValuePair target. A kind with no case of its own falls to the
 * default branch, so the kind must match the type of target.
 */
package booking;

import dns.records.DnsAnswerA;
import dns.records.DnsAnswerAaaa;

import encoding.AnimatedViewHolder;

import app.api.ApiDeletePaymentAccountMessage;
import app.api.ApiSetDefaultPaymentAccountMessage;
import app.connect.ClientConnectionManager;
import app.flow3.EntryStore;
import api.ApiStateMessage;

import c70.i_2;
import c70.j_2;

import callbacks.ClientCallback;

import app.payment4.PaymentCardItem;

import app.flow3.StateHolder;

import catalog.SortKey;
import catalog.TipsStore;

import app.dispatch5.ChatMessageStore;

import com.lanviren.taxi.android.view.WheelPicker;

import cursors.ByteCursor;

import app.ui5.DispatchTask;

import tasks.TaskDispatcher;

import dns.DnsResponse;
import dns.RecordType;

import dnsanswers.RawAnswer;

import dnswire.DnsMessageParser;

import events.ServerEvent;

import fontentries.FontEntryResult;
import fontentries.FontEntryResults;

import font.FontEntry;
import font.FontRequest;

import fontsession.FontSession;
import fontsession.FontSessionFactory;

import handlers.ServiceSorter;

import inject.ProviderLazy;

import items.ItemKey;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import k70.v_2;

import keys.PairKeyFunction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import loading.ItemLoader;

import m70.s1_2;

import app.navigation2.TaskMapper;

import messaging.CompletionRelay;
import messaging.EventMapper;
import messaging.MessageSender;

import app.model.Address2;
import app.model.EntityId;
import app.model.GeoLocation;
import app.model.ResponseEnvelope;
import app.model.Waypoint;
import app.api.PointType;

import panels.LocationPanelController;

import panelview.PanelView;

import paymentaccounts.PaymentAccounts;

import app.dispatch10.PaymentAccountModule;

import picker.AmPmItem;
import picker.DateTimePicker;
import picker.PickerState;

import pickup.PickupMapPresenter;

import places.PlaceSelection;

import dns.DnsQuestion;
import records.DnsRecord;

import app.wallet.TaskRunner2;

import app.filter2.CouponScreen;
import app.filter2.FlowPresenter;
import app.filter2.PickupPresenter;
import app.filter2.PreorderTimeScreen;
import app.filter2.SavedPlacesScreen;

import app.connect.ConnectionSession;

import app.panel.ScreenPartState;

import app.async.StepSupplier;

import app.media.MultiTaskHandler;

import tls.config.TlsClientHello;

import commands.CouponsCommand;
import app.order.ui.OptionsCommand;
import app.order.ui.PlaceCommand;
import app.order.ui.ReferralAction;
import app.order.ui.RideInfo;
import app.order.ui.RouteInfo;
import app.order.ui.SelectableItem;
import app.order.ui.ServiceViewEvent;
import app.order.ui.TimeAction;
import app.order.ui.TipsCommand;
import app.order.ui.TipsInfo2;

import app.util4.CollectionUtils;
import app.util4.GeoUtils;
import app.util4.KeyValuePair;

import app.topup.ui.VerificationAction;

import wheel.WheelChangeListener;

import z60.s_2;

public final class MultiHandler implements c70.f_2, i_2, j_2, WheelChangeListener {

    /**
     * Chooses the branch in accept and apply_2; onWheelChanged, dispose and test do not read it.
     */
    public final int kind;
    /**
     * Cast to a different type for each kind, so the kind must match what was passed here or the
     * cast fails when the handler runs.
     */
    public final Object target;

    public MultiHandler(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * Kind 26 has no case of its own, so apply_2 falls to its default and turns an address into a
     * waypoint labelled by this selection; the presenter is not kept.
     */
    public MultiHandler(PickupPresenter corporateBookingFlowPresenter, PlaceSelection placeSelection) {
        this.kind   = 26;
        this.target = placeSelection;
    }

    /** The hinted place the user chose, as a selection named by the hint's name (kind 26 likewise). */
    public MultiHandler(PickupPresenter presenter, places.PlaceHint hint) {
        this(presenter, new PlaceSelection(new PlaceSelection.Source(hint.displayName), hint));
    }

    /**
     * Rebuilds the chosen time from the day, hour, AM/PM and minute wheels, clamps it to the
     * picker's bounds and reports it.
     */
    @Override
    public void onWheelChanged() {
        DateTimePicker dateTimePicker = (DateTimePicker) this.target;
        WheelPicker wheelPicker = dateTimePicker.hourWheel;
        // Starts from the current time; the date is then replaced through DAY_OF_YEAR and YEAR.
        Calendar currentTime = Calendar.getInstance();
        PickerState timePickerState = dateTimePicker.state;

        // The day offset is added to the shared calendar
        // and copied out. The calendar is then reset to baseTimeMillis, so offsets never pile up.
        // Copying YEAR handles rollover: day 365 of a non-leap year plus 1 gives day 1 of the next
        // year.
        timePickerState.calendar.add(Calendar.DAY_OF_YEAR, dateTimePicker.dayWheel.getCurrentItemPosition());
        currentTime.set(Calendar.DAY_OF_YEAR, timePickerState.calendar.get(Calendar.DAY_OF_YEAR));
        currentTime.set(Calendar.YEAR, timePickerState.calendar.get(Calendar.YEAR));
        timePickerState.calendar.setTimeInMillis(timePickerState.baseTimeMillis);

        if (dateTimePicker.is24HourFormat) {
            // HOUR_OF_DAY (0 to 23), taken straight from the wheel position.
            currentTime.set(Calendar.HOUR_OF_DAY, wheelPicker.getCurrentItemPosition());
        } else {
            // HOUR (0 to 11) and AM_PM. With no AM/PM items, or a null
            // entry, it uses 0 (AM).
            currentTime.set(Calendar.HOUR, wheelPicker.getCurrentItemPosition());

            // The list is indexed by the AM/PM wheel position, so it needs an entry at that
            // position.
            List list = dateTimePicker.amPmItems;
            AmPmItem amPmItem;
            currentTime.set(Calendar.AM_PM, (list == null || (amPmItem = (AmPmItem) list.get(dateTimePicker.amPmWheel.getCurrentItemPosition())) == null) ?
                    0 : amPmItem.calendarValue);
        }

        // Position 3 with a step of 15 gives minute 45. Seconds and
        // milliseconds are zeroed so that equal wheel positions give equal millis.
        currentTime.set(Calendar.MINUTE, dateTimePicker.minuteWheel.getCurrentItemPosition() * dateTimePicker.minuteStep);
        currentTime.set(Calendar.SECOND, 0);
        currentTime.set(Calendar.MILLISECOND, 0);

        // Example: when the built time falls before minTimeMillis, the picker is set to that
        // minimum and the minimum is what gets reported.
        long timeInMillis = currentTime.getTimeInMillis();
        long minTime      = dateTimePicker.minTimeMillis;

        // Clamp the selection to the allowed range.
        if (timeInMillis < minTime) {
            dateTimePicker.setSelectedTime(minTime);
            timeInMillis = dateTimePicker.minTimeMillis;
        } else {
            // The maximum is checked only when the time is not below the minimum; a time equal to
            // either bound is kept as built.
            long maxTime = dateTimePicker.maxTimeMillis;
            if (timeInMillis > maxTime) {
                dateTimePicker.setSelectedTime(maxTime);
                timeInMillis = dateTimePicker.maxTimeMillis;
            }
        }

        // The listener is optional; with none set, nothing is reported.
        Consumer consumer = dateTimePicker.onTimeSelected;
        if (consumer != null) {
            consumer.accept(timeInMillis);
        }
    }

    /**
     * Handles a pushed value by kind, casting target and obj to the types that kind expects.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 runs the task and ignores the input.
            case 0:
                ((DispatchTask) this.target).run();
                return;
            case 4:
                // Kind 4 finishes the relay's observer at most once: a null input completes it,
                // any other input is passed as its error, and the observer is cleared so later
                // calls do nothing.
                CompletionRelay relay = (CompletionRelay) this.target;
                Throwable error = (Throwable) obj;
                if (relay.observer != null) {
                    if (error == null) {
                        relay.observer.onComplete();
                    } else {
                        relay.observer.onError(error);
                    }
                    relay.observer = null;
                    return;
                }
                return;
            case 9:
                ((Object[]) this.target)[0] = obj;
                return;
            case 17:
                // Kind 17 splits one state message across two subjects: the value goes to subject
                // and the items to subject2, with a null list replaced by an empty one so
                // subscribers never see null.
                StateHolder stateHolder = (StateHolder) this.target;
                ApiStateMessage message = (ApiStateMessage) obj;
                stateHolder.subject.onNext(message.value);
                y70.b_2 itemsSubject = stateHolder.subject2;
                ArrayList arrayList = message.items;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                itemsSubject.onNext(arrayList);
                return;
            case 18:
                // Kind 18 shows coupons: the collection is wrapped in a RouteInfo whose other two
                // parts are null; getClass only null-checks the presenter.
                FlowPresenter taxiCardFragmentPresenter = (FlowPresenter) this.target;
                Collection collection = (Collection) obj;
                taxiCardFragmentPresenter.getClass();
                taxiCardFragmentPresenter.setProperty(CouponsCommand.SHOW_COUPONS, new RouteInfo(collection, null, null));
                return;
            case 19:
                CouponScreen store = (CouponScreen) this.target;
                // obj must be a non-null Double. Tips come from the static TipsStore field; the
                // getClass() call only null-checks tipRepository.
                double d = ((Double) obj).doubleValue();
                TipsCommand tipsCommand = TipsCommand.SHOW_TIPS_INFO;
                store.tipRepository.getClass();
                List tips = TipsStore.tips;
                store.setProperty(tipsCommand, new TipsInfo2(d, tips));
                return;
            case 20:
                // Kind 20 stores the waypoint before anything reads it, shows its address with the
                // saved note, and allows saving only when the address is non-null; a null waypoint
                // fails at the address read.
                SavedPlacesScreen savedPlacesScreen = (SavedPlacesScreen) this.target;
                savedPlacesScreen.placeInfo = (Waypoint) obj;
                PlaceCommand placeCommand = PlaceCommand.SHOW_PLACE_INFO;
                Address2 address2 = savedPlacesScreen.placeInfo.address;
                String str = savedPlacesScreen.placeNote;
                savedPlacesScreen.setProperty(placeCommand, new RideInfo(address2, str));
                savedPlacesScreen.setProperty(PlaceCommand.ALLOW_SAVE, savedPlacesScreen.placeInfo.address != null);
                return;
            case 21:
                ((y70.o_2) this.target).onNext((Optional) obj);
                return;
            case 24:
                // Kind 24 inverts the flag: an input of false shows book-now and true hides it; a
                // null Boolean fails when unboxed.
                PreorderTimeScreen preorderTimeScreen = (PreorderTimeScreen) this.target;
                Boolean bool = (Boolean) obj;
                preorderTimeScreen.getClass();
                preorderTimeScreen.setProperty(TimeAction.SHOW_BOOK_NOW, !bool.booleanValue());
                return;
            case 25:
                // Kind 25 passes the referral collection straight through.
                FlowPresenter presenter2 = (FlowPresenter) this.target;
                Collection collection2 = (Collection) obj;
                presenter2.setProperty(ReferralAction.SHOW_REFERRALS, collection2);
                return;
            case 27:
                // Kind 27 records the location on the presenter and the panel controller, updates
                // the panel's active state only when having a location changes, and always
                // refreshes the map.
                PickupMapPresenter mapPresenter = (PickupMapPresenter) this.target;
                GeoLocation geoLocation = (GeoLocation) obj;
                mapPresenter.location = geoLocation;
                LocationPanelController panelController = mapPresenter.panelController;
                panelController.setLocation(geoLocation);
                boolean hasLocation = geoLocation != null;
                // Example: moving from one location to another keeps hasLocation true, so
                // setActive is skipped; a null location after a non-null one sets it false.
                if (panelController.hasLocation != hasLocation) {
                    panelController.hasLocation = hasLocation;
                    ScreenPartState panel = panelController.panel;
                    // With no panel attached only the flag changes.
                    if (panel != null) {
                        ((PanelView) panel.view).setActive(hasLocation);
                    }
                }
                mapPresenter.refresh(true);
                return;
            default:
                // Any other kind treats the input as the chosen items, marks the presenter's items
                // and posts them as SHOW_OPTIONS.
                FlowPresenter taxiCardFragmentPresenter2 =
                        (FlowPresenter) this.target;
                List list = (List) obj;
                ArrayList arrayList2 = (ArrayList) taxiCardFragmentPresenter2.state;
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    SelectableItem selectableItem = (SelectableItem) it.next();
                    // Example: with state items x, y, z and input [y], only y ends selected; input
                    // entries missing from state have no effect.
                    selectableItem.selected = list.contains(selectableItem.item);
                }
                OptionsCommand optionsCommand = OptionsCommand.SHOW_OPTIONS;
                // The presenter's own ArrayList is posted, not a copy.
                taxiCardFragmentPresenter2.postEvent(new ServiceViewEvent(optionsCommand, arrayList2));
                return;
        }
    }

    /**
     * Maps one input to one result by kind, each branch casting target to its own type.
     */
    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 1:
                // Kind 1 passes CHECK_VERIFICATION_CODE and the Optional's content, or null when
                // it is empty.
                return ((MultiTaskHandler) this.target).applyBiFunction(VerificationAction.CHECK_VERIFICATION_CODE, ((Optional) obj).orElse(null));
            case 3:
                return ((EventMapper) this.target).map((ServerEvent) obj);
            case 5:
                MessageSender sender = (MessageSender) this.target;
                ((ConnectionSession) sender.session).sendMessage((ResponseEnvelope) obj);
                return u9.i_2.t(i70.k_2.a);
            case 6:
                // Kind 6 pairs the font entry with the session's client in a new FontEntryResult.
                FontSession fontSession = (FontSession) this.target;
                FontEntry fontEntry = (FontEntry) obj;
                TlsClientHello client = fontSession.client;
                int version = FontEntryResults.version;
                return new FontEntryResult(fontEntry, client);
            case 7:
                // Kind 7 unwraps the optional hello (null when empty), builds a source from a
                // StepSupplier of kind 20 with the factory and that hello, and passes it to v_2
                // with a kind 8 handler, whose apply_2 builds a FontSession from a FontRequest and
                // the same hello.
                FontSessionFactory factory = (FontSessionFactory) this.target;
                TlsClientHello tlsClientHello = (TlsClientHello) ((Optional) obj).orElse(null);
                z60.g_2 source = u9.i_2.u(new k70.f_2(new StepSupplier(20, factory, tlsClientHello), 1));
                MultiHandler sessionMapper = new MultiHandler(tlsClientHello, 8);
                source.getClass();
                return u9.i_2.u(new v_2(source, sessionMapper, 1)).s(u9.i_2.w(new s1_2(new ClientCallback(tlsClientHello, 16), 2)));
            case 8:
                return new FontSession((FontRequest) obj, (TlsClientHello) this.target);
            case 12:
                // Kind 12 parses a raw DNS reply: header checks first, then the question and
                // answer sections in wire order, and only then conversion of entries whose type is
                // in recordTypes.
                DnsMessageParser messageParser = (DnsMessageParser) this.target;
                byte[] bArr = (byte[]) obj;
                ConcurrentHashMap recordTypes = messageParser.recordTypes;
                // The fixed header is 12 bytes; null or shorter input is rejected before any field
                // is read.
                if (bArr == null || bArr.length < 12) {
                    throw new IllegalStateException("Response shorter than DNS header, invalid.");
                }
                // DNS header: id, flags (QR, Z, RCODE) and the section counts.
                byte idHigh = bArr[0];
                byte idLow = bArr[1];
                // QR is the top bit of byte 2, Z is bits 4 to 6 of byte 3 and RCODE its low four
                // bits; byte 3 = 0x83 gives Z 0 and RCODE 3.
                byte qr = (byte) ((bArr[2] >> 7) & 1);
                byte zBits = (byte) ((bArr[3] >> 4) & 7);
                byte rcode = (byte) (bArr[3] & 15);
                // Counts are big-endian 16-bit, so bytes 0x00 0x02 give 2; held in a short, a
                // count above 32767 turns negative and is rejected below.
                short questionCount = (short) ((bArr[5] & 255) | ((bArr[4] & 255) << 8));
                short answerCount = (short) ((bArr[7] & 255) | ((bArr[6] & 255) << 8));
                byte authorityCountHigh = bArr[8];
                byte authorityCountLow = bArr[9];
                byte additionalCountHigh = bArr[10];
                byte additionalCountLow = bArr[11];
                if (qr != 1) {
                    throw new IllegalStateException("QR param != 1 in response, invalid.");
                }
                if (zBits != 0) {
                    throw new IllegalStateException("Z param should always be 0 in response, invalid.");
                }
                if (questionCount < 0 || answerCount < 0) {
                    throw new IllegalStateException("Section count out of range in response, invalid.");
                }
                // Arrays are sized from the header counts; the loops throw if the bytes run out
                // before that many entries are read.
                ByteCursor[] questionEntries = new ByteCursor[questionCount];
                int offset = 12;
                for (short index = 0; index < questionCount; index = (short) (index + 1)) {
                    if (offset >= bArr.length) {
                        throw new IllegalStateException("Question section exceeds response length, invalid.");
                    }
                    // readName gives the name bytes and how many bytes the name takes at offset;
                    // type and class follow directly after.
                    KeyValuePair namePair = DnsMessageParser.readName(offset, bArr);
                    byte[] nameBytes = (byte[]) namePair.key;
                    int nameLength = ((Integer) namePair.value).intValue();
                    int position = offset + nameLength;
                    // Four bytes must remain for type and class; a negative length or an
                    // overflowed position also counts as running past the end.
                    if (nameLength < 0 || position < 0 || position > bArr.length - 4) {
                        throw new IllegalStateException("Question section exceeds response length, invalid.");
                    }
                    short type = (short) ((bArr[position + 1] & 255) | ((bArr[position] & 255) << 8));
                    byte classHigh = bArr[position + 2];
                    byte classLow = bArr[position + 3];
                    // The next question starts after the 4 bytes of type and class.
                    int next = position + 4;
                    questionEntries[index] = new ByteCursor(type, nameBytes);
                    offset = next;
                }
                RawAnswer[] answerEntries = new RawAnswer[answerCount];
                for (short index = 0; index < answerCount; index = (short) (index + 1)) {
                    if (offset >= bArr.length) {
                        throw new IllegalStateException("Answer section exceeds response length, invalid.");
                    }
                    KeyValuePair namePair = DnsMessageParser.readName(offset, bArr);
                    byte[] nameBytes = (byte[]) namePair.key;
                    int nameLength = ((Integer) namePair.value).intValue();
                    int position = offset + nameLength;
                    // An answer needs 10 fixed bytes after its name: type 2, class 2, TTL 4 and
                    // data length 2.
                    if (nameLength < 0 || position < 0 || position > bArr.length - 10) {
                        throw new IllegalStateException("Answer section exceeds response length, invalid.");
                    }
                    short type = (short) ((bArr[position + 1] & 255) | ((bArr[position] & 255) << 8));
                    byte classHigh = bArr[position + 2];
                    byte classLow = bArr[position + 3];
                    // TTL is packed big-endian into an int, so a value with the top bit set comes
                    // out negative.
                    int ttl = ((bArr[position + 4] & 255) << 24) | ((bArr[position + 5] & 255) << 16) | ((bArr[position + 6] & 255) << 8) | (bArr[position + 7] & 255);
                    // Unsigned 16 bits, 0 to 65535: bytes 0x01 0x04 give 260.
                    int dataLength = ((bArr[position + 8] & 255) << 8) | (bArr[position + 9] & 255);
                    int dataStart = position + 10;
                    // Compared against the bytes remaining after dataStart, so data that runs past
                    // the end is rejected.
                    if (dataLength > bArr.length - dataStart) {
                        throw new IllegalStateException("Answer data exceeds response length, invalid.");
                    }
                    // Copied out so each RawAnswer has its own bytes, separate from the input
                    // buffer.
                    byte[] data = new byte[dataLength];
                    System.arraycopy(bArr, dataStart, data, 0, dataLength);
                    answerEntries[index] = new RawAnswer(nameBytes, type, ttl, data);
                    offset = dataStart + dataLength;
                }
                // Questions of unknown type are dropped, so the list can be shorter than the
                // header count.
                ArrayList questions = new ArrayList();
                for (int i = 0; i < questionCount; i++) {
                    ByteCursor questionEntry = questionEntries[i];
                    RecordType recordType = (RecordType) recordTypes.get(questionEntry.type);
                    if (recordType != null) {
                        questions.add(new DnsQuestion(new String(questionEntry.name), recordType));
                    }
                }
                ArrayList answers = new ArrayList();
                for (int i = 0; i < answerCount; i++) {
                    RawAnswer answerEntry = answerEntries[i];
                    RecordType answerType = (RecordType) recordTypes.get(answerEntry.type);
                    if (answerType != null) {
                        // Names are decoded with the platform default charset; a parser returning
                        // null drops that answer.
                        DnsRecord parsedRecord = answerType.parser.parse(new String((byte[]) answerEntry.name), answerEntry.ttl, (byte[]) answerEntry.data);
                        if (parsedRecord != null) {
                            answers.add(parsedRecord);
                        }
                    }
                }
                // Maps the DNS RCODE to the response code kept in DnsResponse.
                return new DnsResponse(rcode != 0 ? rcode != 1 ? rcode != 3 ? rcode != 4 ? rcode != 5 ? 3 : 6 : 5 : 4 : 2 : 1, questions, answers);
            case 13:
                // Kind 13 turns resolved records into addresses: ordinal 0 of the request's
                // RecordType (A) reads DnsAnswerA.ip, ordinal 1 (AAAA) reads DnsAnswerAaaa.ip, and
                // other types add nothing; an empty list takes the other branch.
                FontRequest fontRequest = (FontRequest) this.target;
                List resolvedRecords = (List) obj;
                z60.g_2 addressStream;
                if (CollectionUtils.isEmpty(resolvedRecords)) {
                    addressStream = u9.i_2.u(k70.o_2.a);
                } else {
                    ArrayList addresses = new ArrayList();
                    for (DnsRecord dnsRecord : (List<DnsRecord>) resolvedRecords) {
                        // The ordinal is the same for every record, so all records must match the
                        // requested type or the cast fails.
                        int ordinal = fontRequest.recordType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                continue;
                            }
                            addresses.add(((DnsAnswerAaaa) dnsRecord).ip);
                            continue;
                        }
                        addresses.add(((DnsAnswerA) dnsRecord).ip);
                    }
                    addressStream = z60.g_2.j(addresses);
                }
                return addressStream;
            case 14:
                // Kind 14 builds a delete message for the card's account, calls
                // deletePaymentAccount on the module's api, and wraps the result with
                // TaskMapper(22) and the TaskDispatcher.
                EntryStore cardActions = (EntryStore) this.target;
                androidx.fragment.app.l paymentCardItem = (PaymentCardItem) obj;
                PaymentAccounts accounts = (PaymentAccounts) cardActions.source;
                // The account id comes from the item's connection descriptor. The item is also handed to
                // the TaskDispatcher.
                EntityId accountId = (EntityId) ((ClientConnectionManager) paymentCardItem.a).log;
                // Assumes the store's source is a PaymentAccountModule; getClass only null-checks
                // it.
                PaymentAccountModule deleteModule = (PaymentAccountModule) accounts;
                deleteModule.getClass();
                ApiDeletePaymentAccountMessage deleteMessage = new ApiDeletePaymentAccountMessage();
                deleteMessage.paymentAccountId = accountId;
                return u9.i_2.w(new n70.e_2(u9.i_2.w(new n70.i_2(deleteModule.bus.api.deletePaymentAccount(deleteMessage), new TaskMapper(22), 1)), new TaskDispatcher(12, cardActions, paymentCardItem), 3));
            case 15:
                // Kind 15 sends a set-default message for the given id and returns the api call's
                // result as is.
                PaymentAccounts paymentAccounts = (PaymentAccounts) this.target;
                EntityId entityId = (EntityId) obj;
                PaymentAccountModule defaultModule;
                defaultModule = (PaymentAccountModule) paymentAccounts;
                defaultModule.getClass();
                ApiSetDefaultPaymentAccountMessage setDefaultMessage = new ApiSetDefaultPaymentAccountMessage();
                setDefaultMessage.paymentAccountId = entityId;
                return defaultModule.bus.api.setDefaultPaymentAccount(setDefaultMessage);
            case 16:
                // Kind 16 gets the store from the lazy provider on each call and wraps a
                // TaskRunner2 of kind 7 around it.
                ProviderLazy provider = (ProviderLazy) this.target;
                ChatMessageStore messageStore = (ChatMessageStore) provider.get();
                messageStore.getClass();
                TaskRunner2 runner = new TaskRunner2(messageStore, 7);
                return u9.i_2.t(new i70.g_2(runner, 2));
            case 22:
                // Kind 22 returns a new list sorted by key 0 descending, then keys 1 and 2
                // ascending; services equal on all three keys keep their input order, and the
                // input list is left unchanged.
                ServiceSorter sorter = (ServiceSorter) this.target;
                Collection items = (List) obj;
                sorter.getClass();
                return (List) items.stream()
                        .sorted(Comparator.comparing(new SortKey(sorter, 0), Comparator.reverseOrder())
                                .thenComparing(new SortKey(sorter, 1)).thenComparing(new SortKey(sorter, 2)))
                        .collect(Collectors.toList());
            case 23:
                // Kind 23 resolves what it can from each pair's list and sends only the remaining
                // keys to the loader, joining both results; a null or empty input returns the
                // empty value.
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder) this.target;
                List pairs = (List) obj;
                animatedViewHolder.getClass();
                m70.c0_2 empty = m70.c0_2.a;
                z60.l result;
                if (pairs != null && !pairs.isEmpty()) {
                    // Starts as every pair's key and loses the keys resolved below.
                    ArrayList missingKeys = CollectionUtils.map(pairs, new PairKeyFunction(20));
                    HashMap resolved = new HashMap();
                    for (KeyValuePair pair : (List<KeyValuePair>) pairs) {
                        // resolveItem runs twice for each pair that resolves: once to test, once
                        // to store.
                        if (AnimatedViewHolder.resolveItem((List) pair.value) != null) {
                            resolved.put((ItemKey) pair.key, AnimatedViewHolder.resolveItem((List) pair.value));
                        }
                    }
                    // Example: pairs for keys a, b and c where only b resolves leave a and c to
                    // load.
                    missingKeys.removeAll(resolved.keySet());
                    if (resolved.size() > 0) {
                        result = z60.l.v(resolved);
                    } else {
                        result = u9.i_2.v(empty);
                    }
                    // The loader runs only when keys are left; when none resolved, the empty value
                    // is joined with the loaded one.
                    if (!missingKeys.isEmpty()) {
                        z60.l loaded = ((ItemLoader) animatedViewHolder.loader).load(missingKeys);
                        result.getClass();
                        Objects.requireNonNull(loaded, "other is null");
                        result = z60.l.g(result, loaded);
                    }
                } else {
                    result = u9.i_2.v(empty);
                }
                return result;
            default:
                // Any other kind, including 26, builds an address waypoint named by the
                // selection's label and located at the address point; a null address fails when
                // its point is read.
                PlaceSelection placeSelection = (PlaceSelection) this.target;
                Address2 selectedAddress = (Address2) obj;
                String label = placeSelection.source.label;
                Waypoint waypoint = new Waypoint(PointType.ADDRESS_POINT);
                waypoint.address = selectedAddress;
                waypoint.displayName = label;
                waypoint.location = GeoUtils.toTrackPoint(selectedAddress.point, 0.0f);
                return waypoint;
        }
    }

    /**
     * Removes the target observer from r2.l.h while holding r2.l.c, by replacing the list with a
     * new one that lacks its first occurrence.
     */
    public void dispose() {
        Function2 observer = (Function2) this.target;
        synchronized (r2.l.c) {
            r2.l.h = CollectionsKt.minus((Iterable) r2.l.h, observer);
            Unit result = Unit.INSTANCE;
        }
    }

    /**
     * True when the input pair equals the target pair by the input's equals; a null input throws.
     */
    @Override
    public boolean test(Object obj) {
        KeyValuePair expected = (KeyValuePair) this.target;
        return ((KeyValuePair) obj).equals(expected);
    }
}
