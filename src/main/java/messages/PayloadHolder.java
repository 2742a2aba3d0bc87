package messages;

/** Something that carries one payload: a link's address, an event's data. */
public class PayloadHolder {
    public Object payload;

    public PayloadHolder() {
    }

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
