package pts.PhoneGap.namespace_1757.view;

import android.os.Handler;

public class DesignView {
	public static Handler designHandler;
}
