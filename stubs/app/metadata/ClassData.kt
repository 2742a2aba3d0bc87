// Stand-in for Kotlin reflection's class data lookup: a source of class data (ClassDataFinder), the
// data it finds (ClassData) and the locator of a class's source element.
package app.metadata

import app.descriptors.SourceInfo
import app.names.ClassIdentifier
import app.proto.ClassProto
import app.resolve.NameTable
import app.versions.MetadataVersion

interface ClassDataSource {
    fun lookupClassData(classId: ClassIdentifier): ClassDataRecord?
}

class ClassDataRecord(
    @JvmField val nameResolver: NameTable,
    @JvmField val classProto: ClassProto,
    @JvmField val metadataVersion: MetadataVersion,
    @JvmField val sourceElement: SourceInfo,
)

fun interface SourceLocator {
    operator fun invoke(classId: ClassIdentifier): Any?
}
