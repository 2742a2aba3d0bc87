package commands

/** The server request that commands carry on the dispatch bus: the same request calls send. */
typealias Request = calls.Request
