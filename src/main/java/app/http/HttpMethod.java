package app.http;

/** The HTTP methods the app's requests use; key is the method's name on the wire. */
public enum HttpMethod {
    POST("POST"),
    GET("GET");

    public final String key;

    HttpMethod(String key) {
        this.key = key;
    }

    /** The method's name on the wire (its key). */
    public String getMethodName() {
        return key;
    }
}
