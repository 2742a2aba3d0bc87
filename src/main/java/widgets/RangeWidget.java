package widgets;

/**
 * A control that picks a value within bounds.
 */
public interface RangeWidget {
    void setRange(Long min, Long max);

    void setValue(Integer value);
}
