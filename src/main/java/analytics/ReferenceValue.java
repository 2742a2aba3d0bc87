/*
 * Wraps a DisposableRef as a script value that exposes only a fixed table of native methods. Today
 * the table maps just "hasOwnProperty" to BuiltinOperator.PROPERTY_CHECK. Callers can check
 * hasProperty first, because getProperty throws for any name not in the table.
 */
package analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import util.Strings;

public final class ReferenceValue extends JsValue {
        public final DisposableRef wrapped;
        /**
         * The table is shared by every instance and cannot be modified, so adding to it at runtime
         * throws UnsupportedOperationException.
         */
        public static final Map<String, DisposableRef> PROPERTIES;

        static {
            Map<String, DisposableRef> properties = new HashMap<>();
            properties.put("hasOwnProperty", BuiltinOperator.PROPERTY_CHECK);
            PROPERTIES = Collections.unmodifiableMap(properties);
        }

        public ReferenceValue(DisposableRef wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public final String toString() {
            return wrapped.toString();
        }

        @Override
        public final Iterator<?> iterator() {
            return createIterator();
        }

        @Override
        public final DisposableRef getProperty(String key) {
            // For example, "hasOwnProperty" returns PROPERTY_CHECK, while "length" throws
            // IllegalStateException.
            if (PROPERTIES.containsKey(key)) {
                return PROPERTIES.get(key);
            } else {
                throw new IllegalStateException(Strings.format("Native Method ", key, " is not " +
                        "defined for type InstructionReference."));
            }
        }

        @Override
        public final boolean hasProperty(String key) {
            return PROPERTIES.containsKey(key);
        }

        @Override
        public final Object getWrappedObject() {
            // Returns the wrapped reference itself rather than a converted value.
            return wrapped;
        }
    }
