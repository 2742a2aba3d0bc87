package app.model;

/** The unit system that a tariff list's fares are measured in (a {@link Measurement}); a type only. */
public interface Measure {
}
