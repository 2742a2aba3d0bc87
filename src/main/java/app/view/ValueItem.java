package app.view;

import ui.Field;

/**
 * ValueHolder that also serves as a Field, with no added behaviour.
 */
public class ValueItem extends ValueHolder implements Field {
}
