// Stand-in for Kotlin reflection's Java method descriptor: a callable read from a Java class, and
// the Java declaration it came from.
package javadescriptors

import descriptors.Callable

interface JavaMethod : Callable {
    fun javaOriginal(): Callable
}
