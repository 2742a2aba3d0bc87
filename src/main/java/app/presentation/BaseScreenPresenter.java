package app.presentation;

import java.util.LinkedHashMap;

import app.context2.StepServices;
import app.dispatch2.EventFactory;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A presenter of a screen that the sign-in steps open: the services it reads (its texts among
 * them), the states it sets for its screen, and the events those states go out as, each made by
 * the pair factory from the state's key and value.
 */
public abstract class BaseScreenPresenter {
    public final StepServices services;
    public EventFactory pairFactory;
    /** The states set so far, by key: what the screen shows when it binds. */
    public final LinkedHashMap<Enum<?>, Object> states = new LinkedHashMap<>();
    /** Each state as it is set. */
    public final PublishSubject<Object> events = PublishSubject.create();

    protected BaseScreenPresenter(StepServices services) {
        this.services = services;
    }

    public void setState(Enum<?> key, Object value) {
        states.put(key, value);
        events.onNext(pairFactory != null ? pairFactory.apply(key, value) : new app.util4.KeyValuePair(key, value));
    }

    /** Turns the state on. */
    public void enable(Enum<?> key) {
        setState(key, Boolean.TRUE);
    }
}
