package app.executor;

import app.http.HttpRequestSpec;

/** Sends a request; the Single gives the response. */
public interface RequestExecutor {
    z60.s_2 execute(HttpRequestSpec request);
}
