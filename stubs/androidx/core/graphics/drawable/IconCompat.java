// Stand-in for androidx IconCompat: an icon from a package's drawable resource.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final String packageName;
    private final int resId;

    private IconCompat(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }

    /**
     * The resources argument is ignored here; IconCompat looks the ID up through it and throws
     * when it is missing.
     */
    public static IconCompat createWithResource(Resources resources, String packageName, int resId) {
        if (packageName == null) throw new IllegalArgumentException("Package must not be null.");
        if (resId == 0) throw new IllegalArgumentException("Drawable resource ID must not be 0");
        return new IconCompat(packageName, resId);
    }

    public int getResId() {
        return resId;
    }

    public Icon toIcon() {
        return Icon.createWithResource(packageName, resId);
    }
}
