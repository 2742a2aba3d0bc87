package sinks;

/**
 * Where a flow controller reports that its children are running.
 */
public interface Output {
}
