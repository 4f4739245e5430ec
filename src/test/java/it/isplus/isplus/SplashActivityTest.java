/*
 * Robolectric tests of which screen SplashActivity opens for a given set of server functions. Each
 * test calls launch, which sets the function list on the application's XML-RPC client, builds
 * SplashActivity so that its onCreate runs the router, and reads the started intent back from the
 * application shadow.
 */
package it.isplus.isplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.isplus.isplus.ecommerce.home.HomeActivity;
import it.isplus.isplus.login.LoginActivity;
import it.isplus.isplus.utility.ApplicationHomeRouter;
import it.isplus.isplus.utility.IsApplication;
import it.isplus.isplus.view.news_hashtag.FollownewsHomeActivity;
import it.isplus.isplus.warehouse.home.WarehouseHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * These are full function sets, each built by names from a package prefix and its function
     * suffixes; WAREHOUSE holds 14 names.
     */
    static final List<String> FOLLOWNEWS = names("cxr.follownews.", "getdefault", "lista", "getscheda");
    static final List<String> ECOMMERCE = names("com.clac.clacgest.ecommerce.articolo.", "getdefault", "lista", "getscheda");
    static final List<String> WAREHOUSE = names("com.clac.clacgest.movmag.", "getdefault", "lista", "getscheda", "muovi", "insert", "update",
            "trace.getdefault", "trace.associa", "trace.getscheda", "trace.lista", "trace.delete", "trace.insert", "trace.update");

    private static List<String> names(String prefix, String... functions) {
        List<String> names = new ArrayList<>();
        for (String function : functions)
            names.add(prefix + function);
        return names;
    }

    /** Plays the server listing the given functions, launches the app and returns the screen it opens. */
    @SafeVarargs
    private static Intent launch(List<String>... features) {
        // setAvailableFunctions clears the client's set before adding, so each launch sees exactly
        // these names.
        List<String> functions = new ArrayList<>();
        for (List<String> feature : features)
            functions.addAll(feature);
        IsApplication.getInstance().getCXR().setAvailableFunctions(functions.toArray(new String[0]));
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Returns and removes the oldest recorded start, or null if there is none, in which case
        // the callers' getComponent would fail.
        return shadowOf(IsApplication.getInstance()).getNextStartedActivity();
    }

    @Test
    public void opensTheHomeOfTheFirstFeatureTheServerListsWhole() {
        Intent follownews = launch(FOLLOWNEWS, ECOMMERCE);
        assertEquals(FollownewsHomeActivity.class.getName(), follownews.getComponent().getClassName());
        // The new-task and clear-task flags replace the whole back stack with the home screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, follownews.getFlags());

        assertEquals(HomeActivity.class.getName(), launch(ECOMMERCE).getComponent().getClassName());
        // subList(0, 2) keeps getdefault and lista but drops getscheda, so follownews is
        // incomplete and ecommerce is chosen.
        assertEquals(HomeActivity.class.getName(), launch(FOLLOWNEWS.subList(0, 2), ECOMMERCE).getComponent().getClassName());
        // ECOMMERCE.subList(1, 3) lacks getdefault, so only the full warehouse set qualifies.
        assertEquals(WarehouseHomeActivity.class.getName(), launch(ECOMMERCE.subList(1, 3), WAREHOUSE).getComponent().getClassName());
    }

    @Test
    public void opensLoginWhenAWarehouseFunctionIsMissing() {
        // Drops only trace.update, leaving 13 of the 14 warehouse names.
        List<String> incomplete = WAREHOUSE.subList(0, WAREHOUSE.size() - 1);
        assertEquals(LoginActivity.class.getName(), launch(incomplete).getComponent().getClassName());
        // getHomeIntent, called without launching anything, yields the same login target.
        assertEquals(LoginActivity.class.getName(), ApplicationHomeRouter.getHomeIntent(IsApplication.getInstance().getApplicationContext()).getComponent().getClassName());
    }
}
