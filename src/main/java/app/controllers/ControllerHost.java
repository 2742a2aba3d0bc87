package app.controllers;

import app.di.AppComponent;
import app.wiring.AppModule;

/**
 * What hosts a controller: the scope it was opened in, which holds the graph (component) and the
 * module its presenters read their services from.
 */
public final class ControllerHost {
    /** The graph and module of one screen scope. */
    public static final class Scope {
        public final AppComponent component;
        public final AppModule module;

        public Scope(AppComponent component, AppModule module) {
            this.component = component;
            this.module = module;
        }
    }

    public final Scope scope;
    /** The same scope, under the names the top-up and ready screens read it by. */
    public final Scope graph, services;

    public ControllerHost(Scope scope) {
        this.scope = scope;
        this.graph = scope;
        this.services = scope;
    }
}
