package app.flow;

import android.view.View;

import app.icons.IconProvider;
import app.list2.SimpleViewBinder;
import app.ride.session.SessionHolder;
import app.session2.SessionState;
import app.toolbar.ToolbarModel;
import nk.Environment;

/**
 * The view model of a screen with a back-title toolbar and a header (kind 3): its model (a
 * SessionState whose toolbar and header are made here), the icons and the session whose texts it
 * shows.
 */
public final class ToolbarState {
    /** The texts of the screen's own header (the wallet's about page's). */
    public final class Settings {
        public String title() {
            return app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.Texts_WalletAbout);
        }
    }

    /** The toolbar's icon and title, bound to the view tagged "toolbar". */
    static final class ToolbarBinder extends SimpleViewBinder implements ToolbarModel {
        ToolbarBinder(SessionState owner) {
            super(owner, target -> find(target, "toolbar"));
        }

        @Override
        public void setTitle(String title) {
            super.setTitle(title);
        }
    }

    public final Environment environment;
    public final int kind;
    public final Object model;
    public final IconProvider icons;
    public final SessionHolder session;

    public ToolbarState(Environment environment, int kind) {
        this.environment = environment;
        this.kind = kind;
        this.icons = environment.icons;
        this.session = environment.session;
        SessionState state = new SessionState(environment);
        state.toolbar = new ToolbarBinder(state);
        state.header = new SimpleViewBinder(state, target -> find(target, "header"));
        this.model = state;
    }

    public Settings settings() {
        return new Settings();
    }

    static View find(Object target, String tag) {
        if (target instanceof android.app.Activity) {
            target = ((android.app.Activity) target).getWindow().getDecorView();
        }
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
