/*
 * Runs a live wallpaper that fills the screen black and then stretches one letter bitmap over it,
 * chosen by the letter number and image type that PreferenceManager reads. The service creates a
 * WallpaperEngine on each request. In that engine, draw() reposts itself through a Handler after
 * mSpeed milliseconds for as long as the engine is visible, which forms a redraw loop. Visibility
 * and surface callbacks start or cancel that loop, and onDestroy also detaches the preference
 * listener. The frame interval and the touch flag are fields of the outer service, so every engine
 * it creates shares them; each engine's listener refreshes them from the "myPrefs" file.
 */
package com.brilezo.letterwallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Hands out engines through onCreateEngine. The public fields at the end of the class are
 * outer-instance state that engines read and write through the implicit reference to this service.
 */
public class MyWallpaperService extends WallpaperService
{
    /**
     * Public no-argument constructor, which the platform uses to create the service.
     */
    public MyWallpaperService()
    {
    }

    /**
     * File the engine reads "speed" and "touch" from and listens on. It is separate from the
     * "myGamePreferences" file behind PreferenceManager, which supplies the letter number and
     * image type.
     */
    public static final String SHARED_PREFS_NAME="myPrefs";

    /**
     * Draws one wallpaper instance. It also listens to "myPrefs" so that a settings change updates
     * the shared interval and touch flag without a restart.
     */
    private class WallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener
    {

        /**
         * Created with no Looper argument, so its callbacks run on the Looper of the thread that
         * builds the engine; draw() uses it to queue the next frame.
         */
        private final Handler mHandler=new Handler();
        /**
         * Set by onVisibilityChanged and cleared on surface or engine teardown. draw() queues
         * another frame only while this is true, so clearing it ends the loop after the current
         * frame.
         */
        private boolean mVisible=false;
        /**
         * One shared Runnable instance, so removeCallbacks with the same object cancels exactly
         * the pending frame.
         */
        private final Runnable mUpdateDisplay= new Runnable()
        {
            @Override
            public void run()
            {
                draw();
            }
        };

        /**
         * Kept so that onDestroy unregisters the listener from the same SharedPreferences object
         * it was registered on.
         */
        private SharedPreferences mPrefs;
        /**
         * Holds the bitmap decoded for the latest frame. drawBG assigns it only when the stored
         * number matches a letter, otherwise it keeps its old value.
         */
        private Bitmap backgroundImage;

        WallpaperEngine()
        {
            // MODE_PRIVATE makes the file accessible only to this app.
            mPrefs=MyWallpaperService.this.getSharedPreferences(SHARED_PREFS_NAME,Context.MODE_PRIVATE);
            // The engine registers itself here and unregisters in onDestroy.
            mPrefs.registerOnSharedPreferenceChangeListener(this);
            // A listener fires only on later changes, so calling it once by hand with a null key
            // loads mSpeed and touchEnabled before the first frame; the method ignores the key
            // anyway.
            onSharedPreferenceChanged(mPrefs,null);
        }

        /**
         * Paints one frame and schedules the next. It locks the surface canvas, fills it black,
         * draws the letter, posts the canvas, then requeues itself after mSpeed ms if the engine
         * is still visible.
         */
        private void draw()
        {
            SurfaceHolder holder=getSurfaceHolder();
            Canvas c=null;
            try
            {
                // lockCanvas returns null when no surface is ready. The frame is then skipped, but
                // the rescheduling after the try block still runs.
                c=holder.lockCanvas();
                if(c!=null)
                {
                    // The opaque black rectangle covers the previous frame completely. When the
                    // stored number matches no letter, it is the only thing drawn.
                    Paint paint=new Paint();
                    paint.setColor(Color.BLACK);

                    c.drawRect(0,0,c.getWidth(),c.getHeight(),paint);
                    drawBG(c);
                }
            } finally {
                // Unlocking in finally posts the canvas even if decoding or drawing throws, so the
                // surface is not left locked. The null check limits this to a canvas that was
                // actually obtained.
                if(c!=null)
                    holder.unlockCanvasAndPost(c);
            }

            // Removing any queued frame first keeps at most one pending. This matters because
            // draw() is also called directly from onVisibilityChanged and onSurfaceChanged while a
            // timed frame may already be queued.
            mHandler.removeCallbacks(mUpdateDisplay);
            if(mVisible)
            {
                // Example: with mSpeed 100 the frame repeats about every 100 ms, roughly ten
                // frames a second; a value of 0 requeues it to run as soon as the message queue
                // allows.
                mHandler.postDelayed(mUpdateDisplay,mSpeed);
            }
        }

        /**
         * Acts only when the "touch" preference is enabled. It sets the shared bgNumber field to 0
         * and does not itself trigger a redraw.
         */
        @Override
        public void onTouchEvent(MotionEvent event)
        {
            if(touchEnabled)
            {
                bgNumber=0;
            }
        }

        /**
         * Chooses the letter image from PreferenceManager.getNo(), 1 to 26 for a to z, and the
         * variant from getImageType(): 1 selects the plain resource, any other value the "1"
         * resource. A number outside 1 to 26 draws nothing, leaving only the black fill.
         */
        public void drawBG(Canvas canvas)
        {
            // Each test below calls getNo() again, reading from the static preferences that
            // PreferenceManager.onCreate assigns, so that assignment must have happened before the
            // first frame.
            if (PreferenceManager.getNo() == 1) {
                // Decoded bitmap image.
                if(PreferenceManager.getImageType()==1){
                     // Image type 1 selects the plain drawable. decodeResource builds a fresh
                     // bitmap from the resource on every frame that reaches this branch.
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.a);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
                }


                // Draw background image stretched over the whole canvas.
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 2) {
                // Same selection as for number 1, with the b drawables; any type other than 1,
                // such as 0 or 2, falls to the else and picks b1.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.b);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.b1);
                }

                // The source rectangle spans the whole bitmap and the destination the whole
                // canvas, so each axis is scaled on its own. For example, a 200x400 bitmap on a
                // 1080x1920 canvas is scaled 5.4 times across and 4.8 times down, without keeping
                // its aspect ratio. The null Paint draws with default settings.
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);
            } else if (PreferenceManager.getNo() == 3) {
                // Number 3 closes the first else-if chain, which began at 1.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.c);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.c1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);
            }

            // A new if rather than another else-if, so this test runs even after 1 to 3 matched.
            // The tests compare with distinct numbers, though, so a given stored number satisfies
            // only one of them.
            if (PreferenceManager.getNo() == 4) {
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.d);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.d1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }

            // Number 5 has its own standalone if, like 4, 6 and 7, so each of these is tested on
            // every frame whatever the number is.
            if (PreferenceManager.getNo() == 5) {
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.e);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.e1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }

            // Number 6 selects the f drawables, the sixth letter.
            if (PreferenceManager.getNo() == 6) {
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.f);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }

            // Number 7 is the last of the standalone tests; the chain that starts at 8 runs
            // through 26 and stops at its first match.
            if (PreferenceManager.getNo() == 7) {
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.g);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.g1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }

            // Starts the second else-if chain. From here to 26, only the tests up to the matching
            // number run.
            if (PreferenceManager.getNo() == 8) {
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.h);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 9) {
                // Number 9 maps to i; the getImageType() call here is again read from preferences,
                // not cached from an earlier branch.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.i);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.i1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 10) {
                // Number 10 maps to j, the tenth letter.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.j);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.j1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 11) {
                // Number 11 maps to k.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.k);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.k1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 12) {
                // Number 12 maps to l.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.l);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.l1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 13) {
                // Number 13, halfway through the alphabet, maps to m.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.m);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.m1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 14) {
                // Number 14 maps to n.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.n);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.n1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 15) {
                // Number 15 maps to o.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.o);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.o1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 16) {
                // Number 16 maps to p.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.p);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }
            else if (PreferenceManager.getNo() == 17) {
                // Number 17 maps to q.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.q);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }
            else if (PreferenceManager.getNo() == 18) {
                // Number 18 maps to r.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.r);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.r1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 19) {
                // Number 19 maps to s.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.s);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.s1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 20) {
                // Number 20 maps to t.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.t);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.t1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 21) {
                // Number 21 maps to u.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.u);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.u1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 22) {
                // Number 22 maps to v.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.v);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.v1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 23) {
                // Number 23 maps to w.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.w);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.w1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            } else if (PreferenceManager.getNo() == 24) {
                // Number 24 maps to x.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.x);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.x1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }
            else if (PreferenceManager.getNo() == 25) {
                // Number 25 maps to y.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.y);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.y1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }
            else if (PreferenceManager.getNo() == 26) {
                // 26 is the highest number handled. A stored 0, 27 or a negative value passes
                // every test without drawing, so the frame stays plain black and the loop keeps
                // running.
                if(PreferenceManager.getImageType()==1){
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.z);
                }
                else {
                     backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.z1);
                }
                canvas
                        .drawBitmap(
                                backgroundImage,
                                new Rect(0, 0, backgroundImage.getWidth(),
                                        backgroundImage.getHeight()), new Rect(0, 0,
                                        canvas.getWidth(), canvas.getHeight()),
                                null);

            }

        }

        /**
         * Becoming visible draws at once, which also restarts the timed loop because mVisible is
         * already true. Becoming hidden cancels the queued frame, and with mVisible false no new
         * one is posted.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible=visible;
            if(visible)
            {
                draw();
            }else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }

        /**
         * Redraws at once after a size or format change, so the stretched letter fills the new
         * dimensions; the call also re-queues the next frame if the engine is visible.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Drawing needs a live surface, so the loop stops here. Clearing mVisible keeps any
            // later draw() call from queuing another frame until the engine becomes visible again.
            super.onSurfaceDestroyed(holder);
            mVisible=false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onDestroy() {
            // Same teardown as surface destruction; onVisibilityChanged(true) would restart the
            // loop. The engine also stops listening for preference changes.
            super.onDestroy();
            mVisible=false;
            mHandler.removeCallbacks(mUpdateDisplay);
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Reads every setting whatever key changed. "speed" is stored as a string and parsed,
            // so "250" gives a 250 ms interval and a missing key gives 100. A non-numeric string
            // makes Integer.valueOf throw NumberFormatException.
            mSpeed=Integer.valueOf(sharedPreferences.getString("speed","100"));
            // Touch counts as enabled when the key is absent.
            touchEnabled=sharedPreferences.getBoolean("touch",true);
        }

    }

    @Override
    public WallpaperService.Engine onCreateEngine()
    {
        // Each call builds a new engine with its own handler and listener. All such engines write
        // the same outer mSpeed and touchEnabled fields, so the latest reload applies to all of
        // them.
        return new WallpaperEngine();
    }

    public boolean runUp=true;
    /**
     * Read by onTouchEvent and set from the "touch" preference.
     */
    public boolean touchEnabled=true;
    /**
     * Frame interval in milliseconds, passed to postDelayed and set from the "speed" preference;
     * starts at 100 until the first preference load.
     */
    public int mSpeed=100;
    /**
     * Set to 0 by onTouchEvent when touch is enabled.
     */
    public int bgNumber=0;
    public int bgFrame=0;
    public int bgFrameMax=20;

    public void onPause()
    {
        super.onDestroy();
    }
}
