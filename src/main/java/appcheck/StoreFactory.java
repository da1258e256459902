/*
 * ValueSource whose get builds a storage object chosen by kind; TokenStore wraps a kind 0 factory
 * in a LazyValue.
 */
package appcheck;

import android.content.Context;

import inject.ValueSource;

import storage.ContextStore;

public final class StoreFactory implements ValueSource {
    public final String name;
    public final Context context;
    public final int kind;

    public StoreFactory(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public Object get() {
        // kind 0 opens the app-private SharedPreferences file with this name, and any other kind
        // wraps the same context and name in a ContextStore.
        switch (kind) {
            case 0:
                return context.getSharedPreferences(name, Context.MODE_PRIVATE);
            default:
                return new ContextStore(context, name);
        }
    }
}
