package app.wrapper;

/** A consumer that takes a value and does nothing with it, where a stream needs one. */
public interface EmptyConsumer extends c70.f_2<Object> {
    @Override
    void accept(Object value);
}
