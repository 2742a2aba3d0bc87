package host

/** Something that hosts a screen's content. */
interface ContentHost
