/*
 * Decodes drawable resources into Bitmaps, either at full size or downsampled to fit under the
 * screen size before being set on an ImageView. computeSampleSize reads only the resource's
 * dimensions and gets the screen size from ScreenUtil. It then doubles the sample factor until
 * both scaled dimensions fall below the screen's.
 */
package com.lanlevio.myday.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class BitmapUtil {

	public static int maxSize = 128;
	public static int minSize = maxSize - 1;
	public static int minSampleSize = 1;
	
	private static int screenWidth = 480;
	private static int screenHeight = 960;
	
	/**
	 * @param res 需要处理的资源
	 * @param resId 需要处理的资源的Id 
	 * @return 此资源经处理后的Bitmap
	 * */
	public static Bitmap decodeBitmap(
			Resources res, int resId, Activity activity) {
		
		Bitmap bitmap = null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		
		// With bounds-only decoding off and no sample size set, the resource is decoded at its
		// full size.
		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeResource(res, resId, opts);
		opts = null;
		return bitmap;
	}
	
	public static void setSampledImage(ImageView imgView, Resources res, int resId,
			Activity activity) {
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = BitmapUtil.computeSampleSize(res, resId, activity);
		
		Bitmap bitmap = null;
		bitmap = BitmapFactory.decodeResource(res, resId, opts);
		imgView.setImageBitmap(bitmap);
	}
	
	/** 
	 * 计算可以将指定图片缩小到屏幕大小以内的缩小因子
	 * */
	private static int computeSampleSize(Resources res, int resId,
			Activity activity) {
		
		int sampledSize = 1;
		final BitmapFactory.Options opts = new BitmapFactory.Options();
		
		// Only outWidth and outHeight are filled in here, and no pixel memory is allocated.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, opts);
		
		// These calls overwrite the static 480 and 960 defaults on every call.
		screenWidth = ScreenUtil.getScreenWidth(activity);
		screenHeight= ScreenUtil.getScreenHeight(activity);
		
		// Because the test uses >=, a side equal to the screen still counts as too big. A
		// 1080x1920 image on a 1080x1920 screen fails at factor 1 and fits at 2 (540x960), so the
		// method returns 2. The result is always a power of two.
		while ((opts.outWidth / sampledSize >= screenWidth) || 
				(opts.outHeight / sampledSize >= screenHeight)) {
			sampledSize *= 2;
		}
		
		return sampledSize;
	}
}
