/*
 * Holds four attribute ids in one static array, in a fixed order.
 */
package ui.click;

public abstract class ThemeAttributes {

    public static final int[] attributeIds = new int[]{2130968754, 2130968755, 2130968756, 2130968757};

}
