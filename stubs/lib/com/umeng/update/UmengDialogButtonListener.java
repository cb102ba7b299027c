// Stand-in for Umeng update's UmengDialogButtonListener (only passed as null).
package com.umeng.update;

/**
 * Declares no methods, unlike Umeng's, which has a click callback.
 */
public interface UmengDialogButtonListener {
}
