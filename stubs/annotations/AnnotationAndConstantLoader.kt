// Stand-in for Kotlin reflection's AnnotationAndConstantLoader (loads annotations and constants
// from metadata); callers only hand it on.
package annotations

interface AnnotationAndConstantLoader
