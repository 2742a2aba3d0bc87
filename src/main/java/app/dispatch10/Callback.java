package app.dispatch10;

/** Takes a value: a result, a choice, a flag. */
public interface Callback extends c70.f_2<Object> {
    @Override
    void accept(Object value);
}
