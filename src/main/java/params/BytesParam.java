package params;

/** An address and the body to post to it. */
public final class BytesParam {
    public final String url;
    public final byte[] body;

    public BytesParam(String url, byte[] body) {
        this.url = url;
        this.body = body;
    }
}
