package app.state2;

import app.pickup.StreamSubscriber;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import tracking.StateSource;

import z60.l;

/**
 * Reduces an entity to a state and then to a string key.
 */
public abstract class StateReducer implements StateSource {
	public final StreamSubscriber store;
	public final y70.b_2 valueSubject;
	public final y70.b_2 stateSubject;
	public final y70.b_2 stateStream;
	/** The values and the states under the names the pickup and order streams read them by. */
	public final y70.b_2 valueEvents;
	public final y70.b_2 dataEvents;
	public final y70.b_2 stateEvents;
	public Object lastValue;
	public String lastState;

	public StateReducer(StreamSubscriber store) {
		this.valueSubject = y70.b_2.I();
		this.stateSubject = y70.b_2.I();
		this.store = store;
		stateStream = stateSubject;
		valueEvents = valueSubject;
		dataEvents = valueSubject;
		stateEvents = stateSubject;
	}

	@Override
	public final l getStates() {
		return stateStream;
	}

	public abstract String getStateName(Object value);

	@Override
	public final Object currentSnapshot() {
		return lastValue;
	}

	@Override
	public final l getValues() {
		return valueSubject;
	}

	/**
	 * Compares two values; a value equal to the last one is not emitted again.
	 */
	public boolean isStateEqual(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public final void update(Object value) {
		store.onUpdateStarted(this);
		Object lastValue = this.lastValue;
		// A null last value always emits, so repeated null values are each emitted again.
		if (lastValue == null || !isStateEqual(lastValue, value)) {
			this.lastValue = value;
			valueSubject.onNext(value);
		}

		// The state is named even when the value was suppressed, and emitted only when the name
		// changes, as a one-element set.
		String state = getStateName(value);
		if (!Objects.equals(this.lastState, state)) {
			this.lastState = state;
			HashSet states = new HashSet(Collections.singleton(state));
			stateSubject.onNext(states);
		}

		store.onUpdateFinished(this);
	}

	/** Takes in a new value: the same as update. */
	public final void reduce(Object value) {
		update(value);
	}
}
