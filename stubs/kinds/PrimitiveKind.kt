// Stand-in for Kotlin reflection's primitive types.
package kinds

enum class PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE,
}
