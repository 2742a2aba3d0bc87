package platform

import reporting.EventReporter

/**
 * Reports the payment flow's events through [reporter].
 */
class ReportingService(@JvmField val reporter: EventReporter)
