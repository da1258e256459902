/*
 * Names an app-private preferences file after the persistence key and opens it lazily: key "abc"
 * gives com.google.firebase.appcheck.store.abc.
 */
package appcheck;

import android.content.Context;

import checks.Checks;

import lazy.LazyValue;

import logging.Logger;

public final class TokenStore {
  public static final Logger logger = new Logger(TokenStore.class.getSimpleName());
  public final LazyValue store;

  public TokenStore(
      Context applicationContext,
      String persistenceKey) {
    Checks.requireNonNull(applicationContext);
    // An empty key would leave the store name with nothing after the fixed prefix, so it is
    // rejected here.
    Checks.requireNonEmpty(persistenceKey);
    String storeName = String.format("com.google.firebase.appcheck.store.%s", persistenceKey);
    this.store =
        new LazyValue(
            new StoreFactory(0,applicationContext, storeName));
  }
}
