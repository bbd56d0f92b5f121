/*
 * Stores the version code of a named package as text, read through the PackageManager.
 */
package com.melvolix.game20210512152558;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GSBaseApp {

    public String version;

    public void initialWithPack(PackageManager packageManager, String pack)
    {
        if (packageManager == null)
        {
            return;
        }

        try {
            PackageInfo info = packageManager.getPackageInfo(pack, 0);
            if (info != null)
            {
                // versionCode is kept as its decimal string. version stays null when the manager
                // is null or the lookup fails, and a failure is logged.
                this.version = String.valueOf(info.versionCode);
            }
        }
        catch (Exception e)
        {
            GSBaseLog.error("获取App版本信息失败:\n" + e.toString());
        }
    }
}
