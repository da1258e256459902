/*
 * Shared test helpers plus a runnable launch: serveWallpapers sets up data, URL and connectivity,
 * waitFor pumps the main looper while loading finishes elsewhere, and rows reaches the grid's row
 * views; start uses all three and prints the bar title and each row's URL and image size.
 */
package com.zennodor.sigmamalewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.DatabaseServer;

/**
 * The start: launches MainActivity under Robolectric as the launcher would, against the stand-in
 * database server holding three wallpapers, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Serves three wallpapers under "TotalImages", points the app at the server and, if asked, puts the host online. */
    public static DatabaseServer serveWallpapers(boolean online) throws Exception {
        // The server starts with an empty root and serves image files from
        // src/test/resources/wallpapers; its URL is known before data is added, so entries can
        // point back at it.
        DatabaseServer server = new DatabaseServer(new JSONObject(), new File("src/test/resources/wallpapers"));
        JSONObject images = new JSONObject();
        for (int i = 1; i <= 3; i++) {
            // Keys image1 to image3 each map to an object whose url is the server URL plus /1.png,
            // /2.png or /3.png, the shape Callbacks.onDataChange reads.
            images.put("image" + i, new JSONObject().put("url", server.url() + "/" + i + ".png"));
        }
        server.root.put("TotalImages", images);
        // Set before the online check, so even an offline launch points at this server.
        System.setProperty("firebase.databaseUrl", server.url());
        if (!online) {
            return server;
        }
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the active network gains NET_CAPABILITY_INTERNET, which is what the offline dialog
        // test leaves out.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before each pass, so a true condition returns at once; the 10 ms
        // sleep gives other threads time between looper runs.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            // Idling runs tasks posted to the main looper, such as callbacks handed over from
            // other threads.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static ViewGroup rows(MainActivity activity) {
        // The RecyclerView stub is a ScrollView whose only child is its GridLayout, so the
        // children of the returned group are the row views.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    @Test
    public void start() throws Exception {
        serveWallpapers(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        waitFor(() -> rows(activity).getChildCount() == 3
                && ((ImageView) rows(activity).getChildAt(2)).getDrawable() != null);
        System.out.println("Bar title: " + activity.getSupportActionBar().decorToolbar.mToolbar.titleView.getText());
        for (int i = 0; i < rows(activity).getChildCount(); i++) {
            ImageView row = (ImageView) rows(activity).getChildAt(i);
            System.out.println("Row " + (i + 1) + ": " + activity.wallpapers.get(i).url + " (shown "
                    + row.getDrawable().getIntrinsicWidth() + "x" + row.getDrawable().getIntrinsicHeight() + ")");
        }
    }
}
