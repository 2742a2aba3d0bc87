// Stand-in for Kotlin metadata's version.
package app.versions

interface MetadataVersion
