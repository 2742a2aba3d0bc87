package app.flow;

import app.api.PaymentMethod2;
import app.customer.ui2.PaymentCardViewHolder;

/**
 * The payment choice list's row binder: a row shows its method's name (a card row its card's
 * label) and its tick while it is the selected one.
 */
public final class PaymentOptionBinder implements sections.SectionListener {
    @Override
    public void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        PaymentCardViewHolder holder = (PaymentCardViewHolder) view;
        String title;
        boolean selected;
        if (row instanceof CardOptionItem) {
            CardOptionItem item = (CardOptionItem) row;
            title = item.card.cardLabel();
            selected = item.selected;
        } else if (row instanceof WalletAppItem) {
            WalletAppItem item = (WalletAppItem) row;
            title = nameOf(item.paymentMethod);
            selected = item.selected;
        } else {
            PaymentOptionItem item = (PaymentOptionItem) row;
            title = item.paymentMethod.name != null ? item.paymentMethod.name : item.method.name();
            selected = item.selected;
        }
        holder.getCardNumber().setText(title);
        holder.getCardTickSelected().setVisible(selected);
    }

    private static String nameOf(PaymentMethod2 method) {
        return method.name != null ? method.name : String.valueOf(method.paymentMethodType);
    }
}
