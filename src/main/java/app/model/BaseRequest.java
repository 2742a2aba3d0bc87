package app.model;

import proto.Message2;

/** Base of a payment request's data; its subclasses carry the id and the fields. */
public abstract class BaseRequest implements Message2 {
}
