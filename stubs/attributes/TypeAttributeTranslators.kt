// Stand-in for Kotlin reflection's TypeAttributeTranslators: the translators of type attributes.
package attributes

class TypeAttributeTranslators(@JvmField val translators: List<Any?>)
