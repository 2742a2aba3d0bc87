// Stand-in for Firebase's library version: one library's name and version, as components declare them (callers only name the type).
package version;

public final class VersionEntry {
}
