package errors

/** The protocol errors the challenge messages are checked for. */
enum class ProtocolError {
    UnrecognizedCriticalMessageExtensions
}
