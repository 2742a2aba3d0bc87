// Stand-in for Glide's BytesResource (minified b9.a_2): a resource holding a byte array.
package b9;

public final class a_2 implements r8.x_2<byte[]> {
    public final byte[] bytes;

    public a_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void b() {
    }
}
