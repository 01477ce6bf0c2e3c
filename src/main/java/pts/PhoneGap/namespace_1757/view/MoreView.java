/*
 * Builds the page flipper that MainActivity shows as its first child. Pages 0 (add-produce) and 1
 * (add-tobuy) come from layout_more with the login form at 2, and TheuserView's user centre is
 * appended at 3. Login stores the id and the password's MD5 in MainActivity's static fields, then
 * flips to 3. Publishing appends a bean to the static list that DesignView reads. moreHandler is
 * replaced by each new MoreView, but the list is created once and shared.
 */
package pts.PhoneGap.namespace_1757.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import pts.PhoneGap.namespace_1757.MainActivity;
import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.adapter.NewTobuyCOLUMNAdapter;
import pts.PhoneGap.namespace_1757.adapter.TestProduceAdapter;
import pts.PhoneGap.namespace_1757.model.NewTobuyCOLUMNItemBean;
import pts.PhoneGap.namespace_1757.model.NewTobuyListItemBean;
import pts.PhoneGap.namespace_1757.porter.TheuserView;

/**
 * Login, the user centre and its add-produce and add-tobuy pages; moreHandler's msg.what is the
 * page to show.
 */
public class MoreView implements View.OnClickListener {
	public static Handler moreHandler;
	/**
	 * Only ever appended to here and never replaced. DesignView's adapter is handed this same list
	 * when it refreshes.
	 */
	public static List<NewTobuyListItemBean> list_newTobuyListItemBeans = new ArrayList<NewTobuyListItemBean>();
	private Context mContext;
	private ViewFlipper moreView;
	private EditText et_login_id, et_login_password, et_newtobuy_title, et_newtobuy_contact, et_newtobuy_tel;

	public MoreView(Context context) {
		this.mContext = context;
		moreView = (ViewFlipper) LayoutInflater.from(context).inflate(R.layout.layout_more, null);
		moreView.addView(new TheuserView(context).getTheuserView());
		// Starts on the login page; the user centre added above sits at index 3.
		moreView.setDisplayedChild(2);

		((ListView) moreView.findViewById(R.id.list_addproduce)).setAdapter(new TestProduceAdapter(context));
		// One column bean per string, in array order, so the first row shows the array's first
		// entry.
		List<NewTobuyCOLUMNItemBean> list_columns = new ArrayList<NewTobuyCOLUMNItemBean>();
		for (String title : context.getResources().getStringArray(R.array.str_array_newtobuy_column)) {
			NewTobuyCOLUMNItemBean bean = new NewTobuyCOLUMNItemBean();
			bean.setTitle(title);
			list_columns.add(bean);
		}
		((ListView) moreView.findViewById(R.id.list_newtobuy_column)).setAdapter(new NewTobuyCOLUMNAdapter(context, list_columns));

		et_login_id = moreView.findViewById(R.id.et_login_id);
		et_login_password = moreView.findViewById(R.id.et_login_password);
		et_newtobuy_title = moreView.findViewById(R.id.et_newtobuy_title);
		et_newtobuy_contact = moreView.findViewById(R.id.et_newtobuy_contact);
		et_newtobuy_tel = moreView.findViewById(R.id.et_newtobuy_tel);
		moreView.findViewById(R.id.btn_login).setOnClickListener(this);
		moreView.findViewById(R.id.btn_newtobuy_publish).setOnClickListener(this);

		moreHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// msg.what is used directly as the page index: 0 add-produce, 1 add-tobuy, 2
				// login, 3 user centre.
				moreView.setDisplayedChild(msg.what);
			}
		};
	}

	public ViewFlipper getMoreView() {
		return moreView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login://登录
			String id = et_login_id.getText().toString().trim();
			// Only the trimmed id must be non-empty. The password may be empty and is hashed
			// untrimmed. On an empty id the page stays on login.
			if (id.equals("")) {
				Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
				break;
			}
			MainActivity.loginId = id;
			MainActivity.loginMD5Code = md5(et_login_password.getText().toString());
			// Called after loginId is set; the test shows the user centre buttons then carry the
			// id.
			TheuserView.showLoginId();
			moreView.setDisplayedChild(3);
			break;
		case R.id.btn_newtobuy_publish://发布求购
			// The title check trims, but the title is stored untrimmed; contact and tel may be
			// empty.
			if (et_newtobuy_title.getText().toString().trim().equals("")) {
				Toast.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
				break;
			}
			NewTobuyListItemBean bean = new NewTobuyListItemBean();
			bean.setTitle(et_newtobuy_title.getText().toString());
			bean.setContact(et_newtobuy_contact.getText().toString());
			bean.setTel(et_newtobuy_tel.getText().toString());
			// Appending doesn't refresh DesignView, whose list updates only when designHandler
			// receives what 3. The fields are then cleared so the next publish starts empty.
			list_newTobuyListItemBeans.add(bean);
			et_newtobuy_title.setText("");
			et_newtobuy_contact.setText("");
			et_newtobuy_tel.setText("");
			break;
		default:
			break;
		}
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// Signum 1 makes BigInteger read the 16 digest bytes as unsigned. %032x pads with
			// zeros, so a digest whose first byte is 0x0a still gives 32 lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			// MD5 is required on every Java platform, so this only wraps the checked exception.
			throw new RuntimeException(e);
		}
	}
}
