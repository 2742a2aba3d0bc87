// Stand-in for Kotlin reflection's ClassDataFinder (finds a class's metadata by its id); callers
// only hand it on.
package classdata

interface ClassDataFinder
