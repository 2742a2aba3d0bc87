/*
 * Resolver contract: an observable stream, per-host resolution and an optional fallback.
 */
package app.resolver;

import java.util.Optional;

import app.api.ApiResult;

import reactive.Observable;

public interface DnsResolver {
  Observable observe();

  ApiResult resolve(String host);

  Optional findFallback();
}
