/*
 * Holds one entry list built by d_2.p from every IndicatorType value.
 */
package ui.indicator;

public abstract class IndicatorTypes {

    public static final enums.EnumEntryList values = com.bumptech.glide.d_2.p(indicators.IndicatorType.values());
}
