// Stand-in for a size-bounded queue (minified as nn.b_2, like Guava's EvictingQueue): adding to a
// full queue drops its oldest element first.
package nn;

import java.util.ArrayDeque;

public final class b_2 extends ArrayDeque<Object> {
    public final int maxSize;

    public b_2(int maxSize) {
        super(maxSize);
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(Object element) {
        if (maxSize == 0) {
            return true;
        }
        if (size() == maxSize) {
            poll();
        }
        return super.add(element);
    }
}
