package listitems

/** A row of a grouped list: a group's header or one of the items under it. */
interface GroupHeaderItem
