// Stand-in for Umeng update's UpdateResponse, under the name the app uses.
package com.umeng.update;

public class p {
	public final String version;

	public p(String version) {
		this.version = version;
	}
}
