/*
 * Prints each view of the started screen depth-first, one view per line, showing its class, its
 * resource entry name when it has an id, and its text when it is a TextView. Each nesting level
 * adds two spaces of indent.
 */
package com.solravex.voicetotext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start on its host, Robolectric: launches SplashActivity as Android would, then the
 * activity it started, and prints that screen's views. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to the console, so ad load and show messages appear next
        // to the view tree.
        ShadowLog.stream = System.out;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The screen class is read from the started intent, so whatever activity the launcher
        // opens is the one built.
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        // android.R.id.content is the frame that holds the inflated layout, so printing starts
        // just above the app's own views.
        print(activity, activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(Activity activity, View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // getResourceEntryName throws for an id that maps to no resource, so views without an id
        // are skipped.
        if (view.getId() != View.NO_ID) {
            line += " " + activity.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(activity, group.getChildAt(i), indent + "  ");
            }
        }
    }
}
