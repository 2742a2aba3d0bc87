package instantiation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Makes instances of a class without running any of its constructors, through the runtime's
 * Unsafe allocator.
 */
public final class InstanceAllocator {
    public static final InstanceAllocator shared = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocate.invoke(unsafe, type);
    }
}
