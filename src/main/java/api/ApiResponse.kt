package api

/**
 * A server answer: the decoded body it carries.
 */
class ApiResponse(@JvmField val body: Any?)
