/*
 * Builds one kind of object on each get, chosen by id and mostly made from the single injected
 * provider. Ids 0 to 4 make ScreenFactory instances of types 7 to 11. Ids 5, 6, 9 and 10 wrap the
 * provided value in a new handler, service or config object. Id 7 returns the provided value
 * itself. Id 8 and any id above 10 return the session provider of the provided SessionComponent.
 */
package app.screens.factory;

import app.captcha2.CaptchaConfigHolder;

import api.ApiClient;

import hooks.Hooks;

import di.Factory;
import javax.inject.Provider;

import inject.PayloadSource;

import linkdata.LinkRepository;

import links.LinkHandler;
import app.services.ServiceProvider;

import app.model.TypeRegistry;

import services.ServiceAdapter;

import sessions.SessionComponent;
import app.session.SessionProvider;

public final class ScreenProvider implements Factory<Object>, s50.f_2 {

    public final int id;
    public Provider provider;

    /**
     * No provider is set here, so get throws IllegalStateException until the public provider field
     * is assigned.
     */
    public ScreenProvider() {
        this.id = 7;
    }

    /**
     * The first argument is not stored.
     */
    public ScreenProvider(Object obj, Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public ScreenProvider(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Provider valueProvider;
        switch (this.id) {
            case 0:
                return new ScreenFactory((TypeRegistry) this.provider.get(), 7);
            case 1:
                return new ScreenFactory((TypeRegistry) this.provider.get(), 8);
            case 2:
                return new ScreenFactory((TypeRegistry) this.provider.get(), 9);
            case 3:
                return new ScreenFactory((TypeRegistry) this.provider.get(), 10);
            case 4:
                return new ScreenFactory((TypeRegistry) this.provider.get(), 11);
            case 5:
                return new LinkHandler((LinkRepository) this.provider.get());
            case 6:
                return new links.ApiServices((ApiClient) this.provider.get());
            case 7:
                valueProvider = this.provider;
                // Only id 7 checks for a missing provider; the other ids call the provider without
                // a check.
                if (valueProvider == null) {
                    throw new IllegalStateException();
                }
                break;
            case 8:
                SessionProvider sessionProvider = ((SessionComponent) this.provider.get()).sessionProvider;
                Hooks.checkNotNull(sessionProvider);
                return sessionProvider;
            case 9:
                return new ServiceAdapter((ServiceProvider) this.provider.get());
            case 10:
                return new CaptchaConfigHolder((ServiceProvider) this.provider.get());
            default:
                // Ids above 10, and negative ids, get the same result as id 8.
                SessionProvider sessionProvider2 = ((SessionComponent) this.provider.get()).sessionProvider;
                Hooks.checkNotNull(sessionProvider2);
                return sessionProvider2;
        }
        return valueProvider.get();
    }
}
