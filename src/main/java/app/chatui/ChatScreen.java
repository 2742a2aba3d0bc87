package app.chatui;

import app.di.AppComponent;
import app.list2.ListHost;
import app.ride.session.SessionHolder;
import app.services.ServiceProvider;
import app.ui.Screen;
import drawables.IconResources;
import screens.ScreenContext;

/**
 * The order chat screen, over the screen's context: its binding, the session whose texts it shows,
 * the icons, and whether it shows the call action and the message input. Sending asks for the
 * typed message through sendRequests.
 */
public final class ChatScreen implements Screen, ListHost {
    public final ChatScreenBinding binding;
    public final SessionHolder sessionHolder;
    public final IconResources icons;
    public boolean showAction;
    public boolean showInput;
    /** A send click, for the presenter that follows it. */
    public final y70.h_2<Object> sendRequests = new y70.h_2<>();

    public ChatScreen(ScreenContext context) {
        AppComponent component = ((ServiceProvider) context).injector.appComponent;
        this.sessionHolder = component.sessionHolder();
        this.icons = component.icons()::get;
        this.binding = new ChatScreenBinding(this);
    }
}
