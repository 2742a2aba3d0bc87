// Stand-in for the Kotlin reflection runtime's member annotation visitor (da0.MemberAnnotationVisitor).
package da0;

public interface MemberAnnotationVisitor {
    KotlinCallback visitAnnotation(names.ClassId classId, sourcemodel.SourceElement source);
}
