package tracking

/**
 * How the emergency call was placed; logged with the event that reports it. No way is named by
 * the code here yet.
 */
enum class SosCallWay
