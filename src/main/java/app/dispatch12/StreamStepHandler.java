package app.dispatch12;

import android.app.Activity;
import android.location.Address;

import app.model.AccountKey;
import app.model.Address2;

import java.util.List;
import java.util.Optional;

/**
 * Hands values from a stream to its target, the kind choosing how:
 * <ul>
 * <li>2: the platform geocoder's first address, read into the app's address;</li>
 * <li>4: a permission handler's current activity: each activity event gives the activity now in
 * front, or none;</li>
 * <li>9: a top-up method picked in the list of methods is the method chosen;</li>
 * <li>6: the value passes on once the target's work (a cache load) has completed;</li>
 * <li>10: a booking step whose child could not be shown logs why; 13: a quote that could not be
 * fetched is logged the same way;</li>
 * <li>5: the row binder of the tariff list (the target is its screen's binding): a fare row shows
 * its kind in words and its amount (the taximeter's row how it charges), a fixed-price fare its name and price, a loading row its progress and
 * an expandable row (an option, the fixed-price fares) whether it is open;</li>
 * <li>12: the row binder of the address lists (saved places, the edit waypoints' hints): an address
 * shows its two lines;</li>
 * <li>14: the row binder of the order summary's service classes: a class shows its label (its one
 * tariff's description; a class of several tariffs has none and reads as its class's name), marked
 * when it is the selected one, and its estimated price, or its progress while it has none.</li>
 * </ul>
 */
public final class StreamStepHandler implements c70.f_2<Object>, java.util.function.Consumer<Object>, c70.i_2<Object, Object>, sections.SectionListener {
    public final Object target;
    public final int kind;

    public StreamStepHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((PermissionHandler) target).setActivity((Activity) ((Optional) value).orElse(null));
                return;
            case 9:
                // A top-up method picked in the list of methods (the target is its screen's presenter).
                ((app.topup.views.TopUpViews) ((app.screen.TopUpScreenPresenter) target).view).chosen.onNext(value);
                return;
            default:
                // kinds 10 and 13
                android.util.Log.e(target.getClass().getSimpleName(), kind == 13 ? "The quote could not be fetched" : "The step's screen could not be shown", (Throwable) value);
        }
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 2: {
                // An empty list throws, and the lookup ends in its error.
                Address found = ((List<Address>) value).get(0);
                Address2 address = new Address2();
                address.point = new AccountKey(found.getLatitude(), found.getLongitude());
                address.houseNumber = found.getSubThoroughfare();
                address.street = found.getThoroughfare();
                address.subLocality = found.getSubLocality();
                address.locality = found.getLocality();
                address.city = found.getLocality();
                address.district = found.getSubAdminArea();
                address.province = found.getAdminArea();
                address.country = found.getCountryName();
                address.postCode = found.getPostalCode();
                address.countryCode = found.getCountryCode();
                address.premise = found.getPremises();
                address.poiName = found.getFeatureName();
                address.formattedAddress = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : null;
                return address;
            }
            default:
                // kind 6
                return ((z60.a_2) target).f(z60.s_2.f(value));
        }
    }

    @Override
    public void bind(row.RowData data, app.tiles.RowView rowView) {
        bind((Object) data, (Object) rowView);
    }

    @Override
    public void bind(Object row, Object view) {
        if (kind == 5) {
            bindFare((app.tariffview.TariffRow) row, (app.customer.ui2.FaresInfoViewHolder) view);
            return;
        }
        if (kind == 14) {
            app.form2.ItemRow serviceClass = (app.form2.ItemRow) row;
            app.customer.ui2.ServiceItemViewHolder item = (app.customer.ui2.ServiceItemViewHolder) view;
            String name = serviceClass.item.name().replace('_', ' ');
            item.getName().setText(serviceClass.label != null ? serviceClass.label : name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT));
            // The row's selected flag is in enabled (ItemRow swaps its two flags); the container shows it as selected.
            item.getContainer().setVisible(serviceClass.enabled);
            // Its price (the catalog's, in icon) once the quote gives it; till then (icon empty or loading) its progress.
            boolean priced = serviceClass.icon != null && !serviceClass.icon.allowEdit && serviceClass.icon.from != null;
            item.getCost().setText(priced ? formatting.AmountFormatter.DEFAULT.format(serviceClass.icon.from) : null);
            item.getCostProgress().setVisible(!priced);
            return;
        }
        // kind 12
        mappers.AddressRow place = (mappers.AddressRow) row;
        app.customer.ui2.AddressCellViewHolder cell = (app.customer.ui2.AddressCellViewHolder) view;
        cell.getFirstAddressLine().setText(place.title);
        cell.getSecondAddressLine().setText(place.subtitle);
        cell.getSecondAddressLine().setVisible(place.subtitle != null && !place.subtitle.isEmpty());
    }

    /** Kind 5: shows one row of the tariff list in its cell. */
    private void bindFare(app.tariffview.TariffRow fare, app.customer.ui2.FaresInfoViewHolder cell) {
        app.labels.TariffLabels labels = (app.labels.TariffLabels) target;
        String title;
        String subtitle;
        if (fare.fixedPriceFare != null) {
            title = fare.fixedPriceFare.name;
            subtitle = fare.fixedPriceFare.fixedPrice != null ? formatting.AmountFormatter.DEFAULT.format(fare.fixedPriceFare.fixedPrice) : null;
        } else {
            // A fare fixed at its price (its value) shows that price for its base fare, and its kilometres as included.
            boolean fixed = fare.fare != null && fare.fare.value != null;
            title = labels.fareRowTitle(fare.type, fixed);
            // The fare's part the row is about: 6 the base fare, 1 the extra fare, 5 the surcharge, 2 the price of an
            // hour and 4 of a kilometre (a tariff's rates); the other rows show no price.
            app.api.Tariff tariff = fare.fare instanceof app.api.Tariff ? (app.api.Tariff) fare.fare : null;
            Long value = fare.fare == null ? null
                    : fare.type == 6 ? (fixed ? fare.fare.value : Long.valueOf(fare.fare.baseFare))
                    : fare.type == 1 ? Long.valueOf(fare.fare.extraFare)
                    : fare.type == 5 ? Long.valueOf(fare.fare.surcharge)
                    : fare.type == 2 && tariff != null ? Long.valueOf((long) tariff.pricePerHour)
                    : fare.type == 4 && tariff != null && !fixed ? Long.valueOf((long) tariff.pricePerKm)
                    : null;
            app.model.Currency currency = fare.fare instanceof app.api.ExtendedTariff ? ((app.api.ExtendedTariff) fare.fare).currency : null;
            subtitle = fare.type == 7 ? labels.taximeterModeText(fare.taximeterMode)
                    : fare.type == 4 && fixed ? labels.fareIncluded()
                    : value != null ? formatting.AmountFormatter.DEFAULT.format(new app.model.Amount(value, currency)) : null;
        }
        cell.getTitleText().setText(title);
        cell.getSubTitleText().setText(subtitle);
        cell.getSubTitleText().setVisible(subtitle != null && !subtitle.isEmpty());
        // A loading row (9) shows its progress; the expandable rows (10, 11) show whether they are open.
        cell.getProgressIndicator().setVisible(fare.type == 9);
        cell.getChevronView().setValue(fare.expanded);
        cell.getChevronView().setVisible(fare.type == 10 || fare.type == 11);
    }
}
