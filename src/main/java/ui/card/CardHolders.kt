package ui.card

/**
 * The row holders a card list binds: a wallet store row, and a card action row.
 */
interface PaymentFlowFunction

interface FlowHolder
