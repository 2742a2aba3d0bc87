/*
 * Handles one result for a settings presenter, choosing the handling by the mode fixed at
 * construction. Mode 0 takes the result as a collection, maps it through a SwitchFunction bound to
 * the presenter, and shows a detail state with a left-arrow icon, the presenter's title and
 * subtitle, and the mapped records. Any other mode takes the result as a Boolean.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.Collection;

import app.settings.SettingsPresenter;

import app.util4.CollectionUtils;

import app.dispatch5.SwitchFunction;

import app.state3.DetailState;

import app.controllers.ChildController;

public final class ResultConsumer implements c70.f_2 {
    public final int mode;
    public final SettingsPresenter target;

    public ResultConsumer(SettingsPresenter settingsPresenter, int mode) {
        this.mode = mode;
        this.target = settingsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Collection fields = (Collection) obj;
                SettingsPresenter settingsPresenter = this.target;
                ArrayList records = CollectionUtils.map(fields, new SwitchFunction(settingsPresenter, 4));
                settingsPresenter.showState(new DetailState(settingsPresenter.icons.icon("ARROW_LEFT"), true, settingsPresenter.strings.titleText(), false, settingsPresenter.strings.subtitleText(), null, records));
                return;
            default:
                Boolean bool = (Boolean) obj;
                // The settings presenter is used here as a ChildController. getClass throws
                // NullPointerException on a null target before finish is reached.
                ChildController childController = this.target;
                childController.getClass();
                // Only true finishes the controller; false leaves it running.
                if (bool.booleanValue()) {
                    childController.finish();
                    return;
                }
                return;
        }
    }
}
