/*
 * Builds the user-centre panel from layout_theuser and turns its button clicks into Handler
 * messages. The constructor inflates the layout, and initView wires all six buttons to this
 * object; callers fetch the panel with getTheuserView. onClick clears MainActivity's login fields
 * on quit and posts codes to MoreView.moreHandler, DesignView.designHandler and
 * MainActivity.mainHandler. showLoginId writes MainActivity.loginId onto the two static buttons.
 */
package pts.PhoneGap.namespace_1757.porter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pts.PhoneGap.namespace_1757.MainActivity;
import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.control.ChangeAnimation;
import pts.PhoneGap.namespace_1757.view.DesignView;
import pts.PhoneGap.namespace_1757.view.MoreView;

public class TheuserView implements View.OnClickListener {
	/**
	 * Static so showLoginId can reach them; each new TheuserView replaces them, so only the latest
	 * instance's buttons are updated.
	 */
	private static Button btn_user;
	private static Button btn_quit;
	private Button btn_theuser_addproduce;
	private Button btn_theuser_addtobuy;
	private Button btn_mysupply;
	private Button btn_mylooking;
	private Context mContext;
	private LayoutInflater inflater;
	private ChangeAnimation animation;
	private LinearLayout theuserView;

	public TheuserView(Context context) {
		this.mContext = context;
		this.inflater = LayoutInflater.from(this.mContext);
		// The layout is inflated without a parent, so the caller must attach the returned panel
		// itself.
		this.theuserView = (LinearLayout) inflater.inflate(
				R.layout.layout_theuser, null);
		initView();
	}

	private void initView() {
		
		btn_user = theuserView.findViewById(R.id.btn_user);
		btn_quit = theuserView.findViewById(R.id.btn_quit);
		btn_mysupply = theuserView.findViewById(R.id.btn_mysupply);
		btn_mylooking = theuserView.findViewById(R.id.btn_mylooking);
		btn_theuser_addproduce = theuserView.findViewById(R.id.btn_theuser_addproduce);
		btn_theuser_addtobuy = theuserView.findViewById(R.id.btn_theuser_addtobuy);
		
		btn_user.setOnClickListener(this);
		btn_quit.setOnClickListener(this);
		btn_mysupply.setOnClickListener(this);
		btn_mylooking.setOnClickListener(this);
		btn_theuser_addproduce.setOnClickListener(this);
		btn_theuser_addtobuy.setOnClickListener(this);

	}

	public LinearLayout getTheuserView() {
		return theuserView;
	}

	/**
	 * This only works after some TheuserView has been built, because the static buttons are
	 * assigned only in initView. A null loginId shows as "null/退出" on the quit button through
	 * string concatenation.
	 */
	public static void showLoginId() {
		btn_user.setText(MainActivity.loginId);
		btn_quit.setText(MainActivity.loginId+"/退出");

	}
	

	@Override
	public void onClick(View v) {
		
		// Both messages are obtained up front, and each case sets what on only the ones it sends.
		// btn_user has no case, so its clicks fall to default and send nothing.
		Message msg = MoreView.moreHandler.obtainMessage();
		Message msg1 = MainActivity.mainHandler.obtainMessage();
		
		switch (v.getId()) {
		case R.id.btn_quit://退出登录
			// The login fields are cleared before either handler is notified, so the queued
			// messages are handled in the logged-out state.
			MainActivity.loginId = null;
			MainActivity.loginMD5Code = null;
			msg.what = 2;
			MoreView.moreHandler.sendMessage(msg);
			msg1.what = 907;
			MainActivity.mainHandler.sendMessage(msg1);
			break;
		case R.id.btn_theuser_addproduce://个人中心-添加生产供应

			msg.what = 0;
			MoreView.moreHandler.sendMessage(msg);
			msg1.what = 9080;
			MainActivity.mainHandler.sendMessage(msg1);
			break;

		case R.id.btn_theuser_addtobuy://个人中心-添加求购

			msg.what = 1;
			MoreView.moreHandler.sendMessage(msg);
			msg1.what = 9081;
			MainActivity.mainHandler.sendMessage(msg1);
			break;
		case R.id.btn_mysupply://个人中心-我的供应
			msg1.what = 9083;
			MainActivity.mainHandler.sendMessage(msg1);
			msg.what = 3;
			// sendMessage retargets a message to the handler it is sent through, so msg, although
			// obtained from moreHandler, is delivered to designHandler.
			DesignView.designHandler.sendMessage(msg);
			break;
			
		case R.id.btn_mylooking://个人中心-我的求购
			msg.what = 3;
			DesignView.designHandler.sendMessage(msg);
			msg1.what = 9083;
			MainActivity.mainHandler.sendMessage(msg1);
			break;

		default:
			break;
		}

	}
}
