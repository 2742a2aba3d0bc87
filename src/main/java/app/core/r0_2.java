package app.core;

import java.util.List;
import java.util.Map;

/** Told the outcome of a network request: its name, status code, error, body and response headers. */
public interface r0_2 {
    void b(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
