// Stand-in for Play services' package manager wrapper: package info through the context's
// PackageManager.
package gmsbase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInspector {
    private final Context context;

    private PackageInspector(Context context) {
        this.context = context;
    }

    public static PackageInspector of(Context context) {
        return new PackageInspector(context);
    }

    public PackageInfo packageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
