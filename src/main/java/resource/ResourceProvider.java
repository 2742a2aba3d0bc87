package resource;

import android.content.Context;
import android.content.res.Resources;

/** The app's resources, as the screens' texts are looked up in them. */
public class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Context context) {
        this.resources = context.getResources();
    }
}
