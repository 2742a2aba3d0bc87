package payments;

import androidx.fragment.app.l;

/**
 * The pay gate's payment page, over the connection, with the four texts of its payload, primary
 * through quaternary; each is null when the payload had none.
 */
public final class PaymentFragment extends l {
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final String quaternary;

    public PaymentFragment(Object connection, String primary, String secondary, String tertiary, String quaternary) {
        super(connection);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
