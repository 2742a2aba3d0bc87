package requests

/**
 * How a request is sent: the default settings.
 */
class RequestSettings
