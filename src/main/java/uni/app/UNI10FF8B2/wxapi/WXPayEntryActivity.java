/*
 * Empty subclass that takes all its behavior from the DCloud Weixin payment callback activity.
 */
package uni.app.UNI10FF8B2.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
