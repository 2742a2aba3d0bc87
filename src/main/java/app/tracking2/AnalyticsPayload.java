package app.tracking2;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of a country-code choice: the code, the flow it was made in and its source. */
public final class AnalyticsPayload {
    public final String code;
    public final AnalyticsSink flow;
    public final String source;

    public AnalyticsPayload(String code, AnalyticsSink flow, String source) {
        this.code = code;
        this.flow = flow;
        this.source = source;
    }

    /** The parameters by name, as the event log takes them. */
    public Map<String, String> toMap() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", code);
        params.put("flow", flow != null ? flow.name() : null);
        params.put("source", source);
        return params;
    }
}
