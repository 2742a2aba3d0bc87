package app.inject;

import injection.InstanceSource;

/** A source of one of the graph's values, as a provider made from it reads it. */
public interface ValueProvider extends InstanceSource {
}
