/*
 * Keeps images as blobs in dbImage, keyed by imageType. saveImage inserts the row for a type or
 * overwrites it, and loadImage decodes the first matching row into a Drawable.
 */
package com.lanlevio.myday.storage;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.database.DatabaseHelper;

import java.io.ByteArrayInputStream;

class ImageStore {
	final ImageService service;
	private SQLiteDatabase db = null;
    
    public ImageStore(ImageService service){
    	this.service = service;
    	db = DatabaseHelper.getDatabase(ApplicationController.getInstance().getBaseContext());
    }

	/**
	 * Whether a row exists is judged by counting the rows of imageType, so a stored image that
	 * does not decode is replaced too.
	 */
	final void saveImage(byte[] bytes,String imageType) {	
		// No row for this type means insert; any count above 0 overwrites the image of every row
		// with this type.
		if(DatabaseUtils.queryNumEntries(db, "dbImage", "imageType=?", new String[] { imageType }) == 0){
			Object[] args = { bytes, imageType };
			db.execSQL("insert into dbImage(image,imageType)values(?,?)", args);
		}else{
			Object[] args = { bytes,imageType };
			db.execSQL("UPDATE dbImage SET image=? WHERE imageType=?", args);
		}
        
	}
	
	public Drawable loadImage(String imageType){
		String sql = "select * from dbImage where imageType=?";
        String[] args = { imageType };
        
        Cursor cs = db.rawQuery(sql, args);
        // Returns from inside the loop at the first row's image column, closing the cursor there;
        // the loop goes on only past a row that lacks an image column.
        while (cs.moveToNext()) {
			
            int columnCount = cs.getColumnCount();
			for (int i = 0; i < columnCount; i++) {
                String columnName = cs.getColumnName(i);
                // Every column is read as a blob, but only the image column's bytes are decoded;
                // Drawable.createFromStream gives null for bytes it cannot decode.
                byte[] value = cs.getBlob(cs.getColumnIndex(columnName));
                if(columnName.equals("image")){
                	Drawable dbIcon = Drawable.createFromStream(  
                            new ByteArrayInputStream(value), "img");
                	cs.close();
                	return dbIcon;
                }                
            }
            
			
        }
        
		// Reached when no row matches, so the result is null.
		cs.close();
		
		return null;
	}

}
