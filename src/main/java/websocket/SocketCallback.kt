/*
 * Applies one web socket lifecycle step to the OpenSocket held by a SocketListener and to its
 * ConnectionSession. It runs as a task queued through SocketListener.postTask while holding the
 * listener's lock. Each step first checks the socket's connectionState ordinal and throws
 * IllegalStateException on a wrong one: onOpen needs ordinal 2, onConnected needs 0, and onClosed
 * needs 1. Open and connected also check the session's socket and numeric state, moving the state
 * from 3 to 1 and then to 2, so these steps must arrive in that order.
 */
package websocket

import app.connect.ConnectionSession
import model.ConnectionEstablished

// One socket state transition: 0 closes, 1 handles onConnected, 2 handles onClosed, any other value handles onOpen.
class SocketCallback(val listener: SocketListener, val action: Int) : () -> Unit {
    override fun invoke() {
        when(action) {
            2 -> {
                val pagerState = listener.socketAdapter
                val connectionSession = pagerState.session as ConnectionSession

                when(pagerState.connectionState.ordinal) {
                    0 -> {
                        throw IllegalStateException("Wrong call onClosed when already connecting.")
                    }
                    1 -> {
                    }
                    2 -> {
                        throw IllegalStateException("Wrong call onClosed when already disconnected.")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                connectionSession.detachSocket(pagerState)
                connectionSession.handleClosed(pagerState)
            }
            1 -> {
                val pagerState = listener.socketAdapter
                val connectionSession = pagerState.session as ConnectionSession

                when(pagerState.connectionState.ordinal) {
                    0 -> {
                    }
                    1 -> {
                        throw IllegalStateException("Wrong call onConnected when already connected.")
                    }
                    2 -> {
                        throw IllegalStateException("Wrong call onConnected when disconnected.")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                pagerState.connectionState = SocketState.CONNECTED

                val now = System.currentTimeMillis()
                connectionSession.lastActivity = now

                // The session must still hold this socket with state 1, as the open step leaves
                // it; any mismatch is reported through the session logger and then thrown, and the
                // session state stays at 1.
                if (connectionSession.socket != pagerState || connectionSession.state != 1) {
                    val ex3 =
                        IllegalStateException("Wrong socket call onConnected(" + pagerState.toString() + "), currentSocket=" + connectionSession.socket.toString() + " currentState=" + analytics.StringFormatter.stateName(
                            connectionSession.state
                        ))
                    connectionSession.logger.report(ex3)
                    throw ex3
                }

                // State 2 and the handler attach happen inside one lock on the session, so code
                // that also locks the session never sees one without the other; a null handler
                // skips only the attach.
                synchronized(connectionSession) {
                    connectionSession.state = 2
                    connectionSession.handler?.attach(connectionSession)
                }
                val session = connectionSession.owner
                // The log, the ConnectionEstablished event and the scheduler listener call happen
                // only when the owner still reports this session as its current connection, and
                // all three run under the scheduler's lock.
                if (session != null && session.isCurrentConnection("onConnected", connectionSession)) {
                    val scheduler = session.owner
                    synchronized(scheduler) {
                        scheduler.log.info("Transport established to {}.", session.endpoint.address())
                        session.stateMachine.post(ConnectionEstablished(System.currentTimeMillis()))
                        scheduler.listener.onEstablished(session.endpoint)
                    }
                    return
                }
            }
            // Closing skips every state check and just closes the adapter.
            0 -> {
                val pagerState = listener.socketAdapter
                pagerState.close()
            }
            else -> {
                val pagerState = listener.socketAdapter
                val connectionSession = pagerState.session as ConnectionSession

                when(pagerState.connectionState.ordinal) {
                    0 -> {
                        throw IllegalStateException("Wrong call onOpen when already connecting.")
                    }
                    1 -> {
                        throw IllegalStateException("Wrong call onOpen when already connected.")
                    }
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                pagerState.connectionState = SocketState.CONNECTING

                val now = System.currentTimeMillis()
                connectionSession.lastActivity = now

                // A session may take a new socket only when no socket is bound and its state is 3.
                // For example, state 3 becomes 1 here and 2 in the connected step, and a second
                // open on the same session then fails this check.
                if (connectionSession.socket != null || connectionSession.state != 3) {
                    val ex3 =
                        IllegalStateException("Wrong socket call onOpen(" + pagerState.toString() + "), currentSocket=" + connectionSession.socket.toString() + " currentState=" + analytics.StringFormatter.stateName(
                            connectionSession.state
                        ))
                    connectionSession.logger.report(ex3)
                    throw ex3
                }

                connectionSession.state = 1
                // Binding the socket here is what lets the connected step's identity check pass
                // for this adapter.
                connectionSession.socket = pagerState
                val session = connectionSession.owner
                if (session != null && session.isCurrentConnection("onOpen", connectionSession)) {
                    val scheduler = session.owner
                    synchronized(scheduler) {
                        scheduler.log.info("Connection opened to {}.", session.endpoint.address())
                    }
                    return
                }
            }
        }
    }
}
