package app.model;

import proto.Message2;

/** Base of the payment account data sent with a request; its subclasses carry the id and the fields. */
public abstract class RequestData implements Message2 {
}
