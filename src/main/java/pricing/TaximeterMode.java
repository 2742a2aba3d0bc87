package pricing;

/**
 * How a tariff's taximeter charges: by the hour, or by time and distance.
 */
public enum TaximeterMode {
    TIME_HOURLY,
    TIME_AND_MILEAGE
}
