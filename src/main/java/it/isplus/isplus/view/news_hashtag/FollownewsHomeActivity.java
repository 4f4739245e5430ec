/*
 * Activity that the splash tests expect to open when every follownews function is listed.
 */
package it.isplus.isplus.view.news_hashtag;

import android.app.Activity;

public class FollownewsHomeActivity extends Activity {
}
