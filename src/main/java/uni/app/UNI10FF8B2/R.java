package uni.app.UNI10FF8B2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
	private R() {
	}

	public final static class drawable {
		public static int icon = 0x7f0700c9;
		public static int splash = 0x7f0700f0;
		public static int splash_for_android11 = 0x7f0700f1;

		private drawable() {
		}
	}

	public final static class raw {
		public static int order_notify = 0x7f0e0000;

		private raw() {
		}
	}

	public final static class string {
		public static int app_name = 0x7f0f001c;

		private string() {
		}
	}

	public final static class style {
		public static int DCloudActivityTheme = 0x7f1000a5;
		public static int DCloudActivityWithSPlashTheme = 0x7f1000a6;
		public static int DCloudSplashTheme = 0x7f1000a7;
		public static int DCloudTranslucentTheme = 0x7f1000aa;

		private style() {
		}
	}
}
