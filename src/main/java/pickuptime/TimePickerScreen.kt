package pickuptime

/**
 * The pickup time screen: a time picker with cancel and order-now actions.
 */
interface TimePickerScreen
