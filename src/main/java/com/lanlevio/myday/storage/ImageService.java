/*
 * Forwards image loading and saving to ImageStore, which keeps image blobs per imageType in
 * dbImage; the intent handler does nothing.
 */
package com.lanlevio.myday.storage;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ImageService extends IntentService {
	private ImageStore store = new ImageStore(this);
	
	public ImageService(){
		super("ImageService");
	}

	public Drawable loadImage(String imageType) {
		return store.loadImage(imageType);
	}
	public void saveImage(byte[] image,String imageType) {
		store.saveImage(image,imageType);
	}
	@Override
	protected void onHandleIntent(Intent intent) {

	}

}
