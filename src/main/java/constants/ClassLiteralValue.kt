package constants

/** A class literal (`Foo::class`) as an annotation argument; its value is the [ClassValue]. */
class ClassLiteralValue(literal: ClassLiteral) : AnnotationValue(ClassValue(literal))
