/*
 * Activity that the splash tests expect to open when the warehouse function set is incomplete.
 */
package it.isplus.isplus.login;

import android.app.Activity;

public class LoginActivity extends Activity {
}
