package transfer;

import androidx.fragment.app.l;

/**
 * The pay gate's transfer page, over the connection, with the two texts of its payload; each is
 * null when the payload had none.
 */
public final class TransferFragment extends l {
    public final String primary;
    public final String secondary;
    /** The texts as a Fawry account's details: its phone (primary) and email (secondary). */
    public final String phone;
    public final String email;

    public TransferFragment(Object connection, String primary, String secondary) {
        super(connection);
        this.primary = primary;
        this.secondary = secondary;
        this.phone = primary;
        this.email = secondary;
    }
}
