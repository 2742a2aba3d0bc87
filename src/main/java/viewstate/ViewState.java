package viewstate;

import java.util.Objects;

/**
 * What a view shows: its content (an EmptyContent while there is nothing to show yet) and its
 * primary and secondary values. Two states are equal when all three are.
 */
public final class ViewState {
    public final Object content;
    public final Object primaryValue;
    public final Object secondaryValue;

    public ViewState(Object content, Object primaryValue, Object secondaryValue) {
        this.content = content;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState state = (ViewState) other;
        return Objects.equals(content, state.content) && Objects.equals(primaryValue, state.primaryValue)
                && Objects.equals(secondaryValue, state.secondaryValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, primaryValue, secondaryValue);
    }
}
