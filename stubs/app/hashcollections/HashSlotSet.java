// Stand-in for Compose's ScatterSet (minified as app.hashcollections.HashSlotSet): the element slots
// and the metadata words, one byte per slot, a byte below 0x80 marking a slot in use.
package app.hashcollections;

public class HashSlotSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0xFFFFFFFFFFFFFFFFL};
}
