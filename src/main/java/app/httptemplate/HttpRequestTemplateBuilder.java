package app.httptemplate;

import java.util.ArrayList;
import java.util.List;

/** Collects a template's parts before it is built. */
public class HttpRequestTemplateBuilder {
    public String target;
    public String path = "/";
    public final List headers = new ArrayList();
    public byte[] body;

    public HttpRequestTemplate build() {
        return new HttpRequestTemplate(target, path, new ArrayList(headers), body);
    }
}
