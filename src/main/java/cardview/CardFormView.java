package cardview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import app.dispatch12.NullImageData;
import app.icons.IconSet;
import binding.BinderHost;
import geo.Country;
import labels.CardLabels;
import resources.StringsProvider;
import sn.com.senexpat.dakar.passager.R;
import ui.ScreenData;
import util.Strings;

/**
 * The add-card screen's view: the card form's layout inflated in the given context, the binders
 * of its fields (binding, bound to the layout), the texts and field labels in the user's
 * language, the icons, how it is laid out (layoutMode), and the country row's choice.
 */
public final class CardFormView implements ScreenData, BinderHost {
    public final Context context;
    public final View root;
    public final CardFormBinding binding;
    public final StringsProvider strings;
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public int layoutMode;
    /** The chosen country; null while none is. */
    public Country country;

    public CardFormView(Context context) {
        this.context = context;
        this.root = LayoutInflater.from(context).inflate(R.layout.add_credit_card, null);
        this.strings = new StringsProvider(new Strings(context.getResources()));
        this.binding = new CardFormBinding(this);
        binding.bind(root);
    }

    /** The labels of the form's fields, from the app's resources. */
    public CardLabels labels() {
        Resources res = context.getResources();
        return new CardLabels() {
            @Override
            public String title() {
                return res.getString(R.string.CardForm_Title);
            }

            @Override
            public String cardNumberHint() {
                return res.getString(R.string.CardForm_CardNumberHint);
            }

            @Override
            public String cardholderTitle() {
                return res.getString(R.string.CardForm_CardholderTitle);
            }

            @Override
            public String holderNameHint() {
                return res.getString(R.string.CardForm_HolderNameHint);
            }

            @Override
            public String expiryHint() {
                return res.getString(R.string.CardForm_ExpiryHint);
            }

            @Override
            public String cvvHint() {
                return res.getString(R.string.CardForm_CvvHint);
            }

            @Override
            public String postalCodeHint() {
                return res.getString(R.string.CardForm_PostalCodeHint);
            }
        };
    }

    /** The country row, which this view is. */
    public CardFormView countryPicker() {
        return this;
    }

    /** The chosen country's name, or the prompt to choose one. */
    public String selectedCountryName() {
        return country != null ? country.name() : context.getResources().getString(R.string.CardForm_SelectCountry);
    }

    /** Shows the chosen country (null: none) in the country row. */
    public void setCountry(Country country) {
        this.country = country;
        binding.countryView.setText(selectedCountryName());
    }
}
