/*
 * Represents script control signals as shared named markers or as a RETURN instance carrying a
 * value. The marker constants are compared by identity, while each return creates a new instance.
 * getWrappedObject yields the carried value for a return and null for a marker.
 */
package analytics;

import tb.Assert;

/**
 * The control values should be one of the following: null, undefined, a return value, a break, or a
 * continue.
 */
public final class ControlValue extends JsValue {
        public static final ControlValue NULL = new ControlValue("NULL");
        public static final ControlValue UNDEFINED = new ControlValue("UNDEFINED");
        public static final ControlValue BREAK = new ControlValue("BREAK");
        public static final ControlValue CONTINUE = new ControlValue("CONTINUE");
        public final String name;
        /**
         * True only for instances built by the value constructor.
         */
        public final boolean hasReturnValue;
        public final JsValue returnValue;

        public ControlValue(String name) {
            this.name = name;
            this.hasReturnValue = false;
            this.returnValue = null;
        }

        public ControlValue(JsValue value) {
            // A return must carry a non-null value.
            Assert.checkNotNull(value);
            this.name = "RETURN";
            this.hasReturnValue = true;
            this.returnValue = value;
        }

        @Override
        public final String toString() {
            return this.name;
        }

        @Override
        public final Object getWrappedObject() {
            return this.returnValue;
        }
    }
