/*
 * Plays WeChat's side of login and payment against the app's callback activities. answer() writes
 * a response into a bundle, sends it with the SDK's MMessageActV2, and takes the intent that
 * Robolectric's shadow application recorded instead of starting; start() then creates the activity
 * with that intent. Before each test, two Waiting recorders become the static handlers of the
 * login and payment base classes, and after each test both are reset to null. Each test checks
 * which recorder got the answer and that the activity finished.
 */
package uni.app.UNI10FF8B2.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;
import uni.app.UNI10FF8B2.BuildConfig;

/** Plays WeChat: sends its answer with the SDK's own sender and starts the activity with it, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
	/** Records the answer that reaches a waiting request. */
	static class Waiting implements IWXAPIEventHandler {
		/**
		 * Stays null until onResp runs, so assertNull on it shows that no answer arrived.
		 */
		BaseResp resp;

		@Override
		public void onReq(BaseReq req) {
		}

		@Override
		public void onResp(BaseResp resp) {
			this.resp = resp;
		}
	}

	/**
	 * JUnit builds a new test instance per test method, so both recorders start empty every time.
	 */
	private final Waiting login = new Waiting();
	private final Waiting payment = new Waiting();

	@Before
	public void wait_for_answers() {
		// The handlers are read in onCreate, so they must be set before start() creates the
		// activity.
		AbsWXCallbackActivity.handler = login;
		AbsWXPayCallbackActivity.handler = payment;
	}

	@After
	public void stop_waiting() {
		// These fields are static and outlive the test instance, so clearing them keeps one test's
		// recorder out of the next.
		AbsWXCallbackActivity.handler = null;
		AbsWXPayCallbackActivity.handler = null;
	}

	/** The intent WeChat's answer starts, as the SDK builds it; fromWeChat adds what WeChat's own app adds. */
	private static Intent answer(Class<? extends Activity> target, BaseResp resp, boolean fromWeChat) {
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = BuildConfig.APPLICATION_ID;
		args.targetClassName = target.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		assertTrue(MMessageActV2.send(app, args));
		// Robolectric records startActivity rather than running it; the copy lets the extra below
		// change only the returned intent.
		Intent intent = new Intent(shadowOf(app).getNextStartedActivity());
		if (fromWeChat) {
			// Without this extra the answer is refused, as answer_not_from_wechat_reaches_nobody
			// expects.
			intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		}
		return intent;
	}

	private static Activity start(Class<? extends Activity> target, Intent intent) {
		// create() runs onCreate, where the base class passes the intent to the waiting handler
		// and finishes the activity.
		return Robolectric.buildActivity(target, intent).create().get();
	}

	@Test
	public void login_answer_reaches_the_waiting_login_request() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "auth-code-1";
		resp.state = "state-1";
		Activity activity = start(WXEntryActivity.class, answer(WXEntryActivity.class, resp, true));

		SendAuth.Resp got = (SendAuth.Resp) login.resp;
		assertEquals("auth-code-1", got.code);
		assertEquals("state-1", got.state);
		// The login callback reads only the login handler, so the payment recorder must stay
		// untouched.
		assertNull(payment.resp);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void answer_not_from_wechat_reaches_nobody() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "auth-code-2";
		Activity activity = start(WXEntryActivity.class, answer(WXEntryActivity.class, resp, false));

		// The answer is refused, yet the activity still finishes.
		assertNull(login.resp);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payment_answer_reaches_only_the_waiting_payment_request() {
		PayResp resp = new PayResp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		resp.prepayId = "wx-prepay-1";
		Activity activity = start(WXPayEntryActivity.class, answer(WXPayEntryActivity.class, resp, true));

		PayResp got = (PayResp) payment.resp;
		// ERR_USER_CANCEL is -2, so this checks that the error code survived the trip through the
		// bundle.
		assertEquals(-2, got.errCode);
		assertEquals("wx-prepay-1", got.prepayId);
		assertNull(login.resp);
		assertTrue(activity.isFinishing());
	}
}
