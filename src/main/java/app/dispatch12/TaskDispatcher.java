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
 * <li>6: the value passes on once the target's work (a cache load) has completed;</li>
 * <li>10: a booking step whose child could not be shown logs why; 13: a quote that could not be
 * fetched is logged the same way;</li>
 * <li>12: the row binder of the saved places list: a place shows its two address lines.</li>
 * </ul>
 */
public final class TaskDispatcher implements c70.f_2<Object>, c70.i_2<Object, Object>, sections.SectionListener {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((PermissionHandler) target).setActivity((Activity) ((Optional) value).orElse(null));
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
    public void bind(row.RowData data, row.RowView rowView) {
        bind((Object) data, (Object) rowView);
    }

    @Override
    public void bind(Object row, Object view) {
        // kind 12
        mappers.AddressRow place = (mappers.AddressRow) row;
        app.customer.ui2.AddressCellViewHolder cell = (app.customer.ui2.AddressCellViewHolder) view;
        cell.getFirstAddressLine().setText(place.title);
        cell.getSecondAddressLine().setText(place.subtitle);
        cell.getSecondAddressLine().setVisible(place.subtitle != null && !place.subtitle.isEmpty());
    }
}
