// Stand-in for the measurement library's upload source (app.core.UploadSource): where the config reads
// its upload settings; the package name it uploads for.
package app.core;

public final class UploadSource {
    public final String packageName;

    public UploadSource(String packageName) {
        this.packageName = packageName;
    }
}
