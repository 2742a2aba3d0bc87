package encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import proto.Message2;
import wire.ProtoWriter;

/**
 * Writes messages in the form that {@link proto.ProtoReader} reads. Writers are made as
 * {@link ProtoWriter}, the name under which some messages take them.
 */
public class AnimatedViewHolder {
    protected final ByteArrayOutputStream out;

    protected AnimatedViewHolder() {
        this(new ByteArrayOutputStream());
    }

    /** A writer whose bytes go to the given buffer. */
    protected AnimatedViewHolder(ByteArrayOutputStream out) {
        this.out = out;
    }

    /** Kind 1, the only kind made over a stream: a writer whose bytes go to the given buffer. */
    public AnimatedViewHolder(ByteArrayOutputStream out, int kind) {
        this(out);
    }

    /**
     * The holders made under the same name, over what they hold: kind 9 a source of the order's
     * stop limits, 11 the address repository the order's addresses are looked up in, 26 a trip
     * tracker's screen over its state wrapper (the rest of the app's kinds hold alike). Their
     * readers reach what they hold as target, source, wrapper, delegate, store or dataAdapter.
     * They write nothing.
     */
    public AnimatedViewHolder(Object held, int kind) {
        this(new ByteArrayOutputStream());
        this.kind = kind;
        this.target = held;
        this.source = held;
        this.wrapper = held;
        this.delegate = held;
        this.store = held;
        if (kind == 26 && held instanceof app.core.DelegatingWrapper && ((app.core.DelegatingWrapper) held).target instanceof app.dispatch13.DataHolder) {
            // The trips' store, as the trips screen reads it: the orders loaded through the held holder's session.
            this.store = new app.ride.OrderStore(new app.dispatch13.TripsOrderSource(((app.dispatch13.DataHolder) ((app.core.DelegatingWrapper) held).target).second), null);
            // The trip store's changes, as the trip total follows them: the session's order cards.
            this.dataAdapter = new app.data.DataAdapter(((app.dispatch13.DataHolder) ((app.core.DelegatingWrapper) held).target).first, 26);
        } else {
            this.dataAdapter = held;
        }
        this.loader = held;
    }

    /** The kind a holder was made with (1 for a writer). */
    public int kind = 1;
    /** What a holder holds, under the names its readers use. */
    public Object target;
    public Object source;
    public Object wrapper;
    /** The same held object, for the trip store's readers (its data adapter). */
    public Object dataAdapter;
    /** The actions a screen's holder (kind 26) is posted by its views. */
    private final io.reactivex.rxjava3.subjects.PublishSubject<Object> events =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The actions posted to a screen's holder, as they come. */
    public reactive.EventStream<Object> events() {
        return reactive.EventStream.stream(events);
    }

    /** Posts one of its views' actions to a screen's holder. */
    public void post(Object action) {
        events.onNext(action);
    }

    /** What a holder made over another object reads through; null for a writer. */
    public Object delegate;

    /** The same object, for the holders whose readers take it as the store they read. */
    public Object store;

    /** The same object, for the item holders whose readers load through it the items that no key's cached values resolve. */
    public Object loader;

    /** The item that a key's cached values give: the first of them; null when there are none. */
    public static Object resolveItem(java.util.List values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Each order as the held order store first stores it. */
    public z60.l observeAdded() {
        return ((app.ride.OrderStore) store).observeAdded();
    }

    /** A change of the held wallet repository's wallets (the latest one, then each), as a no-value marker. */
    public reactive.Observable<Object> observe() {
        return reactive.Observable.wrap(((app.core2.WalletSelectionStore) store).store.changes().map(wallets -> app.rx.OptionalHolder.INSTANCE));
    }

    /** Selects the wallet of that id (none for null) in the held wallet repository: the selection from then on. */
    public reactive.Observable<Object> fetch(Object id) {
        app.core2.WalletSelectionStore wallets = (app.core2.WalletSelectionStore) store;
        if (id != null) {
            wallets.select(id);
        }
        return reactive.Observable.wrap(wallets.selection());
    }

    /** The buffer a writer writes to. */
    protected static ByteArrayOutputStream bufferOf(AnimatedViewHolder writer) {
        return writer.out;
    }

    /** The bytes of one whole message, as {@link proto.ProtoReader#parse} reads them. */
    public static byte[] encode(Message2 message) throws IOException {
        AnimatedViewHolder out = new ProtoWriter();
        message.writeTo(out, false, null);
        return out.toByteArray();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void key(int tag, int wireType) {
        varint(((long) tag << 3) | wireType);
    }

    private void varint(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void fixed(long bits, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xff);
        }
    }

    /** A bare field key; the value follows from a raw writer such as {@link #writeSInt64}. */
    public void writeKey(int tag, int wireType) {
        key(tag, wireType);
    }

    /** A raw varint, the value after {@link #writeKey}; zigzag-encoded by the caller. */
    public void writeSInt64(long value) {
        varint(value);
    }

    public void writeLong(int tag, long value) {
        key(tag, 0);
        varint(value);
    }

    public void writeInt64(int tag, long value) {
        writeLong(tag, value);
    }

    public void writeInt(int tag, int value) {
        writeLong(tag, value);
    }

    public void writeInt32(int tag, int value) {
        writeInt(tag, value);
    }

    public void writeEnum(int tag, int value) {
        writeInt(tag, value);
    }

    public void writeUnsignedInt(int tag, int value) {
        writeInt(tag, value);
    }

    public void writeUInt32(int tag, int value) {
        writeInt(tag, value);
    }

    public void writeSignedInt(int tag, int value) {
        writeInt(tag, value);
    }

    public void writeMessageId(int tag, int id) {
        writeInt(tag, id);
    }

    public void writeTypeId(int tag, int id) {
        writeInt(tag, id);
    }

    public void writeType(int tag, int id) {
        writeInt(tag, id);
    }

    public void writeHeader(int tag, int id) {
        writeInt(tag, id);
    }

    public void writeTag(int tag, int id) {
        writeInt(tag, id);
    }

    public void writeBoolean(int tag, boolean value) {
        writeLong(tag, value ? 1 : 0);
    }

    public void writeBool(int tag, boolean value) {
        writeBoolean(tag, value);
    }

    public void writeDouble(int tag, double value) {
        key(tag, 1);
        fixed(Double.doubleToLongBits(value), 8);
    }

    public void writeFloat(int tag, float value) {
        key(tag, 5);
        fixed(Float.floatToIntBits(value), 4);
    }

    public void writeBytes(int tag, byte[] value) {
        key(tag, 2);
        varint(value.length);
        out.write(value, 0, value.length);
    }

    public void writeString(int tag, String value) {
        writeBytes(tag, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes {@code message} as a nested field; a null message writes nothing. */
    public void writeMessage(int tag, boolean withTypes, Class<?> cls, Message2 message) throws IOException {
        if (message == null) {
            return;
        }
        AnimatedViewHolder nested = new ProtoWriter();
        message.writeTo(nested, withTypes, cls);
        writeBytes(tag, nested.toByteArray());
    }

    public void writeMessageField(int tag, boolean withTypes, Class<?> cls, Message2 message) throws IOException {
        writeMessage(tag, withTypes, cls, message);
    }
}
