package app.customer.ui3;

/** One of the app's screens as its selectors read them: an activity whose views load lazily. */
public interface Screen {
}
