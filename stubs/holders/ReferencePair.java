// Stand-in for a library's pair of references (holders.ReferencePair), cleared when no longer needed.
package holders;

public final class ReferencePair {
    public Object first;
    public Object second;

    public ReferencePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
