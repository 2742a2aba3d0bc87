package parsing

/** What reads the app's models from their stored or sent forms; the helpers that do it implement it. */
interface ModelParser
