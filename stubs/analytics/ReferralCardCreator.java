// Stand-in for Tag Manager's custom evaluator (minified as analytics.ReferralCardCreator): the
// app-side function that a container's script calls by name.
package analytics;

import java.util.HashMap;

public interface ReferralCardCreator {
    Object evaluate(String name, HashMap<String, Object> args);
}
