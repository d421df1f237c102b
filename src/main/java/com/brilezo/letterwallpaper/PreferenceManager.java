/*
 * Gives app-wide static access to the "myGamePreferences" file, which onCreate opens once together
 * with one shared editor. Static getters and setters cover the letter number, the image type and
 * an int speed. Each setter commits synchronously, and each getter returns 1 when its key is
 * absent.
 */
package com.brilezo.letterwallpaper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {

    static SharedPreferences.Editor prefEditor;
    static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);

        prefEditor = preferences.edit();


    }


    public static void setNo(int no) {
        prefEditor.putInt("No", no);
        prefEditor.commit();
    }

    public static int getNo() {
        return preferences.getInt("No", 1);
    }


    public static void setImageType(int no) {
        prefEditor.putInt("ImageTYpe", no);
        prefEditor.commit();
    }

    public static int getImageType() {
        return preferences.getInt("ImageTYpe", 1);
    }

    public static void setspeed(int no) {
        prefEditor.putInt("speed", no);
        prefEditor.commit();
    }

    public static int getspeed() {
        return preferences.getInt("speed", 1);
    }


}
