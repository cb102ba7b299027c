package com.lanlevio.myday.util;

import android.content.Context;

import com.android.volley.s;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.aa;
import com.lanlevio.myday.activity.ApplicationController;

/**
 * @ClassName: VolleyImageUtil
 */
public class VolleyImageUtil {
    private static String logTag = "VolleyImageUtil";

    private static VolleyImageUtil instance = null;
    private static Context context = null;
    private s requestQueue = null;

    /**
     * The first call stores the application context that getRequestQueue later builds its queue
     * from.
     */
    public static VolleyImageUtil getInstance() {
        if (instance == null) {
            instance = new VolleyImageUtil();
            context = ApplicationController.getInstance().getApplicationContext();
        }
        return instance;
    }

    public static void loadImage(NetworkImageView view, String url) {
        BitmapLruCache bitmapCache = BitmapLruCache.getInstance();
        // Every view shares the single BitmapLruCache instance and this class's one request queue.
        view.a(url, new com.android.volley.toolbox.m(VolleyImageUtil.getInstance().getRequestQueue(), bitmapCache));
    }

    public s getRequestQueue() {
        if (requestQueue == null) {
            // Built on first use, then reused for all later loads.
            requestQueue = aa.a(context);
        }

        return requestQueue;
    }
}
