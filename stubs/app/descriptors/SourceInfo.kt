// Stand-in for Kotlin reflection's SourceElement: where a declaration comes from.
package app.descriptors

interface SourceInfo
