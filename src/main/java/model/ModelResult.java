package model;

/** The outcome of setting up a model: that it is ready. */
public final class ModelResult {
}
