/*
 * Picks the first screen the app opens from which remote XML-RPC functions the shared client
 * reports as available. The checks run in a fixed priority: first the follownews trio, then the
 * three ecommerce article functions. Only when the hasLogin resource is true are the thirteen
 * warehouse functions checked, with login as the fallback; otherwise there is no destination.
 * getHomeIntent builds the intent in two overloads, and exec starts it as a fresh task.
 */
package it.isplus.isplus.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.clac.xmlrpc.ClacXmlRpcAndroid;

import it.isplus.isplus.R;
import it.isplus.isplus.ecommerce.home.HomeActivity;
import it.isplus.isplus.login.LoginActivity;
import it.isplus.isplus.view.news_hashtag.FollownewsHomeActivity;
import it.isplus.isplus.warehouse.home.WarehouseHomeActivity;

public final class ApplicationHomeRouter {

    /**
     * Starts the chosen home screen with NEW_TASK and CLEAR_TASK, so the current back stack is
     * discarded and the destination becomes the task's root. When no destination is found, it only
     * logs and leaves the caller where it is.
     */
    public static void exec(Activity _activity) {

        Intent dest = getHomeIntent(_activity);

        if (dest != null) {
            dest.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            _activity.startActivity(dest);
        } else {
            Log.d("HOMEROUTE", "No destintation");
        }


    }

    /**
     * Returns null only when no feature set matches and hasLogin is false. Intents are built on
     * the application context, not on the activity itself.
     */
    public static Intent getHomeIntent(Activity _activity) {
        Intent dest;

        ClacXmlRpcAndroid cl = IsApplication.getInstance().getCXR();

        // All three functions of a group must be available. For example, a server exposing
        // follownews lista and getscheda but not getdefault falls through to the ecommerce check.
        if (cl.isFunctionAvailable("cxr.follownews.getdefault") && cl.isFunctionAvailable("cxr.follownews.lista") && cl.isFunctionAvailable("cxr.follownews.getscheda"))
            dest = new Intent(_activity.getApplicationContext(), FollownewsHomeActivity.class);
        else if (cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.lista") && cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.getscheda"))
            dest = new Intent(_activity.getApplicationContext(), HomeActivity.class);
        else if (_activity.getResources().getBoolean(R.bool.hasLogin)) {
            // The warehouse home needs all thirteen movement and trace functions. If any single
            // one is missing, the user is routed to LoginActivity instead.
            if (cl.isFunctionAvailable("com.clac.clacgest.movmag.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.movmag.lista") && cl.isFunctionAvailable("com.clac.clacgest.movmag.getscheda")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.muovi") && cl.isFunctionAvailable("com.clac.clacgest.movmag.insert") && cl.isFunctionAvailable("com.clac.clacgest.movmag.update")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.associa") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.getscheda")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.lista") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.delete") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.insert")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.update"))
                dest = new Intent(_activity.getApplicationContext(), WarehouseHomeActivity.class);
            else
                dest = new Intent(_activity.getApplicationContext(), LoginActivity.class);
        } else if (_activity.getResources().getBoolean(R.bool.hasLogin))
            dest = new Intent(_activity.getApplicationContext(), LoginActivity.class);
        else {
            // Reached when no feature set matched and hasLogin is false, so callers must handle
            // the null result.
            Log.d("HOMEROUTE", "getHomeIntent FAILED");
            dest = null;
        }

        return dest;

    }

    /**
     * Uses the same priority order as the Activity overload, for callers holding only a Context.
     * Intents use the given context directly, and the null case is returned without logging.
     */
    public static Intent getHomeIntent(Context context) {
        Intent dest;

        ClacXmlRpcAndroid cl = IsApplication.getInstance().getCXR();

        if (cl.isFunctionAvailable("cxr.follownews.getdefault") && cl.isFunctionAvailable("cxr.follownews.lista") && cl.isFunctionAvailable("cxr.follownews.getscheda"))
            dest = new Intent(context, FollownewsHomeActivity.class);
        else if (cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.lista") && cl.isFunctionAvailable("com.clac.clacgest.ecommerce.articolo.getscheda"))
            dest = new Intent(context, HomeActivity.class);
        else if (context.getResources().getBoolean(R.bool.hasLogin)) {
            // As in the Activity overload, a missing warehouse function sends the user to login.
            if (cl.isFunctionAvailable("com.clac.clacgest.movmag.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.movmag.lista") && cl.isFunctionAvailable("com.clac.clacgest.movmag.getscheda")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.muovi") && cl.isFunctionAvailable("com.clac.clacgest.movmag.insert") && cl.isFunctionAvailable("com.clac.clacgest.movmag.update")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.getdefault") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.associa") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.getscheda")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.lista") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.delete") && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.insert")
                    && cl.isFunctionAvailable("com.clac.clacgest.movmag.trace.update"))
                dest = new Intent(context, WarehouseHomeActivity.class);

            else
                dest = new Intent(context, LoginActivity.class);
        } else if (context.getResources().getBoolean(R.bool.hasLogin))
            dest = new Intent(context, LoginActivity.class);
        else
            dest = null;

        return dest;

    }
}
