package it.isplus.isplus;

import android.app.Activity;
import android.os.Bundle;

import it.isplus.isplus.utility.ApplicationHomeRouter;

/**
 * Launcher activity: opens the home screen that the server's functions call for.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationHomeRouter.exec(this);
    }
}
