package dv;

import java.util.function.Consumer;

/** Hands each value a stream gives to the screen's consumer (kind 3: the event builder's side effect). */
public final class f_2 implements c70.f_2<Object> {
    public final Consumer<Object> a;
    public final int b;

    @SuppressWarnings("unchecked")
    public f_2(Consumer<?> consumer, int kind) {
        this.a = (Consumer<Object>) consumer;
        this.b = kind;
    }

    @Override
    public void accept(Object value) {
        a.accept(value);
    }
}
