package app.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** One request's connection to the payment API; {@link #response()} sends it and reads the answer. */
public final class ApiConnection {
    private final HttpURLConnection connection;

    public ApiConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The answer's status code and body; an error status reads the error body. */
    public Response response() throws IOException {
        try {
            int code = this.connection.getResponseCode();
            InputStream in = code >= 200 && code < 300 ? this.connection.getInputStream() : this.connection.getErrorStream();
            String body = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    body = out.toString(StandardCharsets.UTF_8.name());
                }
            }
            return new Response(code, body);
        } finally {
            this.connection.disconnect();
        }
    }

    /** A status code and the body that came with it. */
    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        @Override
        public String toString() {
            return "Response{code=" + this.code + ", body=" + this.body + "}";
        }
    }
}
