package app.customer.ui2;

import android.view.View;
import android.widget.TextView;

import app.form.PaymentAccountTitleView;

public final class TextVisibilityHolder extends PaymentAccountTitleView {
    public TextVisibilityHolder(View view, int i) {
        super(view, i);
    }

    /**
     * Hides with INVISIBLE, not GONE, so the text keeps its layout space.
     */
    @Override
    public final void setVisible(boolean z) {
        ((TextView) this.view).setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }
}
