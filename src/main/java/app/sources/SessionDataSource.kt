package app.sources

import app.session.Session

/** The session's state as a data source: a load answers the orders the session holds running, at most the request's size. */
class SessionDataSource(@JvmField val session: Session) : DataSource {
    override suspend fun load(request: LoadRequest): Result<Any?> = Result.success(session.activeOrders.take(request.size))
}
