/*
 * Sets up the main screen: an action bar whose home button opens a navigation drawer, a media or
 * storage permission request, and a grid of wallpapers fed by a realtime database value listener.
 * onCreate configures the toolbar and drawer, requests the permission with request code 100 and
 * calls loadWallpapers. onRequestPermissionsResult calls loadWallpapers again on a grant, or
 * closes the activity on a denial. loadWallpapers checks connectivity, binds a fresh list and
 * adapter to the RecyclerView, registers a listener on the TotalImages path and loads the banner
 * ad.
 */
package com.zennodor.sigmamalewallpapers;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activitycompat.ActivityCompat;

import ads.AdRequest;

import appcompat.ActionBarDrawerToggle;
import appcompat.AppCompatActivity;
import appcompat.DrawerToggleDelegate;
import appcompat.WindowDecorActionBar;

import callback.Callbacks;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import common.Preconditions;

import contentcompat.ContextCompatApi23;

import database.DatabaseException;
import database.DatabaseReference;
import database.FirebaseDatabase;
import database.FirebaseDatabaseComponent;
import database.Query;
import database.QueryTask;

import dbutil.ParsedUrl;
import dbutil.Utilities;
import dbutil.Validation;

import events.EventListenerWrapper;

import firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.Wallpaper;

import navigation.NavigationItemListener;

import query.QuerySpec;

import repo.Path;
import repo.Repo;
import repo.RepoManager;
import repo.ValueEventRegistration;
import repo.ZombieEventManager;

import text.StringConcat;

import viewcompat.ViewCompat;

import wallpaper.DialogDismissListener;
import wallpaper.ViewTypeKey;
import wallpaper.WallpaperAdapter;

public class MainActivity extends AppCompatActivity {

    /**
     * The drawer fields are assigned in onCreate from the activity_main layout, so onBackPressed
     * relies on onCreate having run first.
     */
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Replaced on each loadWallpapers run and handed to the new adapter, so this field and the
     * adapter share one list instance.
     */
    public ArrayList<Wallpaper> wallpapers;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Passed as the constructor argument to both ViewTypeKey and DialogDismissListener.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // Back first closes an open navigation drawer with animation; only when the drawer is
        // already closed does the activity take the default back action.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new ViewTypeKey(INITIAL_VALUE));

        WindowDecorActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.containerView.setPrimaryBackground(new ColorDrawable(ContextCompatApi23.getColor(this, R.color.primary)));

            // The cast requires the action bar to decorate a Toolbar; the title is written
            // straight into the wrapper and marked as set before any view is updated.
            ToolbarWidgetWrapper toolbarAdapter = (ToolbarWidgetWrapper) actionBar.decorToolbar;
            toolbarAdapter.mTitleSet = true;
            toolbarAdapter.mTitle = "Sigma Wallpapers";
            // The visible toolbar title and the accessibility pane title are applied only when the
            // display options show the title.
            if ((toolbarAdapter.mDisplayOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = toolbarAdapter.mToolbar;
                toolbar.setTitle("Sigma Wallpapers");
                // mTitleSet was set true just above, so whenever the title is shown the
                // accessibility pane title is applied as well.
                if (toolbarAdapter.mTitleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), "Sigma Wallpapers");
                }
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout);

        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(7, this));

        // Registering the toggle as a drawer listener lets it follow later drawer slides; the
        // lines below only sync its starting state.
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the drawer indicator with the current state of the start drawer.
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // Position 1.0 draws the indicator in its open state and 0.0 in its closed state; with the
        // start drawer closed, for example, the slider goes to 0.0 and the open-drawer description
        // is picked below.
        drawerToggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        int contentDescRes = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false)
                ? drawerToggle.closeDrawerContentDescRes
                : drawerToggle.openDrawerContentDescRes;
        // The warning is logged at most once per toggle, because the flag is set right after the
        // first log.
        boolean warned = drawerToggle.warnedForDisplayHomeAsUp;
        DrawerToggleDelegate delegate = drawerToggle.activityImpl;
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // Applies the slider drawable and the chosen content description to the action bar's up
        // button.
        delegate.setActionBarUpIndicator(drawerToggle.slider, contentDescRes);

        navigationView.bringToFront();

        // The action bar is fetched again and must exist here: requireNonNull throws a
        // NullPointerException when there is none, unlike the null check above, which skips the
        // setup.
        WindowDecorActionBar actionBar2 = getSupportActionBar();
        Objects.requireNonNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);

        // API 33 and above request READ_MEDIA_IMAGES and older releases request
        // WRITE_EXTERNAL_STORAGE; both use request code 100, the code onRequestPermissionsResult
        // matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 100);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }

        // Runs before the permission answer arrives, so a later grant leads to a second run of
        // loadWallpapers.
        loadWallpapers();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = false;
        // The home (up) item toggles the drawer; any other item, or a null one, goes to the
        // superclass.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            drawerToggle.toggle();
            handled = true;
        }
        return handled || super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first grant result is checked, and an empty array counts as a denial, which
            // shows a toast and finishes the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadWallpapers();
            } else {
                Toast.makeText(this, "Please allow storage permission!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Each call builds a new list and adapter, resolves the database and registers a new value
     * listener on TotalImages before requesting the banner ad.
     */
    public final void loadWallpapers() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        // A null capabilities object means no active network; that case, or a network without
        // internet capability, shows a dialog that cannot be cancelled, and the rest of the method
        // still runs after it.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Please connect to the internet.")
                    .setTitle("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogDismissListener(INITIAL_VALUE));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The button and message views are looked up after show(), once the dialog has built
            // them; the message view may be absent, hence the null check.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompatApi23.getColor(this, R.color.primary));
            int messageColor = ContextCompatApi23.getColor(this, R.color.black);
            TextView textView = alertDialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setTextColor(messageColor);
            }

        }

        wallpapers = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager());

        wallpaperAdapter = new WallpaperAdapter(this, wallpapers);
        recyclerView.setAdapter(wallpaperAdapter);

        // Resolve the database URL of the default app.
        FirebaseApp.initializeApp(this);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = StringConcat.join(urlBuilder, firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
        }

        FirebaseDatabase database;
        // The class-level lock serialises the lookup; an empty URL fails here, and a URL that
        // carries a path after the host is rejected because the database must be addressed at its
        // root.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }

        synchronized (database) {
            // The repo is created lazily, once per database, under the database's own lock, so
            // concurrent callers end up sharing one repo.
            if (database.repo == null) {
                database.repo = RepoManager.createRepo(database.repoInfo, database.config);
            }
        }

        // Listen for value changes under "TotalImages".
        Repo repo = database.repo;
        Path emptyPath = Path.EMPTY;
        // TotalImages is validated as a path string before being appended to the empty root path.
        if (emptyPath.isEmpty()) {
            Validation.validatePathString("TotalImages");
        } else {
            Validation.validatePathString("TotalImages");
        }
        Path imagesPath = emptyPath.child(new Path("TotalImages"));
        Query databaseReference = new DatabaseReference(repo, imagesPath);
        Callbacks valueListener = new Callbacks(29, this);
        // The registration ties the listener, which receives this activity, to the repo and to a
        // query spec built from the path and the reference's query params.
        ValueEventRegistration registration = new ValueEventRegistration(repo,
                new EventListenerWrapper(databaseReference, 16, valueListener),
                new QuerySpec(imagesPath, databaseReference.params));

        ZombieEventManager zombieManager = ZombieEventManager.instance;
        // Registrations are filed in the shared map under its lock; one whose query does not load
        // all data is also filed under the default query at the same path, so it is reachable by
        // either key.
        synchronized (zombieManager.globalEventRegistrations) {
            List registrations = (List) zombieManager.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                zombieManager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.querySpec.loadsAllData()) {
                QuerySpec defaultSpec = QuerySpec.defaultAt(registration.querySpec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                List defaultRegistrations = (List) zombieManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    zombieManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // The asserts require a fresh registration, not yet zombied and without a zombie
            // listener; the manager then becomes that listener.
            registration.userInitiated = true;
            Utilities.hardAssert(!registration.zombied.get());
            Utilities.hardAssert(registration.zombieListener == null);
            registration.zombieListener = zombieManager;
        }
        // Only after this bookkeeping is the QueryTask queued on the repo with the reference and
        // the registration.
        repo.scheduleNow(new QueryTask(databaseReference, registration, 1));

        // The banner ad is requested on every run, after the database listener is set up.
        AdView adView = findViewById(R.id.adView1);
        Callbacks requestBuilder = new Callbacks(18);
        adView.loadAd(new AdRequest(requestBuilder));
    }
}
