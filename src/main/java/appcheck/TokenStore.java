package appcheck;

import android.content.Context;

import checks.Checks;

import com.google.android.gms.internal.ads.c0_2;

import lazy.LazyValue;

public final class TokenStore {
  public static final c0_2 logger = new c0_2(TokenStore.class.getSimpleName());
  public final LazyValue store;

  public TokenStore(
      Context applicationContext,
      String persistenceKey) {
    Checks.requireNonNull(applicationContext);
    Checks.requireNonEmpty(persistenceKey);
    // Example: persistence key "abc" gives the store name com.google.firebase.appcheck.store.abc.
    String storeName = String.format("com.google.firebase.appcheck.store.%s", persistenceKey);
    // Kind 0 makes StoreFactory open SharedPreferences under that name.
    this.store =
        new LazyValue(
            new StoreFactory(0,applicationContext, storeName));
  }
}
