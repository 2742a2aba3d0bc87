package ay;

/** The look of a screen's parts, as its presenter applies it: the style of its text inputs and lists. */
public interface Theme {
    Object inputStyle();

    Object listStyle();
}
