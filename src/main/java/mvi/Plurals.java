package mvi;

/** The plural forms of a noun: the one that goes with a count. */
public interface Plurals {
    String forCount(int count);
}
