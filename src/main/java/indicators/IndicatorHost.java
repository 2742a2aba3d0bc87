package indicators;

/**
 * Holds the lazily made parts of an indicator screen: two lists and a toggle, each read through
 * its lazy value.
 */
public class IndicatorHost {
    public Object first;
    public Object second;
    public Object third;

    public IndicatorHost(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
