/*
 * Maps a location fix to a lookup of stops around it, and also tells whether two fixes are close
 * enough to count as the same. apply builds a DAO query and a repository lookup for one center and
 * radius, and chains them into one result source. It then maps the result through a callback that
 * also holds the session and the fix.
 */
package app.transit;

import app.dispatch8.TaggedCallback;

import app.flow.CallableSource;
import sources.DeferredSource;

import app.func.BiCondition;
import functions.Mapper;

import results.MappedResult;

import app.model.AccountKey;
import app.model.GeoLocation;

import logging.Logger2;

import app.quote.StopLookupCall;

import app.reactive.LazySource;
import app.reactive.ResultSource;

import app.session.Session;

import app.stopdb.StopDao;
import app.stopdb.StopDaoCall;

import app.stops.StopRepository;

import app.util4.GeoUtils;

import java.util.Collections;

public final class NearbyStopSearch implements Mapper, BiCondition {
   public final Session session;

   public NearbyStopSearch(Session session) {
      this.session = session;
   }

   @Override
   public Object apply(Object o) {
      GeoLocation location = (GeoLocation) o;
      Session current = this.session;
      StopRepository repository = (StopRepository) current.repository;
      AccountKey center = GeoUtils.toLatLng(location);
      // the search radius never goes below 30
      Float radius = Math.max(location.accuracy, 30.0F);
      StopDao dao = repository.dao;
      StopDaoCall daoCall = new StopDaoCall(dao, center, radius, 0);
      LazySource daoStops = Logger2.wrap(new CallableSource(daoCall));
      StopLookupCall lookupCall = new StopLookupCall(repository, center, radius, 1);
      // The repository lookup is passed to fallbackTo after the DAO source, and an empty list is
      // passed to defaultTo.
      ResultSource stops = daoStops.fallbackTo(Logger2.wrap(new DeferredSource(lookupCall, 1))).defaultTo(ResultSource.of(Collections.EMPTY_LIST));
      TaggedCallback callback = new TaggedCallback(28, current, location);
      return Logger2.wrapResult(new MappedResult(stops, callback, 1));
   }

   @Override
   public boolean test(Object o, Object o1) {
      GeoLocation first = (GeoLocation) o;
      GeoLocation second = (GeoLocation) o1;
      // Fixes under 50 apart count as the same, and fixes exactly 50 apart count as different.
      return GeoUtils.distanceMeters(first, second) < 50.0F;
   }
}
