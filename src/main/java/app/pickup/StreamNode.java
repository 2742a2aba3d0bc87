package app.pickup;

import java.util.Objects;
import java.util.Set;

import app.functions.CombineFunction;
import logging.Logger2;
import app.stream.NodeOutput;
import app.util4.ValueUtils;

import m70.w_2;

/**
 * connect must run before emit, states or values, since they read the fields it sets.
 */
public abstract class StreamNode implements NodeOutput
{
    public final Logger2 logger = Logger2.forClass(getClass());

    public y70.b_2 inputSubject;

    public Object lastValue;

    public Set lastSet;

    public z60.l resultFlow;

    public z60.l stateFlow;

    public StreamSubscriber sink;

    /** The node's processed values (values()), for the nodes it feeds; set by connect. */
    public z60.l primary;

    /** The node's states (states()), for the nodes it feeds; set by connect. */
    public z60.l secondary;

    @Override
    public final z60.l states()
    {
        return this.resultFlow;
    }

    @Override
    public final z60.l values()
    {
        return this.stateFlow;
    }

    /**
     * Accepts every input by default; subclasses override this to skip inputs.
     */
    public boolean filter2(Object lastValue)
    {
        return accepts(lastValue);
    }

    /** Whether an input goes on to process: what shouldProcess says (filter2 asks this). */
    public boolean accepts(Object o)
    {
        return shouldProcess(o);
    }

    /** Whether an input goes on to process: every one by default. */
    public boolean shouldProcess(Object o)
    {
        return true;
    }

    public boolean differs(Object lastVal, Object currVal)
    {
        return !isSameResult(lastVal, currVal);
    }

    /** Whether a result counts as the last one again (and is dropped): when they are equal by default. */
    public boolean isSameResult(Object lastVal, Object currVal)
    {
        return Objects.equals(lastVal, currVal);
    }

    /** The input's result stream: a z60.l, or any other stream of the reactive facades. */
    public abstract io.reactivex.rxjava3.core.ObservableSource process(Object lastValue);

    // Builds the state stream from the emitted states and the value stream from the processed inputs.
    public final void connect(z60.l locationEvents, z60.l tariffEvents, StreamSubscriber subscriber)
    {
        sink = subscriber;

        inputSubject = y70.b_2.I();
        // Seeds the state input with the empty string, the same value emit sends for an empty
        // state.
        inputSubject.onNext("");

        z60.l setFlow = z60.l.e(tariffEvents, inputSubject, new CombineFunction(10));
        NodeCallback setHandler = new NodeCallback(this, 0);

        // Only combined sets that differ from the last one get through (NodeCallback mode 0).
        resultFlow = u9.i_2.v(new m70.d_2(setFlow, setHandler, 5)).z().I(1);

        NodeCallback filterHandler = new NodeCallback(this, 1);

        // Inputs must pass filter2 (mode 1) before process turns each of them into a stream.
        z60.l filteredLocation = u9.i_2.v(new m70.d_2(locationEvents, filterHandler, 5)).F(new NodeChain(this, subscriber));

        NodeCallback differencesHandler = new NodeCallback(this, 2);
        // Outputs equal to lastValue by differs are dropped; the mode 3 callback then stores each
        // output that passes.
        z60.l differences = u9.i_2.v(new m70.d_2(filteredLocation, differencesHandler, 5));

        NodeCallback doOnNextHandler = new NodeCallback(this, 3);

        qe.f_2 noOpConsumer = e70.e_2.d;
        e70.b_2 noOpAction = e70.e_2.c;
        z60.l doOnNext = u9.i_2.v(new w_2(differences, doOnNextHandler, noOpConsumer, noOpAction));

        NodeCallback doOnErrorHandler = new NodeCallback(this, 4);

        // Errors go to the mode 4 callback, which only logs them.
        z60.l doOnError = u9.i_2.v(new w_2(doOnNext, noOpConsumer, doOnErrorHandler, noOpAction));

        stateFlow = doOnError.z().I(0);
        primary = stateFlow;
        secondary = resultFlow;
    }

    /** The same as connect over the facade streams that the order sources give. */
    public final void connect(reactive.Observable locationEvents, reactive.Observable tariffEvents, StreamSubscriber subscriber)
    {
        connect(z60.l.<Object>of(locationEvents), z60.l.<Object>of(tariffEvents), subscriber);
    }

    public final void emit(String state)
    {
        // A state that ValueUtils.isEmpty judges empty is sent as the empty string.
        if (ValueUtils.isEmpty(state))
        {
            state = "";
        }

        inputSubject.onNext(state);

        // The sink is told only after the subject has the new state.
        sink.onNodeState(this);
    }

    /** Sends the node's new state: the same as emit. */
    public final void setState(String state)
    {
        emit(state);
    }

    /** Sends the node's new state: the same as emit. */
    public final void pushState(String state)
    {
        emit(state);
    }
}
