package wy;

import app.core.AppContext;
import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.order.ui.BenefitType;
import app.order.ui.OnboardingCommand;
import app.order.ui.OnboardingEvent;
import app.order.ui.QueueInfo;
import app.places.ScreenValueMapper;
import app.session2.SessionState;
import app.events.PlainExitAction;
import app.screens.ExitEvent;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import nk.Environment;
import sn.com.senexpat.dakar.passager.R;

/**
 * The boot (onboarding) screen's view model: its model over the environment it is built in, the
 * tracker that its steps are reported to, and the screen's views as its lookups find them (main
 * and secondary text, image, next and previous buttons). It shows the benefits it is given one page
 * at a time; next on the last page leaves the screen.
 */
public final class BootScreenState extends ViewBinderBase implements java.util.function.Consumer<Object> {
    public final Environment environment;
    public final Object tracker;
    public final SessionState model;

    public final BaseViewBinder mainText = new BaseViewBinder(this, new ScreenValueMapper(15));
    public final BaseViewBinder secondaryText = new BaseViewBinder(this, new ScreenValueMapper(16));
    public final BaseViewBinder image = new BaseViewBinder(this, new ScreenValueMapper(17));
    public final BaseViewBinder nextButton = new BaseViewBinder(this, new ScreenValueMapper(18));
    public final BaseViewBinder previousButton = new BaseViewBinder(this, new ScreenValueMapper(19));

    /** The benefits shown, one a page, and the page shown now. */
    public final List<Object> pages = new ArrayList<>();
    public int page;
    /** The screen's events for its controller: leaving the screen. */
    public final PublishSubject<Object> events = PublishSubject.create();

    public BootScreenState(Environment environment, Object tracker) {
        super(null);
        this.environment = environment;
        this.tracker = tracker;
        this.model = new SessionState(environment);
        nextButton.setClickListener((Runnable) this::next);
        previousButton.setClickListener((Runnable) this::previous);
    }

    /** A command of the controller: the benefits to show. */
    @Override
    public void accept(Object event) {
        OnboardingEvent onboarding = (OnboardingEvent) event;
        if (onboarding.type == OnboardingCommand.SET_ONBOARDING_INFO) {
            pages.clear();
            pages.addAll(((QueueInfo) onboarding.payload).queue);
            page = 0;
            showPage();
        }
    }

    /** The next page; past the last one the screen is left. */
    public void next() {
        if (page + 1 < pages.size()) {
            page++;
            showPage();
        } else {
            events.onNext(new ExitEvent(PlainExitAction.EXIT, null));
        }
    }

    public void previous() {
        if (page > 0) {
            page--;
            showPage();
        }
    }

    private void showPage() {
        // The page's benefit in the app's words (the arrays follow BenefitType's order).
        int benefit = ((BenefitType) pages.get(page)).ordinal();
        mainText.setText(AppContext.resources().getStringArray(R.array.Texts_BenefitTitles)[benefit]);
        secondaryText.setText(AppContext.resources().getStringArray(R.array.Texts_BenefitTexts)[benefit]);
        previousButton.setVisible(page > 0);
    }
}
