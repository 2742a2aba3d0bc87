/*
 * Fills a trip info row and turns a screen event into an order-details action. bindData reads the
 * screen's session and time converter, formats the item's timestamp with the fare's time format,
 * and picks a before, at or after phrase from the item's time mode. It then fills the row's three
 * lazily held title views. test and apply both read only the screen's canCancel and canReport
 * flags and ignore their input.
 */
package app.trip;

import app.bind.ItemDataBinder;
import adapter.Holder;
import functions.Mapper;
import app.functional.Matcher;
import app.rx.OptionalHolder;
import app.events.OrderDetailsEvent;
import app.events.OrderDetailsAction;
import lazy.LazyValue;
import app.customer.ui2.LazyTripViewHolder;
import app.form.PaymentAccountTitleView;
import util.Strings;
import app.ride.session.SessionHolder;
import app.time.TimeConverter;
import app.holder.SessionRef;
import app.text.TripTexts;

public final class CancelOrReportAction implements ItemDataBinder, Mapper, Matcher {
    public final TripInfoScreen screen;

    @Override // app.bind.ItemDataBinder
    public void bindData(Object obj, Holder holder) {
        TripInfoItem tripInfoItem = (TripInfoItem) obj;
        TripInfoItemView tripInfoItemView = (TripInfoItemView) holder;
        TripInfoScreen tripInfoScreen = this.screen;
        SessionHolder sessionHolder = tripInfoScreen.sessionRef;
        TimeConverter timeConverter = tripInfoScreen.converter;
        // The held value must be a SessionRef, or the cast throws ClassCastException.
        SessionRef sessionRef = (SessionRef) sessionHolder.value;
        String emptyAfter;
        TripTexts resolveProfile = sessionRef.resolveProfile(null);
        long j = tripInfoItem.timestamp;
        String str2 = tripInfoItem.label;
        String str3 = tripInfoItem.subtitle;
        TripTimeMode tripTimeMode = tripInfoItem.mode;
        // A timestamp of -1 marks an item with no time; the "empty" phrase for the same mode is
        // used instead of a formatted time.
        if (j != -1) {
            // The raw timestamp goes through the screen's converter before the fare's format
            // renders it.
            long convert = timeConverter.convert(j);
            String formatTime = sessionRef.getFare().timeFormat.format(Long.valueOf(convert));
            int ordinal = tripTimeMode.ordinal();
            // Ordinal 0 gives the before phrase, 1 the at phrase and 2 the after phrase; any other
            // ordinal leaves the text null. For example, mode ordinal 1 with a time formatted as
            // "10:30" gives formatAt("10:30").
            emptyAfter = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : resolveProfile.formatAfter(formatTime) : resolveProfile.formatAt(formatTime) : resolveProfile.formatBefore(formatTime);
        } else {
            int ordinal2 = tripTimeMode.ordinal();
            emptyAfter = ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 2 ? null : resolveProfile.emptyAfter() : resolveProfile.emptyAt() : resolveProfile.emptyBefore();
        }
        // The holder must also be a LazyTripViewHolder, or the cast throws ClassCastException.
        LazyTripViewHolder value = (LazyTripViewHolder) tripInfoItemView;
        Object lazyThird = value.lazyThird;
        Object lazySecond = value.lazySecond;
        ((PaymentAccountTitleView) ((LazyValue) value.lazyFirst).getValue()).setValue(emptyAfter);
        ((PaymentAccountTitleView) ((LazyValue) lazySecond).getValue()).setValue(str3);
        ((PaymentAccountTitleView) ((LazyValue) lazySecond).getValue()).setVisible(Strings.isNotEmpty(str3));
        ((PaymentAccountTitleView) ((LazyValue) lazyThird).getValue()).setValue(str2);
        ((PaymentAccountTitleView) ((LazyValue) lazyThird).getValue()).setVisible(Strings.isNotEmpty(str2));
    }

    public CancelOrReportAction(TripInfoScreen tripInfoScreen) {
        this.screen = tripInfoScreen;
    }

    @Override // app.functional.Mapper
    public Object apply(Object obj) {
        OptionalHolder optionalHolder = (OptionalHolder) obj;
        // When canCancel is true, cancel wins even if canReport is also true; the event's second
        // argument is always null.
        return new OrderDetailsEvent(this.screen.canCancel ? OrderDetailsAction.CANCEL_ORDER : OrderDetailsAction.REPORT_PROBLEM, null);
    }

    @Override // app.functional.Matcher
    public boolean test(Object obj) {
        OptionalHolder optionalHolder = (OptionalHolder) obj;
        // True when either flag is set.
        return this.screen.canCancel || this.screen.canReport;
    }
}
