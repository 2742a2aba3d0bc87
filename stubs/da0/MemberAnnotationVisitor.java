// Stand-in for the Kotlin reflection runtime's member annotation visitor (da0.MemberAnnotationVisitor).
package da0;

public interface MemberAnnotationVisitor {
    KotlinCallback visitAnnotation(ka0.ClassId classId, sourcemodel.SourceElement source);
}
