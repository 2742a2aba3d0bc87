package remote

/**
 * What turns a remote call's answer into the result of the call's task; a [CallbackStub] carries it
 * to the remote side.
 */
interface RemoteCallResultHandler
