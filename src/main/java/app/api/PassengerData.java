/*
 * Reuses Passenger's name and phone, reading and printing them through the inherited methods. It
 * reports id 3148 and overrides writeTo so that this id goes at tag 1, before the same tags 2 and
 * 3.
 */
package app.api;

import encoding.AnimatedViewHolder;
import java.io.IOException;

/** Message id 3148: the signed-in user's passenger, with the name and phone of a Passenger. */
public final class PassengerData extends Passenger {

    @Override
    public int getId() {
        return 3148;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Passenger.class is rejected here too; only null or PassengerData.class passes.
        if (cls != null && !cls.equals(PassengerData.class)) {
            throw new RuntimeException(PassengerData.class + " does not extends " + cls);
        }
        out.writeInt(1, 3148);
        if (this.name != null) {
            out.writeString(2, this.name);
        }
        if (this.phone != null) {
            out.writeString(3, this.phone);
        }
    }
}
