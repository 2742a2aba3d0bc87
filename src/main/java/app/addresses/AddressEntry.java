package app.addresses;

/** An entry of the address list: where it comes from and the name it shows. */
public interface AddressEntry {
    AddressKind kind();

    String name();
}
