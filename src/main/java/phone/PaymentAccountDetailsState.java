package phone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.form.BaseViewHolder;

import sn.com.senexpat.dakar.passager.R;

/**
 * The phone entry of a screen: inside the container it is given, the country code, the number and
 * the caption under them (also read as the primary, secondary and extra views).
 */
public final class PaymentAccountDetailsState extends BaseViewHolder {
    public final View codeView;
    public final View numberView;
    public final View captionView;
    public final View primaryView;
    public final View secondaryView;
    public final View extraView;

    public PaymentAccountDetailsState(Activity activity, int containerId) {
        super(activity, containerId);
        ViewGroup container = (ViewGroup) view;
        View content = LayoutInflater.from(activity).inflate(R.layout.edit_phone, container, false);
        container.addView(content);
        this.codeView = content.findViewById(R.id.edit_phone_code);
        this.numberView = content.findViewById(R.id.edit_phone_number);
        this.captionView = content.findViewById(R.id.edit_phone_caption);
        this.primaryView = codeView;
        this.secondaryView = numberView;
        this.extraView = captionView;
    }

    /** The country code's view. */
    public View getCountryPicker() {
        return codeView;
    }

    /** The number's view. */
    public View getPhoneInput() {
        return numberView;
    }

    /** The caption under the number, where an error shows. */
    public View getPhoneError() {
        return captionView;
    }
}
