/*
 * Holds one process-wide stack of Activity references, reached only through getScreenManager, and
 * never empties it on its own.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one shared stack of the app's open screens: each screen pushes itself when it is created
 * and pops itself when it is destroyed.
 */
public class ActivityStack {

        private static final ActivityStack instance = new ActivityStack();
        private final Stack<Activity> activityStack = new Stack<>();

        public static ActivityStack getScreenManager() {
                return instance;
        }

        public void pushActivity(Activity activity) {
                activityStack.push(activity);
        }

        public void popActivity(Activity activity) {
                // Removes by identity from any position, not just the top; an activity never
                // pushed leaves the stack unchanged.
                activityStack.remove(activity);
        }
}
