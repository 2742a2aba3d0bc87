package transfer;

import androidx.fragment.app.l;

/**
 * The pay gate's transfer page (a Fawry account), over the connection, with the two texts of its
 * payload: the account's phone and email; each is null when the payload had none.
 */
public final class TransferFragment extends l {
    public final String phone;
    public final String email;

    public TransferFragment(Object connection, String phone, String email) {
        super(connection);
        this.phone = phone;
        this.email = email;
    }
}
