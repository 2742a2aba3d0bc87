// Stand-in for the Kotlin compiler's TypeSystemContext: the questions asked of types and their
// constructors.
package typesystem;

import typemodel.ClassRef;
import typemodel.KotlinType;
import typemodel.TypeAliasRef;

public interface TypeContext {
    KotlinType toClassType(ClassRef classRef);

    KotlinType expandTypeAlias(TypeAliasRef typeAlias);

    TypeAliasRef toTypeAlias(ClassRef classRef);

    ClassRef descriptorToClass(Object descriptor);

    boolean isNullable(TypeAliasRef type);

    boolean isInline(TypeAliasRef type);

    boolean isEnumEntryType(TypeAliasRef type);

    TypeAliasRef innerTypeOf(ClassRef classRef);

    int argumentCount(KotlinType type);
}
