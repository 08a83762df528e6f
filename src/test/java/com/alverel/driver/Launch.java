/*
 * Starts the activity class named by the activity system property under Robolectric and runs it
 * through its full setup. It then prints the class, the view tree under the content frame with
 * each view's resource entry name, and whether the activity is finishing.
 */
package com.alverel.driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: mvn -q test -Dtest=Launch -Dactivity=com.alverel.driver.c2.C2Activity
 * creates the named activity as Android would and prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> kind =
                Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(kind).setup().get();
        System.out.println("activity: " + activity.getClass().getName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            print(content.getChildAt(i), "  ");
        }
        System.out.println("finished: " + activity.isFinishing());
    }

    private static void print(View view, String indent) {
        // Views without an id print only their simple class name, and an id adds its resource
        // entry name after a space. Each level of nesting adds two more spaces of indent.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
