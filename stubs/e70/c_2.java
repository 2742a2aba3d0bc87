// Stand-in for RxJava's Functions.JustValue (minified as e70.c_2): a function and supplier that give one value.
package e70;

public final class c_2 implements c70.i_2<Object, Object>, c70.k_2<Object> {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object apply_2(Object ignored) {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }
}
