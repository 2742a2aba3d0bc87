package app.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.text.NumberFormat;

import app.core.AppContext;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The bonus screen's component over the app's context: its module, and the parts its bindings are
 * given from the app (navigation, analytics, resources, the amounts' format) and from its core
 * (the services' settings).
 */
public final class BonusComponent {
    /** The app's parts the bonus screen takes. */
    public final class Graph {
        /** Where the bonus screen's navigation requests go. */
        public PublishSubject<Object> navigation() {
            return navigation;
        }

        /** What the bonus screen's events are tracked with: each event's name and its parameters. */
        public java.util.function.BiConsumer<String, Object> analytics() {
            return analytics.Analytics::track;
        }

        public Resources resources() {
            return context.application.getResources();
        }

        /** Formats the amounts in the user's locale. */
        public NumberFormat formatter() {
            return NumberFormat.getNumberInstance();
        }
    }

    /** The component's core: the services. */
    public final class Core {
        public Services services() {
            return new Services();
        }
    }

    /** The services of the core: the bonus settings. */
    public final class Services {
        public SharedPreferences settings() {
            return context.application.getSharedPreferences("bonus", Context.MODE_PRIVATE);
        }
    }

    public final AppContext context;
    public final int kind;
    public final Object module = new BonusModule();
    public final Core core = new Core();
    private final PublishSubject<Object> navigation = PublishSubject.create();
    private final Graph graph = new Graph();

    public BonusComponent(AppContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Graph appComponent() {
        return graph;
    }
}
