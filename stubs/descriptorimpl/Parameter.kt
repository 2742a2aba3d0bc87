// Stand-in for Kotlin reflection's ValueParameterDescriptor: one value parameter of a callable.
package descriptorimpl

interface Parameter
