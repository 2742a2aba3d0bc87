package app.funcs;

import app.position.WalletPositions;

import java.util.function.Function;

/**
 * A flow's mapping, by kind: 17 makes a wallet section of the wallet flow its action row,
 * whose icon is named by the section and whose kind is the section a click on it chooses; 18 gives
 * a wallet not yet in the positions map the next free row index.
 */
public final class FlowFunctions implements Function {
    public final Object owner;
    public final int kind;

    public FlowFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 17: {
                app.order.ui.PaymentItemInfo info = (app.order.ui.PaymentItemInfo) value;
                app.api.CardInfo row = new app.api.CardInfo();
                row.title = info.type.name();
                // The row reads as its section's name in the app's words (the icon is named by the section).
                row.subtitle = app.core.AppContext.resources().getStringArray(sn.com.senexpat.dakar.passager.R.array.Texts_WalletSections)[info.type.ordinal()];
                // The payments row's value is the chosen card's label, the tips row's the tip percent.
                row.caption = info.value instanceof Double
                        ? new app.ride.session.NumberFormats(java.util.Locale.getDefault()).percent((Double) info.value)
                        : info.value != null ? info.value.toString() : null;
                row.type = info.type;
                return row;
            }
            case 18: {
                WalletPositions positions = (WalletPositions) owner;
                return positions.nextIndex++;
            }
            default:
                throw new IllegalStateException("FlowFunctions kind " + kind);
        }
    }
}
