package app.model;

import proto.Message2;

/** Base of the payment account data that the server sends back; its subclasses carry the id and the fields. */
public abstract class TariffType implements Message2 {
}
