package app.network;

/** The answer to a network request: its status code and its body's bytes. */
public final class NetworkResponse {
    /** A response's body: its bytes (null when it had none). */
    public static final class Body {
        public final Object content;

        public Body(byte[] content) {
            this.content = content;
        }
    }

    public final int code;
    public final Body body;

    public NetworkResponse(int code, byte[] content) {
        this.code = code;
        this.body = new Body(content);
    }
}
