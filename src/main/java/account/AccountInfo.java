package account;

import androidx.fragment.app.l;

/**
 * The account as loaded for editing: its owner (held in a), the names, the email and the
 * phone's country id.
 */
public class AccountInfo extends l {
    public final String name;
    public final String surname;
    public final String email;
    public final String countryId;

    public AccountInfo(Object owner, String name, String surname, String email, String countryId) {
        super(owner);
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.countryId = countryId;
    }
}
