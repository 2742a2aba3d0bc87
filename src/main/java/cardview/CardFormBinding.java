/*
 * One binder is built per view of the add-card screen, and each is given a lookup lambda that
 * finds its view by id through find. CardFormView builds this with itself as host and then calls
 * bind with the inflated layout root. addressInput is the same binder as streetInput, not a
 * separate view.
 */
package cardview;

import android.app.Activity;
import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.TextFieldBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;
import sn.com.senexpat.dakar.passager.R;

/**
 * The add-card screen's views, each found by its id in the screen it is bound to: the title, the
 * close button (its icon shown as text), the secure-info header and footer, the card and holder
 * inputs, the country row and the address inputs, and the skip button. The street input is also
 * the address input.
 */
public final class CardFormBinding extends ViewBinderBase {
    /** A view that shows text, or an icon when it is given one. */
    public static final class IconTextBinder extends BaseViewBinder {
        public IconTextBinder(ViewBinderBase owner, java.util.function.Function lookup) {
            super(owner, lookup);
        }

        /**
         * Text goes to the CharSequence setText, and so does null. Any other value, such as an
         * icon object, is passed to setIcon. Example: a String label on the close button shows as
         * text, while a non-text value shows as its icon.
         */
        public void setText(Object value) {
            if (value instanceof CharSequence || value == null) {
                setText((CharSequence) value);
            } else {
                setIcon(value);
            }
        }
    }

    public final BaseViewBinder titleView;
    public final IconTextBinder closeButton;
    public final BaseViewBinder headerView;
    public final TextFieldBinder cardNumberInput;
    public final BaseViewBinder cardholderTitle;
    public final TextFieldBinder holderNameInput;
    public final TextFieldBinder expiryInput;
    public final TextFieldBinder cvvInput;
    public final TextFieldBinder emailInput;
    public final TextFieldBinder postalCodeInput;
    public final BaseViewBinder countryView;
    public final TextFieldBinder documentInput;
    public final TextFieldBinder cityInput;
    public final TextFieldBinder streetInput;
    public final TextFieldBinder addressInput;
    public final TextFieldBinder payerNameInput;
    public final BaseViewBinder footerView;
    public final BaseViewBinder skipButton;

    public CardFormBinding(BinderHost host) {
        super(host);
        // Each lambda takes the target it is handed, an Activity or a View such as the root passed
        // to bind, and looks up its own id there.
        titleView = new BaseViewBinder(this, target -> find(target, R.id.add_card_title));
        closeButton = new IconTextBinder(this, target -> find(target, R.id.add_card_close));
        headerView = new BaseViewBinder(this, target -> find(target, R.id.add_card_header));
        // createTextField is the base class's factory for TextFieldBinder instances. It takes only
        // the lookup, unlike the BaseViewBinder lines, which pass this as owner.
        cardNumberInput = createTextField(target -> find(target, R.id.add_card_number));
        cardholderTitle = new BaseViewBinder(this, target -> find(target, R.id.add_card_cardholder_title));
        holderNameInput = createTextField(target -> find(target, R.id.add_card_holder_name));
        expiryInput = createTextField(target -> find(target, R.id.add_card_expiry));
        cvvInput = createTextField(target -> find(target, R.id.add_card_cvv));
        emailInput = createTextField(target -> find(target, R.id.add_card_email));
        postalCodeInput = createTextField(target -> find(target, R.id.add_card_postal_code));
        // This binder finds the country title view. CardFormView.setCountry writes the chosen
        // country's name into it, or the prompt when no country is chosen.
        countryView = new BaseViewBinder(this, target -> find(target, R.id.add_card_country_title));
        documentInput = createTextField(target -> find(target, R.id.add_card_dni));
        cityInput = createTextField(target -> find(target, R.id.add_card_city));
        streetInput = createTextField(target -> find(target, R.id.add_card_street));
        // addressInput and streetInput are the same object, so anything set through one shows on
        // the street field.
        addressInput = streetInput;
        payerNameInput = createTextField(target -> find(target, R.id.add_card_payer_name));
        footerView = new BaseViewBinder(this, target -> find(target, R.id.add_card_footer));
        skipButton = new BaseViewBinder(this, target -> find(target, R.id.add_card_skip));
    }

    /**
     * An Activity searches its whole window, and a View searches itself and its descendants.
     */
    static View find(Object target, int id) {
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        // Any other target, including null (for which both instanceof checks are false), yields a
        // null view.
        return target instanceof View ? ((View) target).findViewById(id) : null;
    }
}
