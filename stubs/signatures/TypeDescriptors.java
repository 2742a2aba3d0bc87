// Stand-in for the Kotlin reflection runtime's type descriptors (signatures.TypeDescriptors): the
// JVM descriptor of a class ("I", "Ljava/lang/String;", "[J").
package signatures;

public final class TypeDescriptors {
    private TypeDescriptors() {
    }

    public static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) {
                return "I";
            } else if (type == Void.TYPE) {
                return "V";
            } else if (type == Boolean.TYPE) {
                return "Z";
            } else if (type == Byte.TYPE) {
                return "B";
            } else if (type == Character.TYPE) {
                return "C";
            } else if (type == Short.TYPE) {
                return "S";
            } else if (type == Double.TYPE) {
                return "D";
            } else if (type == Float.TYPE) {
                return "F";
            } else {
                return "J";
            }
        }
        if (type.isArray()) {
            return "[" + descriptorOf(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
