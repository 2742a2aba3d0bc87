package challenge

import java.io.Serializable

/**
 * The settings that a 3-D Secure challenge request was sent with; a successful request hands
 * them on with its request and response data, so that the next challenge message goes out alike.
 */
class ChallengeRequestConfig : Serializable
