/*
 * Limits how much of a message its text form prints, through one filter value that is handed down
 * as printing descends into fields. Depth is the only implementation here; each forField call
 * gives the child filter one level shallower, until the depth reaches zero and isCollapsed turns
 * true. A depth of Integer.MAX_VALUE is never decreased, so NONE and ALL never collapse and differ
 * only in showing nulls. Most default methods just pass through to isCollapsed, showsNull,
 * isHidden or forField.
 */
package io;

/**
 * Decides how much of a message its text form shows: nested messages deeper than the filter's
 * depth print as "{..}", and null fields show only when the filter says so. The child filter of
 * a field is known under several names; each of them is this filter.
 */
public interface FieldFilter {
    /**
     * Depth 4: the root has depth 4, its fields 3, then 2, then 1, so a message four levels below
     * the root gets depth 0 and is collapsed.
     */
    FieldFilter DEFAULT = new Depth(4, false);
    FieldFilter NONE = new Depth(Integer.MAX_VALUE, false);
    FieldFilter ALL = new Depth(Integer.MAX_VALUE, true);

    /** True when the filter's depth is used up, so the message prints as "{..}". */
    boolean isCollapsed();

    boolean showsNull();

    /** The filter for field {@code tag} of the message. */
    <T extends FieldFilter> T forField(int tag);

    default boolean isEmpty() {
        return isCollapsed();
    }

    default boolean isTruncated() {
        return isCollapsed();
    }

    default boolean isExhausted() {
        return isCollapsed();
    }

    default boolean isLimitReached() {
        return isCollapsed();
    }

    default boolean isFiltered() {
        return isCollapsed();
    }

    default boolean isFolded() {
        return isCollapsed();
    }

    default boolean isAllHidden() {
        return isCollapsed();
    }

    default boolean isAbridged() {
        return isCollapsed();
    }

    /**
     * Depth does not override this, so for every Depth filter isExcluded and isSkipped are false
     * and isIncluded is true.
     */
    default boolean isHidden() {
        return false;
    }

    default boolean isExcluded() {
        return isHidden();
    }

    default boolean includeNulls() {
        return showsNull();
    }

    default boolean isSkipped() {
        return isHidden();
    }

    default boolean isIncluded() {
        return !isHidden();
    }

    default boolean isSummarized() {
        return isCollapsed();
    }

    default boolean isLarge() {
        return isCollapsed();
    }

    default boolean showsNulls() {
        return showsNull();
    }

    default boolean includesNull() {
        return showsNull();
    }

    default boolean includesNulls() {
        return showsNull();
    }

    default boolean isShownWhenNull() {
        return showsNull();
    }

    default boolean isForced() {
        return showsNull();
    }

    default boolean isRequired() {
        return showsNull();
    }

    default <T extends FieldFilter> T field(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T ruleFor(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T fieldInfo(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T getPolicy(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T fieldFor(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T child(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T getFieldState(int tag) {
        return forField(tag);
    }

    default <T extends FieldFilter> T fieldState(int tag) {
        return forField(tag);
    }

    /**
     * Implementing every field filter interface lets the unchecked cast in forField hand back this
     * object whichever of them the caller expects as T.
     */
    final class Depth implements FieldState, FieldRule, FieldPolicy, FieldSelection, FieldPresence, FieldAction,
            FieldCheck, FieldOptions, FieldInfo, app.filter.FieldFilterState {
        private final int depth;
        private final boolean nulls;

        Depth(int depth, boolean nulls) {
            this.depth = depth;
            this.nulls = nulls;
        }

        @Override
        public boolean isCollapsed() {
            // Less-or-equal rather than equal, because asking a collapsed filter for a field keeps
            // subtracting: depth 0 gives -1, which still counts as collapsed.
            return depth <= 0;
        }

        @Override
        public boolean showsNull() {
            return nulls;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends FieldFilter> T forField(int tag) {
            // The unbounded filters return themselves, so no new object is made per field and
            // their depth never drops below Integer.MAX_VALUE.
            return (T) (depth == Integer.MAX_VALUE ? this : new Depth(depth - 1, nulls));
        }
    }
}
