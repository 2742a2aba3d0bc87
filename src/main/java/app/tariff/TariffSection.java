/*
 * Holds the visible rows of one tariff as a flat list and edits it in place when rows open or
 * close. The constructor fills it with buildRows(null); expandSection inserts a row's children
 * right after it and records their count, and collapseSection removes that many. Each edit asks
 * the presenter to repost all rows. Fixed-price fares fetched by the presenter are kept in
 * fixedPriceFares beside the subscription that loads them.
 */
package app.tariff;

import observers.CallbackObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.tariffview.TariffRow;

import app.api.ExtendedTariff;
import app.api.FareInfo;
import app.api.TariffOption;
import app.api.TariffMessage;
import pricing.TaximeterMode;
import app.api.NoticeType;
import app.api.FixedPriceFareDescription;

import text.TextBuilders;

import analytics.StringFormatter;

public final class TariffSection {
    /**
     * Top-level rows with each expanded row's children placed directly after it; the presenter
     * indexes taps into this list.
     */
    public final ArrayList fareInfos;
    /**
     * Null until the first fixed-price request; expandSection uses it to tell a never-requested
     * state (type 12) from a requested one.
     */
    public CallbackObserver fixedPriceFaresSubscription;
    /**
     * Never assigned here; null means no fares are known, which expandSection shows as type 9.
     */
    public List fixedPriceFares;
    public final TariffListPresenter presenter;
    public final ExtendedTariff tariff;

    public TariffSection(TariffListPresenter tariffListPresenter, ExtendedTariff extendedTariff) {
        this.presenter = tariffListPresenter;
        ArrayList arrayList = new ArrayList();
        this.fareInfos = arrayList;
        this.tariff = extendedTariff;
        // Built with no option, so message, option and fixed-price rows are included.
        arrayList.addAll(buildRows(null));
    }

    public final void collapseSection(TariffRow row) {
        ArrayList arrayList = this.fareInfos;
        // Children sit right after the row; e.g. a row at index 2 with childCount 3 clears indices
        // 3 to 5. Children are never of type 10 or 11, so none has its own children and childCount
        // covers them all.
        int indexOf = arrayList.indexOf(row) + 1;
        arrayList.subList(indexOf, row.childCount + indexOf).clear();
        row.childCount = 0;
        this.presenter.refreshTariffs();
    }

    public final ArrayList buildRows(TariffOption option) {
        ArrayList arrayList = new ArrayList();
        boolean z = option == null;
        ExtendedTariff extendedTariff = this.tariff;
        // The tariff itself serves as the FareInfo when no option is given.
        FareInfo fare = z ? extendedTariff : option;
        // The mode is always read from the tariff, even when building rows for an option.
        if (extendedTariff.taximeterMode == TaximeterMode.TIME_HOURLY) {
            // Hourly: type 6 only for a positive base fare, always type 2, and type 1 only for a
            // positive extra fare; e.g. base 0 and extra 50 give rows 2 then 1.
            if (fare.baseFare > 0) {
                arrayList.add(new TariffRow(6, fare));
            }
            arrayList.add(new TariffRow(2, fare));
            if (fare.extraFare > 0) {
                arrayList.add(new TariffRow(1, fare));
            }
        } else {
            // Other modes: always 6 then 4, with a type 5 row between for any non-zero surcharge,
            // negative ones included.
            arrayList.add(new TariffRow(6, fare));
            if (fare.surcharge != 0) {
                arrayList.add(new TariffRow(5, fare));
            }
            arrayList.add(new TariffRow(4, fare));
            // Ordinals 0 and 1 add a type 7 row carrying the mode, ordinal 2 adds nothing more,
            // and any other ordinal only logs a warning.
            int ordinal = extendedTariff.taximeterMode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    this.presenter.logger.warn("Unhandled TaximeterMode. mode = " + extendedTariff.taximeterMode);
                }
            } else {
                TariffRow row = new TariffRow(7, fare);
                row.taximeterMode = extendedTariff.taximeterMode;
                arrayList.add(row);
            }
        }
        // Message rows appear only for the tariff itself; cancellation and transactional notices
        // are left out, and a null list counts as empty.
        if (z) {
            List messages = extendedTariff.messages;
            if (messages == null) {
                messages = Collections.emptyList();
            }
            Iterator it2 = messages.iterator();
            while (it2.hasNext()) {
                TariffMessage message = (TariffMessage) it2.next();
                if (!message.type.equals(NoticeType.CANCELLATION) && !message.type.equals(NoticeType.TRANSACTIONAL)) {
                    arrayList.add(new TariffRow(8, null, null, null, message));
                }
            }
        }
        // Each option gets a type 11 row, then one type 10 row when the tariff has fixed-price
        // fares, placed after all of them.
        if (z) {
            List options = extendedTariff.options;
            if (options == null) {
                options = Collections.emptyList();
            }
            Iterator it3 = options.iterator();
            while (it3.hasNext()) {
                TariffOption option2 = (TariffOption) it3.next();
                arrayList.add(new TariffRow(11, fare, option2, null, null));
            }
            if (extendedTariff.hasFixedPriceFares) {
                arrayList.add(new TariffRow(10, fare));
            }
        } else {
            // Rows built for an option are all marked nested; this branch never adds types 8, 10
            // or 11.
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                ((TariffRow) it4.next()).nested = true;
            }
        }
        return arrayList;
    }

    public final void expandSection(TariffRow row) {
        // Does nothing unless the row is already expanded, so callers must flip the flag first.
        if (row.expanded) {
            // Rows of any other type get this empty list, which still sets childCount to 0 and
            // refreshes.
            List arrayList = Collections.EMPTY_LIST;
            int i = row.type;
            if (i == 11) {
                arrayList = buildRows(row.option);
            } else if (i == 10) {
                FareInfo fare = row.fare;
                ArrayList arrayList2 = new ArrayList();
                arrayList = arrayList2;
                // After a request each fare becomes a type 3 row, or one type 9 row if no fares
                // are stored; before any request there is one type 12 row.
                if (this.fixedPriceFaresSubscription != null) {
                    List list = this.fixedPriceFares;
                    if (list != null) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(new TariffRow(3, fare, null, (FixedPriceFareDescription) it2.next(), null));
                        }
                    } else {
                        arrayList2.add(new TariffRow(9, fare));
                    }
                } else {
                    arrayList2.add(new TariffRow(12, fare));
                }
            }
            int size = arrayList.size();
            ArrayList arrayList3 = this.fareInfos;
            // Inserts after the row and stores the count that collapseSection later removes.
            arrayList3.addAll(arrayList3.indexOf(row) + 1, arrayList);
            row.childCount = size;
            this.presenter.refreshTariffs();
        }
    }

    @Override
    public final String toString() {
        // Lists the tariff, rows, subscription and fares in one string for logging.
        ExtendedTariff extendedTariff = this.tariff;
        ArrayList arrayList = this.fareInfos;
        CallbackObserver subscription = this.fixedPriceFaresSubscription;
        List list = this.fixedPriceFares;
        return StringFormatter.finish(TextBuilders.start("TariffSection{tariff=", String.valueOf(extendedTariff), ", fareInfos=", String.valueOf(arrayList), ", fixedPriceFaresSubscription="), String.valueOf(subscription), ", fixedPriceFares=", String.valueOf(list), "}");
    }
}
