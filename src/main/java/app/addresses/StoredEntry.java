/*
 * Holds a recent or saved address as given. kind() returns whatever kind the constructor received,
 * so one class serves both RECENT and SAVED, and toAddress() returns the stored address object
 * itself.
 */
package app.addresses;

import app.model.Address2;

/** A recent or saved address, kept whole on the device. */
public final class StoredEntry implements AddressEntry {
    public final AddressKind kind;
    public final Address2 address;
    public final String name;

    public StoredEntry(AddressKind kind, Address2 address, String name) {
        this.kind = kind;
        this.address = address;
        this.name = name;
    }

    public Address2 toAddress() {
        return address;
    }

    @Override
    public AddressKind kind() {
        return kind;
    }

    @Override
    public String name() {
        return name;
    }
}
