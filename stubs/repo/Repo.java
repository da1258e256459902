package repo;

import android.os.Handler;
import android.os.Looper;

import callback.Callbacks;

import database.DatabaseException;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONTokener;

/**
 * Stand-in for Firebase's Repo. On its own thread it reads a location through the database's REST
 * form, GET &lt;url&gt;&lt;path&gt;.json, and hands the parsed value to the listener on the main thread.
 */
public final class Repo {
    public final String url;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public Repo(String url) {
        this.url = url;
    }

    public void scheduleNow(Runnable task) {
        thread.execute(task);
    }

    public void addEventRegistration(ValueEventRegistration registration) {
        Callbacks listener = registration.eventListener.listener;
        // The location is read once, so later changes never reach the listener, unlike Firebase,
        // which calls it on each change.
        try (InputStream in = new URL(url + registration.querySpec.path + ".json").openStream()) {
            Object value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
            mainThread.post(() -> listener.onDataChange(value));
        } catch (Exception e) {
            mainThread.post(() -> listener.onCancelled(new DatabaseException("Read of " + registration.querySpec.path + " failed: " + e)));
        }
    }
}
