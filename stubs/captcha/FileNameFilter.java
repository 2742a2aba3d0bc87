// Stand-in for the events SDK's report file filters (minified as captcha.FileNameFilter): kind 7
// picks crash shield reports, kind 8 error reports (prefix, digits, ".json").
package captcha;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 7 ? "shield_log_" : "error_log_";
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
