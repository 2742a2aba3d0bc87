// Stand-in for the result of one network request: the request's id and the response.
package requests

import app.http.HttpResponse

class NetworkResult(val id: Any?, val response: HttpResponse)
