/*
 * Creates a new top-level screen controller on each get() call, with kind choosing the screen and
 * its transition. Every screen is built on the host's provider cast to ServiceProvider. Kinds 0,
 * 1, 5, 9, 14 and 16 return the screen without assigning a transition, and kind 13 sets only a
 * result factory. The other kinds set a transition, and some of them also set a PairFactory result
 * factory.
 */
package app.ui.factory;

import app.controllers.ChildController;
import app.filter2.CouponCodeScreen;
import app.filter2.CouponScreen;
import app.filter2.FlowPresenter;
import app.filter2.MenuPresenter;
import app.filter2.ModePresenter;
import app.filter2.SavedPlacesPresenter;
import app.filter2.TripsScreen;
import app.filter2.WalletPresenter;
import app.info.InfoScreen;
import app.menu.MenuScreen;
import app.navigation.TransitionType;
import app.presenter2.PairFactory;
import app.services.ServiceProvider;
import app.settings.SettingsPresenter;
import java.util.function.Supplier;

public final class AnimatorFactory implements Supplier {
    /**
     * Several kinds give identical results: 3 and 6, 4 and 8, 14 and 16, and 15 together with
     * every kind above 16 or below 0.
     */
    public final int kind;
    public final ScreenProviderHost host;

    public AnimatorFactory(ScreenProviderHost host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object get() {
        // Branches that break leave the configured controller here for the single return at the
        // end; the other branches return directly.
        ChildController controller;
        switch(this.kind) {
            case 0: {
                return new SettingsPresenter((ServiceProvider)this.host.provider, 3);
            }
            case 1: {
                return new TripsScreen((ServiceProvider)this.host.provider);
            }
            case 2: {
                controller = new MenuScreen((ServiceProvider)this.host.provider);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 3: {
                // Kinds 3 and 6 pass true as WalletPresenter's second argument and slide
                // LEFT_TO_RIGHT. Kind 15 and the default pass false and use TO_BOTTOM.
                controller = new WalletPresenter((ServiceProvider)this.host.provider, true, null, null);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 4: {
                // ModePresenter gets 1 and RIGHT_TO_LEFT for kinds 4 and 8, but 0 and
                // LEFT_TO_RIGHT for kind 12.
                controller = new ModePresenter((ServiceProvider)this.host.provider, 1);
                controller.transition = TransitionType.RIGHT_TO_LEFT;
                break;
            }
            case 5: {
                return new MenuPresenter((ServiceProvider)this.host.provider);
            }
            case 6: {
                controller = new WalletPresenter((ServiceProvider)this.host.provider, true, null, null);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 7: {
                // FlowPresenter pairs its second argument with the PairFactory index: 1 with 14
                // here, and 0 with 4 for kind 10.
                controller = new FlowPresenter((ServiceProvider)this.host.provider, 1);
                controller.resultFactory = new PairFactory(14);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 8: {
                controller = new ModePresenter((ServiceProvider)this.host.provider, 1);
                controller.transition = TransitionType.RIGHT_TO_LEFT;
                break;
            }
            case 9: {
                return new InfoScreen((ServiceProvider)this.host.provider);
            }
            case 10: {
                controller = new FlowPresenter((ServiceProvider)this.host.provider, 0);
                controller.resultFactory = new PairFactory(4);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 11: {
                controller = new SavedPlacesPresenter((ServiceProvider)this.host.provider);
                controller.resultFactory = new PairFactory(7);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 12: {
                controller = new ModePresenter((ServiceProvider)this.host.provider, 0);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 13: {
                // Kind 13 assigns no transition, so CouponScreen keeps whatever transition it was
                // constructed with.
                controller = new CouponScreen((ServiceProvider)this.host.provider);
                controller.resultFactory = new PairFactory(5);
                break;
            }
            case 14: {
                return new CouponCodeScreen((ServiceProvider)this.host.provider);
            }
            case 15: {
                controller = new WalletPresenter((ServiceProvider)this.host.provider, false, null, null);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 16: {
                return new CouponCodeScreen((ServiceProvider)this.host.provider);
            }
            default: {
                controller = new WalletPresenter((ServiceProvider)this.host.provider, false, null, null);
                controller.transition = TransitionType.TO_BOTTOM;
            }
        }

        return controller;
    }
}
