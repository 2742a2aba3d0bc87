/*
 * Binds the card's inactive foreground overlay and ties the card's tick view to it: the tick shows
 * only when the overlay is hidden and the card view is selected.
 */
package app.view.binding;

import android.view.View;

import sn.com.senexpat.dakar.passager.R;
import app.form.BaseViewHolder;

public final class CardForegroundBinder extends BaseViewHolder {
    public final View cardView;
    public final CardViewHolder card;

    public CardForegroundBinder(View view, CardViewHolder card) {
        super(view, R.id.card_non_active_foreground);
        this.cardView = view;
        this.card = card;
    }

    @Override
    public final void setVisible(boolean v) {
        super.setVisible(v);
        int tickViewVisibility = 0;
        // Example: v false on a selected card gives VISIBLE. Any v true, or v false on an
        // unselected card, gives GONE.
        if (!v && this.cardView.isSelected()) {
            tickViewVisibility = 1;
        }
        card.tickView.setVisibility(tickViewVisibility != 0 ? View.VISIBLE : View.GONE);
    }
}
