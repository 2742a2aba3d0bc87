package app.flow;

import app.api.PaymentMethod2;
import app.customer.ui2.PaymentCardViewHolder;

/**
 * The payment choice list's row binder: a row shows its method's name (a card row its card's
 * label; a method of a known type the type's name in the app's texts), its tick while it is the
 * selected one, and its inactive wash while its card cannot pay now or must be submitted again.
 */
public final class PaymentOptionBinder implements sections.SectionListener {
    /** The list's screen, whose texts name the payment types. */
    public final presenter.PresenterBase screen;

    public PaymentOptionBinder(presenter.PresenterBase screen) {
        this.screen = screen;
    }

    @Override
    public void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        PaymentCardViewHolder holder = (PaymentCardViewHolder) view;
        String title;
        boolean selected;
        boolean inactive = false;
        if (row instanceof CardOptionItem) {
            CardOptionItem item = (CardOptionItem) row;
            title = item.card.cardLabel();
            selected = item.selected;
            inactive = item.disabled || item.needResubmit;
        } else if (row instanceof WalletAppItem) {
            WalletAppItem item = (WalletAppItem) row;
            title = nameOf(item.paymentMethod);
            selected = item.selected;
        } else {
            PaymentOptionItem item = (PaymentOptionItem) row;
            title = nameOf(item.paymentMethod);
            selected = item.selected;
        }
        holder.getCardNumber().setText(title);
        holder.getCardTickSelected().setVisible(selected);
        holder.getCardActions().setVisible(inactive);
    }

    /** A method's own name, else its type's: cash, a card, a terminal or the wallet. */
    private String nameOf(PaymentMethod2 method) {
        if (method.name != null || method.paymentMethodType == null) {
            return method.name;
        }
        payments.PaymentTypeNames names = (payments.PaymentTypeNames) screen.strings();
        switch (method.paymentMethodType) {
            case CASH:
                return names.cash();
            case CREDIT_CARD:
                return names.card();
            case TERMINAL:
                return names.terminal();
            case WALLET:
                return names.wallet();
            default:
                return null;
        }
    }
}
