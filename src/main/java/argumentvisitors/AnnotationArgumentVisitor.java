package argumentvisitors;

import constants.ClassLiteral;
import names.ClassId;
import names.Name;

/**
 * Reads the arguments of one annotation from class metadata: each named value, enum entry, class
 * literal, nested annotation or array, then visitEnd once all are read.
 */
public interface AnnotationArgumentVisitor {
    void visitValue(Name name, Object value);

    void visitEnum(Name name, ClassId enumClassId, Name enumEntryName);

    void visitClassLiteral(Name name, ClassLiteral value);

    /** A visitor for a nested annotation of the given class, as the argument called name. */
    AnnotationArgumentVisitor loadClass(ClassId classId, Name name);

    /** A visitor for the array-valued argument called name. */
    AnnotationArrayArgumentVisitor visitAnnotation(Name name);

    void visitEnd();
}
