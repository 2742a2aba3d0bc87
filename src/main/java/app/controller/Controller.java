package app.controller;

/** A screen that a countdown writes its remaining time to. */
public interface Controller {
}
