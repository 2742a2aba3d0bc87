package promo

/** What the promotions are fetched through: [fetcher] sends the request, [api] is the client it uses. */
class PromoService(@JvmField val fetcher: PromoFetcher, @JvmField val api: Any?)

/** Fetches the promotions for a service; the answer is the stream of what the server sent. */
fun interface PromoFetcher {
    fun fetch(service: PromoService, onResult: Any, callback: Any): Any
}
