package app.guess;

import java.util.HashMap;
import java.util.Map;

/** The guesses found so far, by the query text they answer. */
public final class GuessCache {
    public final Map<String, GuessResult> results = new HashMap<>();

    public GuessResult get(String query) {
        return results.get(query);
    }

    public void put(String query, GuessResult result) {
        results.put(query, result);
    }
}
