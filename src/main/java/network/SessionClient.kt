package network

import app.session.SessionProvider

/**
 * Reaches the server through the sessions that [sessions] gives.
 */
class SessionClient(@JvmField val sessions: SessionProvider)
