package app.couponview;

import android.content.res.Resources;

import app.binding.CouponFormBinding;
import app.dispatch12.NullImageData;
import app.icons.IconSet;
import screens.ScreenContext;
import app.strings.CouponStrings;
import app.ui.factory.ScreenProviderHost;
import sn.com.senexpat.dakar.passager.R;

/**
 * The view of the coupon activation screen over its screen host: the form's binding, the icons it
 * shows and its texts, read from the resources of the host's services.
 */
public final class CouponViewBinder {
    /** The screen's common texts in the current language. */
    public final class CommonTexts {
        public String closeLabel() {
            return resources().getString(R.string.Texts_CloseDescription);
        }
    }

    /** Holds the texts of the current language. */
    public final class Localizer {
        public CommonTexts current() {
            return current;
        }
    }

    public final ScreenProviderHost host;
    public final int kind;
    public final Object binding = new CouponFormBinding();
    /** The icons by name; the screen has no image of its own, so each is the placeholder of its name. */
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public final Localizer texts = new Localizer();
    private final CommonTexts current = new CommonTexts();

    public CouponViewBinder(ScreenProviderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The form's own texts: its title, the input's hint and the activate button. */
    public CouponStrings strings() {
        return new CouponStrings() {
            @Override
            public String title() {
                return resources().getString(R.string.Texts_CouponTitle);
            }

            @Override
            public String hint() {
                return resources().getString(R.string.Texts_CouponHint);
            }

            @Override
            public String buttonText() {
                return resources().getString(R.string.Texts_CouponButton);
            }
        };
    }

    Resources resources() {
        Object provider = host.provider;
        android.content.Context context = provider instanceof ScreenContext ? ((ScreenContext) provider).appContext() : null;
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
