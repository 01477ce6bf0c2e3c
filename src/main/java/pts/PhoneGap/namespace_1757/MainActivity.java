package pts.PhoneGap.namespace_1757;

import android.app.Activity;
import android.os.Handler;

public class MainActivity extends Activity {
	public static String loginId;
	public static String loginMD5Code;
	public static Handler mainHandler;
}
