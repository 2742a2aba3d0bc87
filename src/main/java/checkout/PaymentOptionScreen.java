package checkout;

import app.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import options.OptionConfig;
import options.OptionSource;

/**
 * The screen where the passenger picks payment options from those the source offers; it closes
 * with the options chosen (options stays null when it closes without a choice).
 */
public final class PaymentOptionScreen extends BasePresenter {
    public final OptionSource source;
    public final OptionConfig config;
    public List options;

    public PaymentOptionScreen(Object serviceProvider, OptionSource source, OptionConfig config) {
        super(serviceProvider);
        this.source = source;
        this.config = config;
    }

    /** Closes the screen with the chosen options. */
    public void choose(List chosen) {
        this.options = new ArrayList(chosen);
        finish();
    }
}
