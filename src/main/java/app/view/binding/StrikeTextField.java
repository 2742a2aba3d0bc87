package app.view.binding;

import android.view.View;

import app.form.PaymentAccountTitleView;

/**
 * A text label of a row; holders strike it through or restyle it on their own.
 */
public class StrikeTextField extends PaymentAccountTitleView {

    public StrikeTextField(View parent, int viewId, int flags) {
        super(parent, viewId, flags);
    }

    public StrikeTextField(View parent, int viewId) {
        this(parent, viewId, 0);
    }
}
