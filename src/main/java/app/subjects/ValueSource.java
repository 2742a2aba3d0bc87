package app.subjects;

import subjects.ChangeListener;

/** A stream of updates that its owner sends values into, told to each subscriber as they come. */
public final class ValueSource extends ChangeListener<Object> {
}
