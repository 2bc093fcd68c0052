/*
 * Starts the app under Robolectric and prints its visible view tree. start sets up the Picasso
 * provider, launches MainActivity and hands its decor view to print, which writes one line per
 * visible view with its class, resource name and text, then recurses into children with two more
 * spaces of indent.
 */
package com.solvivan.basah;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the start. Opens the launcher activity under Robolectric, the Android host here, and
 * prints the screen's views. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The host's part: Android creates the manifest's providers before the app runs.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solvivan.basah.com.squareup.picasso");
        // setupActivity creates, resumes and shows the activity, so the views printed are the
        // laid-out screen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden views and everything under them are left out of the output.
        if (view.getVisibility() != View.VISIBLE) return;
        // getResourceEntryName throws for NO_ID, so views without an id print no name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
