/*
 * Distinguishes the two view types of the grouped list: item rows and letter headers.
 */
package listing;

public enum ItemType {
    ITEM,
    HEADER;
    ItemType() {
    }
}
