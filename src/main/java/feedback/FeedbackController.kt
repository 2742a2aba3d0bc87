package feedback

import controllers.BaseController

/**
 * The controller of the feedback screen: its view is a [FeedbackView], whose comment field it
 * fills (at most 300 characters are kept).
 */
open class FeedbackController(serviceProvider: Any?) : BaseController(serviceProvider)
