/*
 * Wraps a ListView over NewTobuyListAdapter, which starts with no list and is refreshed only when
 * designHandler receives what 3, reading MoreView's static tobuy list.
 */
package pts.PhoneGap.namespace_1757.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import pts.PhoneGap.namespace_1757.adapter.NewTobuyListAdapter;

/**
 * 我的供应/我的求购: the tobuys published on MoreView's add-tobuy page.
 */
public class DesignView {
	public static Handler designHandler;
	private ListView designView;
	private NewTobuyListAdapter adapter;

	public DesignView(Context context) {
		designView = new ListView(context);
		adapter = new NewTobuyListAdapter(context, null);
		designView.setAdapter(adapter);
		// Static so that other views can post to it. Each new DesignView replaces it, and it is
		// bound to the constructing thread's looper.
		designHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// Other what values are ignored; notifyDataSetChanged makes the list rebuild its
				// rows from the updated data.
				if (msg.what == 3) {
					adapter.updataNewtobuyList(MoreView.list_newTobuyListItemBeans);
					adapter.notifyDataSetChanged();
				}
			}
		};
	}

	public ListView getDesignView() {
		return designView;
	}
}
