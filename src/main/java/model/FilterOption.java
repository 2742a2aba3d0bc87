package model;

/** The options a list can be filtered by; the screen shows one item for each. None is known here. */
public enum FilterOption {
}
