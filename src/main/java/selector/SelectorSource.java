package selector;

/** Where a selector reads the choices it offers from. */
public interface SelectorSource {
}
