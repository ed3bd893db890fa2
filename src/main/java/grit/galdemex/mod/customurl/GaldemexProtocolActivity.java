/*
 * Receives a custom-scheme link, runs DeepLinkHandler only for one exact URI, then always forwards
 * to MainActivity and closes itself.
 */
package grit.galdemex.mod.customurl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galdemex.base.util.user.UserSession;

import deeplink.DeepLinkHandler;

import grit.galdemex.mod.MainActivity;

public class GaldemexProtocolActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri deepLink = this.getIntent().getData();

		// Compares the whole URI string, so any extra query part makes the match fail.
		if (deepLink != null && "exampleapp://pcpcctdbd".equals(deepLink.toString())) {
			DeepLinkHandler deepLinkHandler = new DeepLinkHandler(this, new UserSession(this));
			deepLinkHandler.handle();
		}

		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("INTENT_TYPE", "Deeplink");

		// SINGLE_TOP reuses MainActivity if it is already on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

}
