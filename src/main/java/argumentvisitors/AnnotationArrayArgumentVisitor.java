package argumentvisitors;

/**
 * A visitor of one array-valued argument of an annotation, as handed out by a metadata context
 * while it reads the annotation's arguments.
 */
public interface AnnotationArrayArgumentVisitor {
}
