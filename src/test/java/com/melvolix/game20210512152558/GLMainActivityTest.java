/*
 * Robolectric tests that start GLMainActivity and check what it shows and the version that
 * GSBaseApp reads. The first test checks that the launcher view fills the content frame and that
 * the logo sits at the top left, 98 by 24 dp converted to pixels. The second checks the version
 * and what a lookup of a missing package does.
 */
package com.melvolix.game20210512152558;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GLMainActivityTest
{
    @Test
    public void startsWithTheLauncherViewAndItsLogo()
    {
        Activity activity = Robolectric.buildActivity(GLMainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GLUILauncherView);

        GLUILauncherView launcherView = (GLUILauncherView) content.getChildAt(0);
        assertEquals(content.getWidth(), launcherView.getWidth());
        assertEquals(content.getHeight(), launcherView.getHeight());
        float density = activity.getResources().getDisplayMetrics().density;
        assertNotNull(launcherView._logoImageView.getDrawable());
        assertEquals(0, launcherView._logoImageView.getLeft());
        assertEquals(0, launcherView._logoImageView.getTop());
        // Dp are turned into pixels as dp * density + 0.5, cut to int; at density 2, 98 dp gives
        // 196 px and 24 dp gives 48.
        assertEquals((int) (98 * density + 0.5), launcherView._logoImageView.getWidth());
        assertEquals((int) (24 * density + 0.5), launcherView._logoImageView.getHeight());
    }

    @Test
    public void versionIsTheManifestVersionCodeAndStaysWhenThePackageIsMissing()
    {
        Activity activity = Robolectric.buildActivity(GLMainActivity.class).setup().get();
        GSBaseApp app = new GSBaseApp();
        app.initialWithPack(activity.getPackageManager(), activity.getPackageName());
        assertEquals("1", app.version);

        // A package name that isn't installed must leave version as the previous call set it, "1",
        // rather than clearing it.
        app.initialWithPack(activity.getPackageManager(), "com.melvolix.missing");
        assertEquals("1", app.version);
    }
}
