package texts;

import app.core.AppContext;
import sn.com.senexpat.dakar.passager.R;

/**
 * The pickup and about screens' texts, read from the app's resources; localized gives the titles
 * of their toolbars.
 */
public final class AppStrings implements PickupAndAboutTexts {
    /** The toolbars' titles in the user's language. */
    public static final class Localized {
        public String aboutTitle() {
            return AppContext.resources().getString(R.string.Texts_AboutTitle);
        }

        public String closeTitle() {
            return AppContext.resources().getString(R.string.Texts_CloseTitle);
        }
    }

    @Override
    public String pickupHint() {
        return AppContext.resources().getString(R.string.Texts_PickupHint);
    }

    @Override
    public String mapButtonText() {
        return AppContext.resources().getString(R.string.Texts_MapButton);
    }

    @Override
    public String aboutText() {
        return AppContext.resources().getString(R.string.Texts_AboutText);
    }

    public Localized localized() {
        return new Localized();
    }
}
