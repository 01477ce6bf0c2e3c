/*
 * Drives one session through the real activity under Robolectric: a rejected empty login, a real
 * login, both user-centre subpages, publishing a tobuy, viewing it from both list buttons, and
 * quitting. Each step checks which flipper child is shown, which pins the page indices used by
 * MainActivity and MoreView. Static login fields and MoreView's static list carry state from step
 * to step, so the steps must run in this order.
 */
package pts.PhoneGap.namespace_1757;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private ViewFlipper main = activity.findViewById(R.id.viewflipper_main);
	/**
	 * Child 0 is MoreView's flipper because MainActivity adds it first.
	 */
	private ViewFlipper more = (ViewFlipper) main.getChildAt(0);

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Idling the main looper runs any messages the click posted, such as handler page flips,
		// before the asserts read the state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private String firstRow(ListView list, int id) {
		// Reads the first row view that the list has laid out.
		return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
	}

	@Test
	public void userLogsInAddsProduceAndTobuyAndLogsOut() {
		click(R.id.btn_login);
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		assertEquals(2, more.getDisplayedChild());

		type(R.id.et_login_id, "zhang");
		type(R.id.et_login_password, "123456");
		click(R.id.btn_login);
		assertEquals(3, more.getDisplayedChild());
		assertEquals("zhang", ((Button) activity.findViewById(R.id.btn_user)).getText().toString());
		assertEquals("zhang/退出", ((Button) activity.findViewById(R.id.btn_quit)).getText().toString());
		// The 32-digit lowercase hex MD5 of the typed password 123456.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", MainActivity.loginMD5Code);

		click(R.id.btn_theuser_addproduce);
		assertEquals(0, more.getDisplayedChild());
		assertEquals("有机大米", firstRow((ListView) activity.findViewById(R.id.list_addproduce), R.id.tv_contentpage_listitem_title));
		// Back from page 0 returns to the user centre at 3 rather than finishing.
		activity.onBackPressed();
		assertEquals(3, more.getDisplayedChild());

		click(R.id.btn_theuser_addtobuy);
		assertEquals(1, more.getDisplayedChild());
		assertEquals("粮油", firstRow((ListView) activity.findViewById(R.id.list_newtobuy_column), R.id.textView1));
		click(R.id.btn_newtobuy_publish);
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		type(R.id.et_newtobuy_title, "求购大豆");
		type(R.id.et_newtobuy_contact, "王先生");
		type(R.id.et_newtobuy_tel, "13800000000");
		click(R.id.btn_newtobuy_publish);
		assertEquals("", ((EditText) activity.findViewById(R.id.et_newtobuy_title)).getText().toString());
		// Back from the add-tobuy page returns to the user centre before the list buttons are
		// clicked.
		activity.onBackPressed();

		ListView tobuys = (ListView) main.getChildAt(1);
		for (int button : new int[] {R.id.btn_mylooking, R.id.btn_mysupply}) {
			click(button);
			assertEquals(1, main.getDisplayedChild());
			// Exactly one row on both passes, so opening the list twice doesn't duplicate the
			// tobuy.
			assertEquals(1, tobuys.getChildCount());
			assertEquals("求购大豆", firstRow(tobuys, R.id.tv_newtobuy_listitem_title));
			assertEquals("13800000000", firstRow(tobuys, R.id.tv_newtobuy_listitem_tel));
			activity.onBackPressed();
			assertEquals(0, main.getDisplayedChild());
		}

		// Quitting shows the login page and clears both static login fields; back from login then
		// finishes the activity.
		click(R.id.btn_quit);
		assertEquals(2, more.getDisplayedChild());
		assertNull(MainActivity.loginId);
		assertNull(MainActivity.loginMD5Code);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
