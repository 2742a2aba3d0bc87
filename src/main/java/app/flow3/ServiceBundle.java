/*
 * Groups the collaborators a GeocodeHandler works through: dao takes the address task, session
 * gives the quote source, and tracker's kind is read before each tracking log.
 */
package app.flow3;

import app.containers.Container;
import app.dispatch10.ScreenDispatcher;
import settings.SettingsSource;
import app.settings2.SettingsHolder;

public final class ServiceBundle {
   public final SettingsHolder dao;
   public final ScreenDispatcher session;
   public final SettingsSource settings;
   public final Container tracker;

   public ServiceBundle(SettingsHolder dao, ScreenDispatcher session, SettingsSource settings, Container tracker) {
      this.dao = dao;
      this.session = session;
      this.settings = settings;
      this.tracker = tracker;
   }
}
