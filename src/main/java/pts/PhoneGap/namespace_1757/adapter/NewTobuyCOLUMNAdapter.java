/*
 * Shows one title per NewTobuyCOLUMNItemBean in a list, using the single textView1 of
 * layout_listitem_news_one. A row's TextView is looked up once and kept in a ViewHoler on the
 * row's tag for reuse. updataNewtobuyList only replaces the list reference, so the list view needs
 * notifyDataSetChanged to show the change.
 */
package pts.PhoneGap.namespace_1757.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.model.NewTobuyCOLUMNItemBean;

/**
 * 发布求购栏目Adapter
 *
 */
public class NewTobuyCOLUMNAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater inflater;
	private List<NewTobuyCOLUMNItemBean> list_newTobuyCOLUMNItemBeans = null;
	
	public NewTobuyCOLUMNAdapter(Context mContext,
			List<NewTobuyCOLUMNItemBean> list_newTobuyCOLUMNItemBeans) {
		super();
		this.mContext = mContext;
		this.inflater=LayoutInflater.from(mContext);
		this.list_newTobuyCOLUMNItemBeans = list_newTobuyCOLUMNItemBeans;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list never asks getView for a position in it.
		return list_newTobuyCOLUMNItemBeans!=null? list_newTobuyCOLUMNItemBeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHoler viewHoler;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.layout_listitem_news_one,null);
			viewHoler=new ViewHoler();
			viewHoler.textView1 = convertView.findViewById(R.id.textView1);
			convertView.setTag(viewHoler);
		}else{
			viewHoler=(ViewHoler) convertView.getTag();
		}
		if(list_newTobuyCOLUMNItemBeans!=null){
			NewTobuyCOLUMNItemBean newTobuyCOLUMNItemBean = list_newTobuyCOLUMNItemBeans.get(position);
			// The title is set on every bind, so a recycled row never keeps another row's text.
			viewHoler.textView1.setText(newTobuyCOLUMNItemBean.getTitle());
		}
		return convertView;
	}
	
	class ViewHoler {
		public TextView textView1;
	}
	
	public void updataNewtobuyList(List<NewTobuyCOLUMNItemBean> list ){
		this.list_newTobuyCOLUMNItemBeans = list;
	}

}
