// Stand-in for Gson's reflection helper as its error messages use it: a readable form of a
// constructor, its class name with the parameter types.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionDescriber {
    private ReflectionDescriber() {
    }

    public static String describe(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(types[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
