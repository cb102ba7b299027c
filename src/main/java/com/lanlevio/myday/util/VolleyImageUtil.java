/*
 * Loads network images into a NetworkImageView through a lazily created singleton that owns one
 * Volley RequestQueue, built from the application Context on first use. Each loadImage call makes
 * a new ImageLoader over that shared queue and the shared BitmapLruCache, so cached bitmaps are
 * reused across calls and views.
 */
package com.lanlevio.myday.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.lanlevio.myday.activity.ApplicationController;

/**
 * @ClassName: VolleyImageUtil
 */
public class VolleyImageUtil {
    private static String logTag = "VolleyImageUtil";

    private static VolleyImageUtil instance = null;
    private static Context context = null;
    private RequestQueue requestQueue = null;

    public static VolleyImageUtil getInstance() {
        if (instance == null) {
            instance = new VolleyImageUtil();
            // The context is set only when the singleton is first created, and getRequestQueue
            // depends on it.
            context = ApplicationController.getInstance().getApplicationContext();
        }
        return instance;
    }

    public static void loadImage(NetworkImageView view, String url) {
        BitmapLruCache bitmapCache = BitmapLruCache.getInstance();
        view.setImageUrl(url, new ImageLoader(VolleyImageUtil.getInstance().getRequestQueue(), bitmapCache));
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        return requestQueue;
    }
}
