package app.headerconfig;

import java.util.List;

/** Configured request parts: path, headers (Pairs of name and value, with ${real_host}/${final_host}), padding, body. */
public class HeaderConfig {
    public final String path;
    public final List headers;
    public final TrashHeaderConfig trash;
    public final byte[] body;

    public HeaderConfig(String path, List headers, TrashHeaderConfig trash, byte[] body) {
        this.path = path;
        this.headers = headers;
        this.trash = trash;
        this.body = body;
    }
}
