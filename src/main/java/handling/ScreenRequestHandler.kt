package handling

import requests.Request

/** A presenter that answers the requests its screen makes: [handle] takes one with what it asks. */
interface ScreenRequestHandler {
    fun <I, O> handle(request: Request<I, O>, input: I)
}
