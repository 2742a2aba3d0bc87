package mvi;

/** Where the screens' view states are kept, as the app's graph provides it; a type only. */
public interface ViewStateStore {
}
