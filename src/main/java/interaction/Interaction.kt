package interaction

/** Something the user does to a component (a press, a drag, a focus), as the component hears of it. */
interface Interaction
