package taxioptions

/**
 * The screen that lists the options of a taxi order.
 */
interface TaxiOptionsHost
