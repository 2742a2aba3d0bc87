package app.model;

import proto.Message2;

/** Base of a payment request's data; its subclasses carry the id and the fields. */
public abstract class BaseRequest implements Message2 {
    /** What the request's answer is handed to; none until one is set. */
    public Object handler;

    /** The request's answer once it came; null while pending. */
    public Object result;
}
