// Stand-in for Kotlin reflection's NotFoundClasses (placeholders for classes whose metadata is
// missing); callers only hand it on.
package notfound

class NotFoundClasses
