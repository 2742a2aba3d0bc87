package protocol

/**
 * The protocol of an endpoint. Nothing names one yet; they travel by name.
 */
enum class ProtocolType
