/*
 * Runs the app as a Robolectric test that asserts nothing, so it fails only on an exception. After
 * setup it prints the entry labels and draws the whole window into a PNG. For each tap it clicks,
 * runs pending main-thread work, then reports the newest toast, the last intent started and the
 * fragment in the content area.
 */
package com.ellaria.tupz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.tupz.fragment.ui.IndexFragment;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=Launcher [-Dtap=id,id...].
 * Prints the home screen's entries, saves it to target/screen.png, then taps each id given and
 * prints the toast and the screen that follow. Asked for permissions, it allows them, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup entries = (ViewGroup) activity.findViewById(R.id.koutu).getParent();
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Every sibling of koutu must be a TextView, or this cast throws.
            System.out.println(((TextView) entries.getChildAt(i)).getText());
        }
        // The decor view covers the whole window, and NATIVE graphics mode makes draw produce real
        // pixels.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        // With no tap property, the default splits into one empty name; a list like a,,b yields an
        // empty one too. Both are skipped.
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            int toasts = ShadowToast.shownToastCount();
            // Names are id resource names such as koutu, looked up at run time in the app's
            // package.
            activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
            // Runs what the click posted, such as toasts or fragment transactions, before anything
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Comparing counts keeps an older toast from being reported for this tap; - stands for
            // none.
            String toast = ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : "-";
            String opened = "-";
            // Drains every intent the tap started; when there are several, only the last decides
            // what opened shows.
            for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                    String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
                    // Granting only changes the permission state and delivers no result to the
                    // activity, so the tapped action does not run now.
                    shadowOf(activity.getApplication()).grantPermissions(asked);
                    opened = "asks for " + Arrays.toString(asked) + ", allowed";
                } else {
                    // Implicit intents such as the picker's have no component, so their action and
                    // MIME type are printed instead.
                    opened = started.getComponent() != null ? started.getComponent().getShortClassName()
                            : started.getAction() + " " + started.getType();
                }
            }
            Object shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            System.out.println("tap " + name + ": toast " + toast + "; opens " + opened
                    + "; current " + IndexFragment.current + "; shows " + shown.getClass().getSimpleName());
        }
    }
}
