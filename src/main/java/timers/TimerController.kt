package timers

import controllers.BaseController

/**
 * The controller of a screen that shows a time of day: its view is a schedule.AppSource, whose
 * time text it writes with the screen's time format.
 */
open class TimerController(serviceProvider: Any?) : BaseController(serviceProvider)
