/*
 * Carries an optional AccountKey under tag 2. readField fills it, and write emits id 245 at field
 * 1 followed by the point when it is set.
 */
package app.api;

import app.model.AccountKey;
import app.ui.ExpandableViewBase;

import encoding.AnimatedViewHolder;

import java.io.IOException;

import proto.Message2;
import proto.ProtoReader;

/** Message id 245: asks for the region at a point (tag 2; none asks for the passenger's own). */
public final class RegionInfoRequest implements Message2 {
    public AccountKey point;

    @Override
    public int getId() {
        return 245;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        if (tag == 2) {
            // The cast throws ClassCastException if the nested message is not an AccountKey. A
            // repeated tag 2 overwrites the earlier value.
            this.point = (AccountKey) r.readMessage(env);
            return true;
        }
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean withTypes, Class<?> cls) throws IOException {
        w.writeInt(1, 245);
        if (this.point != null) {
            // Null is passed as the declared type whatever withTypes is, and cls is not consulted
            // here.
            w.writeMessage(2, withTypes, null, this.point);
        }
    }
}
