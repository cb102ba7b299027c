/*
 * Keeps one shared URL-keyed image cache for Volley's ImageLoader, backed by an LruCache. Both the
 * limit and each entry's size are counted in KB, so eviction follows bitmap memory rather than the
 * number of entries. getInstance builds the cache on first use.
 */
package com.lanlevio.myday.util;

import android.graphics.Bitmap;

import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache implements ImageLoader.ImageCache {
	
	private static LruCache cache;
	private static BitmapLruCache instance;
	
	private BitmapLruCache() {
		// The limit is one eighth of the heap ceiling from maxMemory(), in KB like sizeOf.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// For example, a 64 MB heap ceiling is 65536 KB, which gives an 8192 KB limit.
		final int cacheSize = maxMemory / 8;
		
        /* SubClass 必须要覆写sizeOf, 否则毫无意义 */
		cache = new LruCache(cacheSize) { 
		
			// For example, 4000 bytes per row times 500 rows is 2,000,000 bytes, which the integer
			// division records as 1953 KB.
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
	public Bitmap getBitmap(String url) {
		return (Bitmap) cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		// An entry already stored for the URL is kept, not replaced.
		if (getBitmap(url) == null)
			cache.put(url, bitmap);
	}
}
