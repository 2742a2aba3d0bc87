package app.chatui;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.AppComponent;
import app.event.ChatEvent;
import app.event.ChatEventType;
import app.list2.ListDelegate;
import app.list2.ListHost;
import app.list2.TextFieldBinder;
import app.list2.ViewBinderBase;
import app.places.ScreenValueMapper;
import app.ride.session.SessionHolder;
import app.rides.RideOptionItem;
import app.services.ServiceProvider;
import app.topup.ui.ChatViewCommand;
import app.topup.ui.TopUpMessage;
import app.ui.Screen;
import drawables.IconResources;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import java.util.function.Consumer;
import screens.ScreenContext;

/**
 * The order chat screen, over the screen's context: its binding, the session whose texts it shows,
 * the icons, and whether it shows the call action and the message input. Sending asks for the
 * typed message through sendRequests. Its view model over the chat activity's views (ChatActivity):
 * the typed message and the messages, one a row; the presenter hears what is typed and each send,
 * and tells it to clear the input and which messages to show.
 */
public final class ChatScreen extends ViewBinderBase implements Screen, ListHost, Consumer<Object> {
    public final ChatScreenBinding binding;
    public final SessionHolder sessionHolder;
    public final IconResources icons;
    public boolean showAction;
    public boolean showInput;
    /** A send click, for the presenter that follows it. */
    public final y70.h_2<Object> sendRequests = new y70.h_2<>();
    public final TextFieldBinder input = createTextField(new ScreenValueMapper(10));
    public final ListDelegate messages = new ListDelegate(this, new ScreenValueMapper(12));

    public ChatScreen(ScreenContext context) {
        super(null);
        AppComponent component = ((ServiceProvider) context).injector.appComponent;
        this.sessionHolder = component.sessionHolder();
        this.icons = component.icons()::get;
        this.binding = new ChatScreenBinding(this);
        // Each message's row shows its text.
        messages.setItemListener(new sections.RowBinderListener((row, view) -> ((TextView) ((RecyclerView.ViewHolder) view).itemView).setText(((RideOptionItem) row).title)));
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        binding.bind(target);
    }

    /** What is typed (the draft), each send and the toolbar's back. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(
                reactive.Observable.wrap(input.textChanges).rx().map(text -> new ChatEvent(ChatEventType.TEXT_CHANGED, ((java.util.Optional<?>) text).orElse(null))),
                reactive.Observable.wrap(sendRequests).rx().map(send -> new ChatEvent(ChatEventType.SEND, null)),
                reactive.Observable.wrap(binding.toolbar.g()).rx().map(click -> new ChatEvent(ChatEventType.BACK, null)));
    }

    /** A command of the presenter: clear the input, or the messages to show. */
    @Override
    public void accept(Object event) {
        TopUpMessage command = (TopUpMessage) event;
        if (command.type == ChatViewCommand.CLEAR_INPUT) {
            input.setValue(null);
        } else if (command.type == ChatViewCommand.SHOW_MESSAGES) {
            messages.setItems((List<?>) command.payload);
        }
    }
}
