/*
 * Activity that the splash tests expect to open when the server lists every ecommerce function.
 */
package it.isplus.isplus.ecommerce.home;

import android.app.Activity;

public class HomeActivity extends Activity {
}
