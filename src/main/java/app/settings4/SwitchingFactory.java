/*
 * Creates a settings object from the owner module's context on each invoke: kind 0 gives
 * MainSettings and any other kind gives ExtraSettings, new every time.
 */
package app.settings4;

import kotlin.jvm.functions.Function0;

public final class SwitchingFactory implements Function0 {
    public final int kind;
    public final SettingsModule owner;

    public SwitchingFactory(SettingsModule settingsModule, int i) {
        this.kind = i;
        this.owner = settingsModule;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MainSettings(this.owner.context);
            default:
                return new ExtraSettings(this.owner.context);
        }
    }
}
