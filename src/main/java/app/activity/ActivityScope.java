package app.activity;

/**
 * The scope of one shown activity: a fresh one is made each time an activity is mapped, so objects
 * tied to it end with it.
 */
public final class ActivityScope {
}
