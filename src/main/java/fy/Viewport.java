package fy;

/** What the menu's screens navigate with: the navigator of the screen they are shown in. */
public interface Viewport extends binders.Navigator {
}
