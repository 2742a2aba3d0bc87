package cardinput

/** The details of a card as the user entered them in the card form. */
interface CardInput
