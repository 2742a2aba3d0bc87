// Stand-in for Kotlin reflection's Java class descriptor: a class read from Java.
package javadescriptors

interface JavaClass
