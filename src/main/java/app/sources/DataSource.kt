package app.sources

/** Where a load controller takes its items from: it answers a load request with a result or the failure. */
interface DataSource {
    suspend fun load(request: LoadRequest): Result<Any?>
}
