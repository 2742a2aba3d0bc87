package data;

/**
 * Value that a control produces; a type only.
 */
public interface DataValue {
}
