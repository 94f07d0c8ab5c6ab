/*
 * Checks the consent screen through the app's real launch entry. On a first launch it must show
 * the full policy with agree and refuse buttons on screen and start nothing. Agree must store the
 * consent key and move on to MainActivity, while refuse must close without storing anything. Any
 * stored value for the key makes a later launch go straight to MainActivity. Each test builds a
 * fresh activity and reads the next started intent from its shadow.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import demo.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

        private final Application app = RuntimeEnvironment.getApplication();

        /** Starts the app as a phone's launcher does, through the manifest's MAIN/LAUNCHER entry. */
        private PrivacyActivity launch() {
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                // Fails if the manifest's launcher entry names any class other than
                // PrivacyActivity.
                assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
                return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        }

        /** The class of the next activity started from the given one, checked against the manifest. */
        private String nextStarted(PrivacyActivity activity) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                        return null;
                }
                // Confirms that the started intent resolves to an activity declared in the
                // manifest, not just to a class name.
                assertNotNull(app.getPackageManager().resolveActivity(next, 0));
                return next.getComponent().getClassName();
        }

        @Test
        public void firstLaunchShowsWholePolicyWithBothButtonsAndStartsNothing() {
                PrivacyActivity activity = launch();
                String policy = ((TextView) activity.findViewById(R.id.privacy)).getText().toString();
                assertTrue(policy.startsWith("用户隐私政策\n"));
                assertTrue(policy.endsWith("更新日期：2021年10月1日"));
                // getGlobalVisibleRect is true only when part of the button is on screen, so a
                // button pushed out of view by the long policy fails here.
                assertTrue(activity.findViewById(R.id.agree).getGlobalVisibleRect(new Rect()));
                assertTrue(activity.findViewById(R.id.refuse).getGlobalVisibleRect(new Rect()));
                assertNull(nextStarted(activity));
        }

        @Test
        public void agreeStoresConsentAndStartsMainActivity() {
                PrivacyActivity activity = launch();
                activity.findViewById(R.id.agree).performClick();
                assertTrue(SPUtils.contains(app, "powderagree"));
                assertEquals(MainActivity.class.getName(), nextStarted(activity));
                assertTrue(activity.isFinishing());
        }

        @Test
        public void refuseClosesStoresNothingAndPolicyShowsAgain() {
                PrivacyActivity activity = launch();
                activity.findViewById(R.id.refuse).performClick();
                assertTrue(activity.isFinishing());
                assertFalse(SPUtils.contains(app, "powderagree"));
                // A second launch after refusing starts nothing, which shows the preference stayed
                // empty and the policy is shown again.
                assertNull(nextStarted(launch()));
        }

        @Test
        public void laterLaunchWithAnyStoredConsentStartsMainActivity() {
                // Storing false shows that only the key's presence matters, not its value.
                SPUtils.put(app, "powderagree", false);
                PrivacyActivity activity = launch();
                assertEquals(MainActivity.class.getName(), nextStarted(activity));
                assertTrue(activity.isFinishing());
        }
}
