/*
 * Stand-in for the app runtime's class of the same name, which no registry serves:
 * it reads WeChat's payment answer and hands it to the payment request that waits for it.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends Activity {
	/** Set by the runtime's payment request while it waits for WeChat's answer (a PayResp). */
	public static IWXAPIEventHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AbsWXCallbackActivity.handleAnswer(this, handler);
	}
}
