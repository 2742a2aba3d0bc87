package phone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.form.BaseViewHolder;
import app.form.EditTextHolder;
import app.form.ImageViewWidget;
import app.form.TextViewWidget;

import sn.com.senexpat.dakar.passager.R;

/**
 * The phone entry of a screen: inside the container it is given, the country code (its picker, a
 * flag image), the number (an edit text) and the caption under them, where an error shows. The
 * auth screen reads the number as the primary view, the caption as the secondary and the country
 * code as the extra one.
 */
public final class PaymentAccountDetailsState extends BaseViewHolder {
    public final ImageViewWidget codeView;
    public final EditTextHolder numberView;
    public final TextViewWidget captionView;
    public final EditTextHolder primaryView;
    public final TextViewWidget secondaryView;
    public final ImageViewWidget extraView;

    public PaymentAccountDetailsState(Activity activity, int containerId) {
        super(activity, containerId);
        ViewGroup container = (ViewGroup) view;
        View content = LayoutInflater.from(activity).inflate(R.layout.edit_phone, container, false);
        container.addView(content);
        this.codeView = new ImageViewWidget(content, R.id.edit_phone_code);
        this.numberView = new EditTextHolder(content, R.id.edit_phone_number);
        // The screens' readers take the caption as a text view widget.
        this.captionView = new TextViewWidget(content, R.id.edit_phone_caption);
        this.primaryView = numberView;
        this.secondaryView = captionView;
        this.extraView = codeView;
    }

    /** The country code's view. */
    public ImageViewWidget getCountryPicker() {
        return codeView;
    }

    /** The number's view. */
    public EditTextHolder getPhoneInput() {
        return numberView;
    }

    /** The caption under the number, where an error shows. */
    public TextViewWidget getPhoneError() {
        return captionView;
    }
}
