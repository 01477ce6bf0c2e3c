/*
 * Hosts a two-page flipper, with MoreView's pages at child 0 and DesignView's tobuy list at child
 * 1. The static login fields and mainHandler let other views share login state and switch between
 * the two pages. Back moves within these pages before the activity finishes.
 */
package pts.PhoneGap.namespace_1757;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ViewFlipper;

import pts.PhoneGap.namespace_1757.view.DesignView;
import pts.PhoneGap.namespace_1757.view.MoreView;

public class MainActivity extends Activity {
	/**
	 * Set by MoreView's login with the id trimmed; the test expects both fields to be null again
	 * after quitting.
	 */
	public static String loginId;
	public static String loginMD5Code;
	public static Handler mainHandler;
	private ViewFlipper viewFlipper;
	private ViewFlipper moreView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		viewFlipper = findViewById(R.id.viewflipper_main);
		moreView = new MoreView(this).getMoreView();
		viewFlipper.addView(moreView);
		// This add order fixes the indices that handleMessage and onBackPressed rely on: 0 is
		// MoreView and 1 is DesignView.
		viewFlipper.addView(new DesignView(this).getDesignView());
		// Any what value other than 9083 shows child 0, so an unknown message falls back to
		// MoreView.
		mainHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// 9083 我的供应/我的求购 shows DesignView; 907 退出, 9080 and 9081 添加 show MoreView.
				viewFlipper.setDisplayedChild(msg.what == 9083 ? 1 : 0);
			}
		};
	}

	@Override
	public void onBackPressed() {
		// Pages below the user centre return to it; the login page and the user centre leave.
		if (viewFlipper.getDisplayedChild() == 1 || moreView.getDisplayedChild() < 2) {
			viewFlipper.setDisplayedChild(0);
			// Resets MoreView to the user centre at 3 even when leaving DesignView.
			moreView.setDisplayedChild(3);
		} else {
			super.onBackPressed();
		}
	}
}
