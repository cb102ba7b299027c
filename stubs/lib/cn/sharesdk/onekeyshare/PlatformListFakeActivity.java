// Stand-in for ShareSDK's PlatformListFakeActivity (onekeyshare), holding only its listener interface.
package cn.sharesdk.onekeyshare;

import android.view.View;

import java.util.List;

public class PlatformListFakeActivity {
	public interface OnShareButtonClickListener {
		void onClick(View v, List platforms);
	}
}
