/*
 * Keeps a static wallpaper index starting at 0 and a name starting empty.
 */
package com.brilezo.letterwallpaper;

import android.app.Application;

public class LiveWallpaper extends Application {
	public static int currentWallpaper = 0;
	public static String wallpapername = "";

}
