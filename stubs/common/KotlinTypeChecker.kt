// Stand-in for Kotlin reflection's KotlinTypeChecker: compares types while reading metadata.
package common

interface KotlinTypeChecker
