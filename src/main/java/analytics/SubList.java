/*
 * Index i reads the backing list at i + offset; offset and length are not checked here.
 */
package analytics;

/**
 * A view of length elements of an ImmutableList, starting at offset.
 */
public final class SubList extends ImmutableList {

    public final ImmutableList list;
    public final int offset;
    public final int length;

    public SubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // With length 3, index 3 throws even if the backing list holds more.
        Operations.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
