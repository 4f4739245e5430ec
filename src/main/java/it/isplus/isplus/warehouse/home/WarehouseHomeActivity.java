/*
 * Activity that the splash tests expect to open when every warehouse function is listed.
 */
package it.isplus.isplus.warehouse.home;

import android.app.Activity;

public class WarehouseHomeActivity extends Activity {
}
