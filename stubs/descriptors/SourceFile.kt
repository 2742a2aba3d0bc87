// Stand-in for Kotlin reflection's SourceFile: the file a declaration came from; NO_SOURCE_FILE
// when unknown.
package descriptors

interface SourceFile {
    companion object {
        @JvmField
        val NO_SOURCE_FILE: SourceFile = object : SourceFile {}
    }
}
