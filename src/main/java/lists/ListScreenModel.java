package lists;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list2.TextBinder;
import app.state3.DetailState;
import app.state3.EmptyState;
import app.state3.OptionState;
import app.state3.SingleState;

import binding.BinderHost;

import booking.ScreenModel;

import sn.com.senexpat.dakar.passager.R;

/**
 * The view model of a list screen: its title and subtitle, its rows (one for each option of the
 * state it is shown) and its back button. A row's click is the row's item chosen (SingleState),
 * the back button leaves (EmptyState).
 */
public final class ListScreenModel extends ScreenModel implements java.util.function.Consumer<Object> {
    public final TextBinder title = new TextBinder(this, target -> ((Activity) target).findViewById(R.id.list_title));
    public final TextBinder subtitle = new TextBinder(this, target -> ((Activity) target).findViewById(R.id.list_subtitle));
    private final io.reactivex.rxjava3.subjects.PublishSubject<Object> chosen = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** The options shown as rows, from the last state. */
    private java.util.List<?> options = java.util.Collections.emptyList();
    private Activity activity;

    public ListScreenModel(BinderHost host) {
        super(host);
    }

    /** What the screen's views report: the rows chosen and the back button. */
    public reactive.Observable<Object> actions() {
        return reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.merge(chosen,
                reactive.Observable.wrap(navigationButton.g()).rx().map(click -> new EmptyState())));
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        activity = (Activity) target;
        showRows();
    }

    @Override
    public void unbind() {
        super.unbind();
        activity = null;
    }

    /** A state of the list: its title, subtitle and options. */
    @Override
    public void accept(Object state) {
        DetailState detail = (DetailState) state;
        title.setText(detail.name);
        subtitle.setText(detail.tag);
        options = detail.items;
        showRows();
    }

    private void showRows() {
        if (activity == null) {
            return;
        }
        ViewGroup rows = activity.findViewById(R.id.list_rows);
        rows.removeAllViews();
        for (Object item : options) {
            OptionState option = (OptionState) item;
            TextView row = new TextView(activity);
            row.setText(option.label);
            row.setOnClickListener(view -> chosen.onNext(new SingleState(option.kind)));
            rows.addView(row);
        }
    }
}
