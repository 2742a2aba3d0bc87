package app.model;

import proto.Message2;

/** Base of a message whose subclasses carry the id and the fields. */
public abstract class AbstractMessage implements Message2 {
}
