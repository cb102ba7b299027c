package com.lanlevio.myday.util;

import android.graphics.Bitmap;

import com.android.volley.toolbox.r;

public class BitmapLruCache implements r {
	
	private static android.support.v4.c.f cache;
	private static BitmapLruCache instance;
	
	private BitmapLruCache() {
		// The limit is one eighth of the heap ceiling from maxMemory().
		final int maxMemory = (int) Runtime.getRuntime().maxMemory();
		final int cacheSize = maxMemory / 8;
		
        /* SubClass 必须要覆写sizeOf, 否则毫无意义 */
		cache = new android.support.v4.c.f(cacheSize) { 
		
			// Weight is row bytes times height over 1024, with integer division. Rows of 400 bytes
			// and a height of 100 give 39.
			@Override  
            protected int sizeOf(Object key, Object value) {  
                // 每次存入缓存的时候调用 
				/* getRowBytes()返回Bitmap某一行的字节数，再乘以getHeight()*/
               return ((Bitmap) value).getRowBytes() * ((Bitmap) value).getHeight() / 1024;  
            }  
		};
	}
	
	public static BitmapLruCache getInstance() {
		if (instance == null) {
			instance = new BitmapLruCache();
		}
		return instance;
	}
	
	@Override
	public Bitmap a(String url) {
		return (Bitmap) cache.a(url);
	}

	@Override
	public void a(String url, Bitmap bitmap) {
		// A bitmap already stored under the url is kept. A new one goes in only when the lookup
		// returns null.
		if (a(url) == null)
			cache.a(url, bitmap);
	}
}
