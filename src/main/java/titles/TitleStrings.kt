package titles

/** The titles of a list's sections: the primary and the secondary one. */
interface TitleStrings {
    fun primaryTitle(): String?

    fun secondaryTitle(): String?
}
