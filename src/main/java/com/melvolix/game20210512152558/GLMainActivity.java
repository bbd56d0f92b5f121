/*
 * Launcher activity: on create it reads the app's version through GSBaseApp from the package
 * manager and logs it, then shows a GLUILauncherView as the whole content.
 */
package com.melvolix.game20210512152558;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: reads the app's version and shows the launcher view.
 */
public class GLMainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        GSBaseApp app = new GSBaseApp();
        app.initialWithPack(getPackageManager(), getPackageName());
        GSBaseLog.log("App version: " + app.version);

        setContentView(new GLUILauncherView(this));
    }
}
