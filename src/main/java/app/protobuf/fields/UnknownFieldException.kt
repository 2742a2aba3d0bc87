/*
 * Holds a ProtoException whose message is either given directly or built from a field index.
 */
package app.protobuf.fields

import proto.ProtoException

@Suppress("unused")
open class UnknownFieldException : ProtoException {

    constructor(message: String) : super(message)

    constructor(index: Int) : super("An unknown field for index $index")

    constructor(message: String, index: Int) : super(message) {}

}
