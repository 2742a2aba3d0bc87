package app.stream;

/** What a stream node gives the nodes after it: its stream of states and its stream of values. */
public interface NodeOutput {
    z60.l states();

    z60.l values();
}
