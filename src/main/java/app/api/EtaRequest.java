package app.api;

import app.ui.ExpandableViewBase;

import encoding.AnimatedViewHolder;

import java.io.IOException;

import proto.Message2;
import proto.ProtoReader;

/**
 * Message id 917: asks for the time a taxi needs to reach a point: the point's coordinates (tags 2
 * and 3), or the details of the order it is asked for (tag 4). The server answers with the
 * estimate (ClientEtaMessage, 918).
 */
public final class EtaRequest implements Message2 {
    public Double latitude;
    public Double longitude;
    public OrderDetails details;

    @Override
    public int getId() {
        return 917;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        if (tag == 2) {
            this.latitude = r.readDouble();
        } else if (tag == 3) {
            this.longitude = r.readDouble();
        } else if (tag == 4) {
            this.details = (OrderDetails) r.readMessage(env);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean withTypes, Class<?> cls) throws IOException {
        w.writeInt(1, 917);
        if (this.latitude != null) {
            w.writeDouble(2, this.latitude);
        }
        if (this.longitude != null) {
            w.writeDouble(3, this.longitude);
        }
        if (this.details != null) {
            w.writeMessage(4, withTypes, null, this.details);
        }
    }
}
