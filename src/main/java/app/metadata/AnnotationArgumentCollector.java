package app.metadata;

import da0.KotlinCallback;

/** Collects the arguments of one annotation as the reader visits them. */
public interface AnnotationArgumentCollector extends KotlinCallback {
}
