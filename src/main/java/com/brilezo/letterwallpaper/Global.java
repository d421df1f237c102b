/*
 * Holds process-wide statics: screen width and height, and several strings that start empty.
 */
package com.brilezo.letterwallpaper;

import android.app.Application;

public class Global extends Application {

	public static int screenWidth;
	public static int screenHeight;

	public static String email = "";
	public static String name = "";
	public static String package_name = "";
	public static String track_country = "";
	public static String DeviceId = "";

}
