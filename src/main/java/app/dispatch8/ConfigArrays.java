package app.dispatch8;

import json.JsonArray;

import java.util.ArrayList;
import java.util.List;

/** Helpers over the remote config's arrays. */
public final class ConfigArrays {
    private ConfigArrays() {
    }

    /** What function gives for each value of array, in order; no array gives an empty list. */
    public static List<Object> mapAll(JsonArray array, Object function) {
        List<Object> result = new ArrayList<>();
        if (array == null) {
            return result;
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        for (Object value : array.values) {
            try {
                result.add(fn.apply(value));
            } catch (Throwable e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
            }
        }
        return result;
    }
}
