/*
 * Launches whatever activity the manifest marks as launcher and checks that its layout shows the
 * app name. It then steps the paused main looper clock to show that the activity starts
 * ActivityHome and finishes itself at the three-second mark, not before. The home it opens is then
 * built from that very intent.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribelio.videomaker.friendshipvideomaker.R;

import contentserver.ContentServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashThenOpensHomeAfterThreeSeconds() throws Exception {
        ContentServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Looked up from the package manager so the test need not name the splash class; the first
        // launcher match is used.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The app name is expected in the second child of the content view's root.
        assertEquals(splash.getString(R.string.app_name), ((TextView) root.getChildAt(1)).getText().toString());

        // idleFor advances Robolectric's clock and runs what falls due: 2900 ms stays short of the
        // 3000 ms delay, and the next 200 ms, to 3100 ms, passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the home screen it opens shows its buttons
        Activity home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_short_video).getVisibility());
    }
}
