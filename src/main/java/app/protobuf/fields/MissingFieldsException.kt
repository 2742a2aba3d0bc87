/*
 * Holds a ProtoException that also carries the list of missing fields.
 */
package app.protobuf.fields

import proto.ProtoException

class MissingFieldsException(
    val missingFields: List<*>,
    message: String?,
    cause: MissingFieldsException?
) : ProtoException(message, cause)
