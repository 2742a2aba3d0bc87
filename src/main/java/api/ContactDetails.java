package api;

/** How a contact is reached: its name, phone number and email address (each may be missing). */
public final class ContactDetails {
    public final String name;
    public final String phone;
    public final String email;

    public ContactDetails(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
