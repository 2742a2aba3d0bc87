/*
 * Tests that StateReducer drops repeated values and emits a new set of state names only when that
 * set changes. Every update is wrapped in start and end callbacks to its subscriber. The reducer
 * subclass here names integers by their sign.
 */
package app.state2;

import static org.junit.Assert.assertEquals;

import app.pickup.StreamSubscriber;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class StateReducerTest {

    /**
     * Records only the start and end callbacks, in order, so the test can count how many updates
     * were wrapped.
     */
    static final class Calls extends StreamSubscriber {
        final List<String> log = new ArrayList<>();

        @Override public void onNodeState(Object node) { }
        @Override public void onNodeValue(Object node) { }
        @Override public void onUpdateStarted(StateReducer reducer) { log.add("start"); }
        @Override public void onUpdateFinished(StateReducer reducer) { log.add("end"); }
    }

    /**
     * Positive values map to POSITIVE, and zero and negatives map to NOT_POSITIVE.
     */
    static StateReducer bySign(StreamSubscriber subscriber) {
        return new StateReducer(subscriber) {
            @Override
            public String getStateName(Object value) {
                return ((Integer) value) > 0 ? "POSITIVE" : "NOT_POSITIVE";
            }
        };
    }

    @Test
    public void repeatedValuesAndNamesAreEmittedOnce() {
        Calls calls = new Calls();
        StateReducer reducer = bySign(calls);
        TestObserver<Object> values = new TestObserver<>();
        TestObserver<Object> states = new TestObserver<>();
        ((io.reactivex.rxjava3.core.Observable<Object>) reducer.getValues()).subscribe(values);
        ((io.reactivex.rxjava3.core.Observable<Object>) reducer.getStates()).subscribe(states);

        // Trace: 1 emits a value and {POSITIVE}. The second 1 emits nothing. 2 emits a value, but
        // the name set is unchanged, so no state is emitted. -3 emits both a value and
        // {NOT_POSITIVE}.
        reducer.update(1);
        reducer.update(1);
        reducer.update(2);
        reducer.update(-3);

        values.assertValues(1, 2, -3);
        states.assertValues(new HashSet<>(Collections.singleton("POSITIVE")),
                new HashSet<>(Collections.singleton("NOT_POSITIVE")));
        // Four updates with a start and an end each give eight entries, so the callbacks run even
        // for the repeated value that emits nothing.
        assertEquals(8, calls.log.size());
        assertEquals("start", calls.log.get(0));
        assertEquals("end", calls.log.get(7));
    }
}
