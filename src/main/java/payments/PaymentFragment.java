package payments;

import androidx.fragment.app.l;

/**
 * A mobile-money account as the app keeps it: its connection (the account, held in a) and the four
 * texts of its pay-gate payload, the holder's name, surname and email and the phone (read as the
 * phone's country id by the account form); each is null when the payload had none.
 */
public final class PaymentFragment extends l {
    public final String name;
    public final String surname;
    public final String email;
    public final String countryId;

    public PaymentFragment(Object connection, String name, String surname, String email, String countryId) {
        super(connection);
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.countryId = countryId;
    }
}
