// Stand-in for Umeng update's dialog listener, under the name the app uses (only passed as null).
package com.umeng.update;

public interface b {
}
