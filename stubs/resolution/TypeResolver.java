// Stand-in for the Kotlin reflection runtime's binary class annotation loader (named
// resolution.TypeResolver): it tells skipped annotation classes, and makes the visitors that read an
// annotation's arguments into a result list.
package resolution;

import argumentvisitors.AnnotationArgumentVisitor;
import constants.AnnotationValue;
import app.metadata.AnnotationArgumentCollector;
import da0.KotlinCallback;
import java.util.List;
import names.ClassId;
import names.Name;
import sourcemodel.SourceElement;

public interface TypeResolver {
    boolean isSkippedClass(ClassId classId);

    AnnotationArgumentVisitor createVisitor(ClassId annotationClassId, SourceElement source, List<Object> result);

    AnnotationArgumentCollector loadAnnotation(ClassId annotationClassId, SourceElement source, List<Object> result);

    /** The constant an argument's value stands for. */
    static AnnotationValue createConstantValue(TypeResolver resolver, Name name, Object value) {
        return new AnnotationValue(value);
    }
}
