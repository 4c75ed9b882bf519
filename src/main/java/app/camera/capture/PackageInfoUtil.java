/*
 * Looks up package info for the app that owns the given context, with no extra flags, and throws
 * NameNotFoundException if it is not found.
 */
package app.camera.capture;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoUtil 
{	
	public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException 
	{
		return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
	}
}
