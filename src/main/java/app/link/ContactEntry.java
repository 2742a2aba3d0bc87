/*
 * A value holding a link's text, its LinkType and its LinkDetails, plus a ContactDetails derived
 * from the first two at construction. Equality, hashing and toString use the three constructor
 * values and leave info out, which matches because info is computed from value and type.
 */
package app.link;

import details.LinkDetails;

import java.util.Objects;

import app.tasks.RecordBase;

import strings.StringUtil;

public final class ContactEntry extends RecordBase {
    public final String value;
    public final LinkType type;
    public final LinkDetails details;
    /** The contact this entry reaches: its value, as the phone or the email that its type says. */
    public final api.ContactDetails info;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContactEntry) {
            ContactEntry that = (ContactEntry) other;
            return Objects.equals(this.value, that.value) &&
                    Objects.equals(this.type, that.type) &&
                    Objects.equals(this.details, that.details);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With hash codes v, t and d this gives 31 * (31 * v + t) + d; for example 1, 2 and 3 give
        // 31 * 33 + 3 = 1026. Objects.hashCode maps null to 0.
        return (31 * (31 * Objects.hashCode(this.value) + Objects.hashCode(this.type)))
                + Objects.hashCode(this.details);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[] {this.value, this.type, this.details};
        String[] names;
        if ("a;b;c".length() == 0) {
            names = new String[0];
        } else {
            // The names pair with values by index and the loop runs over names. Adding a field
            // therefore means extending both arrays together, or values is indexed past its end.
            names = "a;b;c".split(";");
        }
        StringBuilder builder = new StringBuilder();
        StringUtil.appendClassName(ContactEntry.class, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public ContactEntry(String value, LinkType type, LinkDetails details) {
        super(0);
        this.value = value;
        this.type = type;
        this.details = details;
        // A PHONE entry puts value in the second argument and an EMAIL entry in the third. Any
        // other type, null included, leaves both null.
        this.info = new api.ContactDetails(value, type == LinkType.PHONE ? value : null, type == LinkType.EMAIL ? value : null);
    }
}
