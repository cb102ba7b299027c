// Stand-in for Umeng update's UmengDownloadListener (only passed as null).
package com.umeng.update;

/**
 * Declares no methods, unlike Umeng's, which has download callbacks.
 */
public interface UmengDownloadListener {
}
