package choices

/**
 * One choice among several; preferred ones are offered first.
 */
interface Choice {
    val preferred: Boolean
}
