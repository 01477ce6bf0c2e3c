package pts.PhoneGap.namespace_1757.view;

import android.os.Handler;

public class MoreView {
	public static Handler moreHandler;
}
