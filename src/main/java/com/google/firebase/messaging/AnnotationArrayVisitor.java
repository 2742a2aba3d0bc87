package com.google.firebase.messaging;

import argumentvisitors.AnnotationArrayArgumentVisitor;

/**
 * Visitor of one array argument of an annotation: the type resolver it reads with, the argument's
 * name, the annotation context it belongs to and the elements read so far.
 */
public final class AnnotationArrayVisitor implements AnnotationArrayArgumentVisitor {
    public Object loader;
    public Object name;
    public Object parent;
    public Object elements;
}
