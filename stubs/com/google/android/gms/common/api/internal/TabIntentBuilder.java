// Stand-in for the Custom Tabs intent builder that the app's build folded under a Play services name:
// configure turns the share action off; build returns the view intent (subject) and its start options.
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public void configure() {
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
    }

    public Launch build() {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        return new Launch(intent, null);
    }

    public static final class Launch {
        public final Intent subject;
        public final Bundle options;

        Launch(Intent subject, Bundle options) {
            this.subject = subject;
            this.options = options;
        }
    }
}
