package app.model;

import proto.Message2;

/** Base of an account request's data; its subclasses carry the id and the fields. */
public abstract class BaseAccountRequest implements Message2 {
}
