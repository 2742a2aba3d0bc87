package app.api;

import proto.Message2;

/** Message id 415; the fields it carries are read past. */
public final class ProblemReportRequest implements Message2 {
    @Override
    public int getId() {
        return 415;
    }
}
