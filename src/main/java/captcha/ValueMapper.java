package captcha;

import android.app.Activity;
import android.view.View;

import java.util.function.Function;

import sn.com.senexpat.dakar.passager.R;

/**
 * Finds one view of the card form in the screen it is bound to, by the kind the form's binder was
 * made with: the card number (12), expiry (16), CVV (17), holder name (15), email (18), postal code
 * (19), DNI (21), city (24), street (25), payer name (26) and national number (29) inputs; the
 * form's title (10), the country title (22), selector (20), code (23) and flag (28), the region
 * button (27), the scan (14) and add (13) buttons, and the save check box (11).
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object target) {
        int id = idOf(kind);
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        return target instanceof View ? ((View) target).findViewById(id) : null;
    }

    private static int idOf(int kind) {
        switch (kind) {
            case 10:
                return R.id.add_card_title;
            case 11:
                return R.id.add_card_save_checkbox;
            case 12:
                return R.id.add_card_number;
            case 13:
                return R.id.add_card_add_button;
            case 14:
                return R.id.add_card_scan_button;
            case 15:
                return R.id.add_card_holder_name;
            case 16:
                return R.id.add_card_expiry;
            case 17:
                return R.id.add_card_cvv;
            case 18:
                return R.id.add_card_email;
            case 19:
                return R.id.add_card_postal_code;
            case 20:
                return R.id.add_card_country_button;
            case 21:
                return R.id.add_card_dni;
            case 22:
                return R.id.add_card_country_title;
            case 23:
                return R.id.edit_flag_text;
            case 24:
                return R.id.add_card_city;
            case 25:
                return R.id.add_card_street;
            case 26:
                return R.id.add_card_payer_name;
            case 27:
                return R.id.add_card_region_button;
            case 28:
                return R.id.add_card_country_flag;
            default:
                // kind 29
                return R.id.add_card_national_number;
        }
    }
}
