/*
 * Stand-in for the app runtime's class of the same name, which no registry serves:
 * it reads WeChat's login answer and hands it to the login request that waits for it.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXCallbackActivity extends Activity {
	/** Set by the runtime's login request while it waits for WeChat's answer (a SendAuth.Resp). */
	public static IWXAPIEventHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleAnswer(this, handler);
	}

	/** Parses WeChat's answer from the activity's intent for the waiting handler, then closes the activity. */
	public static void handleAnswer(Activity activity, IWXAPIEventHandler waiting) {
		if (waiting != null) {
			// Reading an answer needs no app id; an intent not from WeChat is refused and reaches nobody.
			WXAPIFactory.createWXAPI(activity, null).handleIntent(activity.getIntent(), waiting);
		}
		activity.finish();
	}
}
