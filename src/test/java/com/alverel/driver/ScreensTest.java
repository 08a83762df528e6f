/*
 * Checks two things: every manifest activity in the listed packages comes up under Robolectric
 * with a single FrameLayout as its whole content and is not finishing, and exactly 27 such
 * activities exist.
 */
package com.alverel.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Every layout screen of the manifest comes up with its layout's root as content. */
    @Test
    public void eachScreenSetsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES is needed for info.activities to be filled from the manifest.
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        int screens = 0;
        for (ActivityInfo activityInfo : info.activities) {
            // The regex needs a dot after one of the listed subpackages, so classes directly in
            // com.alverel.driver or in other packages are skipped.
            if (!activityInfo.name.matches("com\\.alverel\\.driver\\.(c2|cb28|d3|db29|e4|f5|g6|h7|i8)\\..*")) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(activityInfo.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(activityInfo.name, 1, content.getChildCount());
            // The comparison is on the exact class, so a FrameLayout subclass would fail.
            assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
            assertFalse(activity.isFinishing());
            screens++;
        }
        // The fixed count fails if activities are dropped from the manifest or moved out of these
        // packages.
        assertEquals(27, screens);
    }
}
