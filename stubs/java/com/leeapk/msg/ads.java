// Stand-in for an outside ad hook: shows nothing.
package com.leeapk.msg;

import android.app.Activity;

public class ads {
	public static void ShowMyMsg(Activity activity) {
	}
}
