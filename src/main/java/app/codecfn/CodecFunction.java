package app.codecfn;

import app.codec.DnsCodec;

/** Kind 12: reads a DNS response from the bytes of its message. */
public final class CodecFunction implements c70.i_2 {
    public final DnsCodec codec;
    public final int kind;

    public CodecFunction(DnsCodec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public Object apply(Object bytes) {
        return codec.decode((byte[]) bytes);
    }
}
