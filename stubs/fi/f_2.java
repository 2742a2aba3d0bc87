// Stand-in for Firebase Remote Config's config container (minified as fi.f_2): the fetched
// values as JSON and when they were fetched.
package fi;

import java.util.Date;

import org.json.JSONObject;

public class f_2 {
    public final JSONObject configs;
    public final Date fetchTime;

    public f_2(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
