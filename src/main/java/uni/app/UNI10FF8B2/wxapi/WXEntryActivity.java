/*
 * Empty subclass that takes all its behavior from the DCloud Weixin OAuth callback activity.
 */
package uni.app.UNI10FF8B2.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
