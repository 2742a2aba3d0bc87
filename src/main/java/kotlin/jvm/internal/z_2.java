/*
 * A concrete reference whose get calls the reflected getter with the receiver as its only
 * argument; the second constructor binds e_2.NO_RECEIVER.
 */
package kotlin.jvm.internal;

public class z_2 extends y_2 {
    public z_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public z_2(Class owner, String name, String signature, int flags) {
        super(e_2.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        y80.r_2 getter = c();
        Object[] args = {receiver};
        // The getter is called with a single-element argument array that holds the receiver.
        return ((b90.t_2) getter).call(args);
    }
}
