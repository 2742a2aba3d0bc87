// Stand-in for the serialization library's nullable descriptor: wraps a descriptor, marking its values as nullable.
package wrappers;

import descriptors.Descriptor;

public class NullableDescriptor implements Descriptor {
    public final Descriptor original;

    public NullableDescriptor(Descriptor original) {
        this.original = original;
    }

    /** The wrapped descriptor's name, marked nullable. */
    @Override
    public String getSerialName() {
        return original.getSerialName() + "?";
    }
}
