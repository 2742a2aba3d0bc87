/*
 * Creates a widget over a WidgetBundle's root: an ImageViewWidget for the map card icon when kind
 * is 0, otherwise a PaymentAccountTitleView for its text (kind 1) or its hint (any other kind).
 */
package app.form;

import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {
    public final WidgetBundle host;
    public final int kind;

    public ViewFactory(WidgetBundle widgetBundle, int i) {
        this.kind = i;
        this.host = widgetBundle;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        WidgetBundle widgetBundle = this.host;
        // Each call builds a new widget; nothing is cached between calls.
        switch (i) {
            case 0:
                return new ImageViewWidget(widgetBundle.root, sn.com.senexpat.dakar.passager.R.id.map_card_icon);
            case 1:
                return new PaymentAccountTitleView(widgetBundle.root, sn.com.senexpat.dakar.passager.R.id.map_card_text);
            default:
                return new PaymentAccountTitleView(widgetBundle.root, sn.com.senexpat.dakar.passager.R.id.map_card_hint);
        }
    }
}
