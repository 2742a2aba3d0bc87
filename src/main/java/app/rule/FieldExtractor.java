/*
 * Returns one built-in targeting attribute chosen by kind: build, language, version, app id, OS,
 * current time or country.
 */
package app.rule;

import app.targeting.TargetingContext;

import java.time.ZonedDateTime;

public final class FieldExtractor implements Extractor {

    public final int kind;

    public FieldExtractor(int i) {
        this.kind = i;
    }

    @Override // app.rule.Extractor
    public final Object extract(TargetingContext context) {
        switch (this.kind) {
            case 0:
                return context.appBuild;
            case 1:
                return context.deviceLanguage;
            case 2:
                return context.appVersion;
            case 3:
                return context.appId;
            case 4:
                return context.deviceOs;
            case 5:
                // Kind 5 ignores the context and reads the clock on each call, in the default
                // zone.
                return ZonedDateTime.now();
            default:
                String str = context.deviceCountry;
                // Kind 6 and above land here; a missing country stays null, and upper-casing uses
                // the default locale.
                return str != null ? str.toUpperCase() : null;
        }
    }
}
