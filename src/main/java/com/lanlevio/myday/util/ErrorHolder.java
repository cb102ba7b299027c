package com.lanlevio.myday.util;

import com.android.volley.aa;
import com.android.volley.ab;
import com.android.volley.u;

/**
 * @ClassName: ErrorHolder
 * @Description: 用来传递错误
 */
public class ErrorHolder implements u{
	
	/**
	 * Stays null until a() receives an error; a() also logs its message.
	 */
	private aa error;

	public aa getError() {
		return error;
	}

	@Override
	public void a(aa error) {
		ab.c("Error: ", error.getMessage());
		this.error = error;
	}	

}
