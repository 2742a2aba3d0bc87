/*
 * Stores a UUID as two signed longs and moves it between text, the wire and comparisons: parse and
 * its aliases turn UUID text into an id, writeTo and readField carry the halves under tags 2 and 3
 * after id 9 in tag 1, and toString, appendFields, equals and hashCode all work from the same two
 * longs.
 */
package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.UUID;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** The id of an order, account, place or other entity: a UUID, written as two longs. */
public class EntityId extends app.account.AccountId implements Message2 {
    public static final int MESSAGE_ID = 9;
    /**
     * The all-zero id, shared as the same instance by DEFAULT.
     */
    public static final EntityId NONE = new EntityId(0, 0);
    public static final EntityId DEFAULT = NONE;

    public long mostSigBits;
    public long leastSigBits;

    public EntityId() {
    }

    public EntityId(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /** The id written as a UUID, or null when {@code text} is null or not one. */
    public static EntityId parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID, which
            // the catch turns into null.
            UUID uuid = UUID.fromString(text);
            return new EntityId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static EntityId fromString(String text) {
        return parse(text);
    }

    public static EntityId of(String text) {
        return parse(text);
    }

    /** Orders ids as UUIDs do: the high bits first, then the low bits, both signed. */
    public int compareWith(EntityId other) {
        // Long.compare is signed, so an id whose high half is negative sorts before one whose high
        // half is positive.
        int high = Long.compare(mostSigBits, other.mostSigBits);
        return high != 0 ? high : Long.compare(leastSigBits, other.leastSigBits);
    }

    public EntityId copy() {
        return new EntityId(mostSigBits, leastSigBits);
    }

    public EntityId copyId() {
        return copy();
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                mostSigBits = reader.readLong();
                return true;
            case 3:
                leastSigBits = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) {
        out.writeInt(1, MESSAGE_ID);
        // Both halves are always written, even when zero, and withTypes and cls are not used.
        out.writeLong(2, mostSigBits);
        out.writeLong(3, leastSigBits);
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append(toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityId && ((EntityId) o).mostSigBits == mostSigBits
                && ((EntityId) o).leastSigBits == leastSigBits;
    }

    @Override
    public int hashCode() {
        // Mixes the halves as hash(most) * 31 + hash(least), so equal ids, which equals requires
        // to match in both longs, hash alike.
        return Long.hashCode(mostSigBits) * 31 + Long.hashCode(leastSigBits);
    }

    @Override
    public String toString() {
        // Prints the canonical UUID text; NONE gives 00000000-0000-0000-0000-000000000000.
        return new UUID(mostSigBits, leastSigBits).toString();
    }
}
