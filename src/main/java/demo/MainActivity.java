package demo;

import android.app.Activity;

/**
 * Stand-in for the game's own main screen, which is not part of this code: a plain, empty
 * Activity that PrivacyActivity starts once consent is given.
 */
public class MainActivity extends Activity {
}
