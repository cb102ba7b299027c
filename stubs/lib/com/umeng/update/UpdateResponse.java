// Stand-in for Umeng update's UpdateResponse.
package com.umeng.update;

/**
 * Holds only the version; Umeng's response also carries fields such as the update log.
 */
public class UpdateResponse {
	public final String version;

	public UpdateResponse(String version) {
		this.version = version;
	}
}
