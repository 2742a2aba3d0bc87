package app.checkout3;

import app.presenter.BasePresenter;

/** The phone-number entry step; the country-code picker it opens reads its title as its source. */
public final class PhoneEntryController extends BasePresenter {
    /** What the entry screen is titled now; read when the picker is built. */
    public String title;

    public PhoneEntryController(Object serviceProvider, String title) {
        super(serviceProvider);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
