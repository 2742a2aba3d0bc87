package app.form2;

/**
 * The single view type that ItemRow returns and checks when diffing.
 */
public enum ItemViewType {
    ITEM
}
