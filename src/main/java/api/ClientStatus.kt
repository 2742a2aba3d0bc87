package api

/** The client's status as the server reports it; the status relay keeps the latest and passes it on whole. */
class ClientStatus
