/*
 * Walks through the app's screens under Robolectric with the test backend server behind it. One
 * time budget, in looper seconds, covers the whole walk. Each Intent the app starts is built into
 * a real activity. The main looper then advances a second at a time, and every new activity gets
 * its view texts printed and its window drawn to a PNG. The walk moves on as soon as the
 * application or the current activity starts another activity. It stops when the budget is spent
 * or no further Intent appears.
 */
package com.calmera.be.bigs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, on the backend stand-in: Robolectric creates BigApplication
 * from the manifest, this runner starts the launcher activity from the PackageManager's launch
 * intent, lets the looper run, and starts each activity the app asks for. It prints every screen it
 * reaches (the activity and the visible texts of its views) and writes a PNG of its window to
 * target/screens/. Not a test: `mvn test` doesn't run it (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Read from the start.seconds system property, default 6; with 6 the looper advances at most
     * seven one-second steps, since the counter runs from 0 through 6 inclusive.
     */
    private static final int SECONDS = Integer.getInteger("start.seconds", 6);

    static {
        try {
            // Port 0 lets the server take any free port; the property is set once when the class
            // loads, so it holds before start() runs.
            System.setProperty("bigs.server", BackendServer.start(0).url());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        int screen = 0;
        // The second counter is shared across activities, so time spent on one screen is taken
        // from the screens after it.
        for (int second = 0; second <= SECONDS && intent != null; ) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Cleared so the outer loop ends unless the inner loop finds a new Intent.
            intent = null;
            while (second <= SECONDS) {
                // Advances the main looper's clock by one second, running the tasks that fall due
                // in it.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                second++;
                Activity top = activity;
                // Each activity built here is shown once, after its first second, because shown
                // then holds it.
                if (top != shown) {
                    show(top, ++screen);
                    shown = top;
                }
                // Intents started from the application context are read first, then those started
                // by the activity itself; only the first found is followed.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next != null) {
                    intent = next;
                    break;
                }
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // A window not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so no PNG is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Screen 2 of an activity class named Foo becomes target/screens/2-Foo.png.
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   -> " + png.getPath());
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children, even children whose own
        // visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text is preferred; the hint is listed only when the text is empty. Subclasses such
            // as Button and EditText count as TextView.
            if (text != null && text.length() > 0) {
                texts.add(view.getClass().getSimpleName() + ": " + text);
            } else if (hint != null && hint.length() > 0) {
                texts.add(view.getClass().getSimpleName() + " (hint): " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts come out in the order the views sit in the
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
