// Stand-in for the payment SDK's answer to a session or payment request.
package api

class SessionResponse
