// Stand-in for a minified library holder (xk): keeps a tag and what it is built with, a context
// alone, or a key factory and the content of the items it tags.
package xk;

public final class TaggedHolder {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedHolder(Object context) {
        this(0, context, null);
    }

    public TaggedHolder(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
