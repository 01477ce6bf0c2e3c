/*
 * Binds NewTobuyListItemBean entries into layout_listitem_newtobuy rows showing title, contact and
 * phone. Each inflated row keeps its TextViews in a ViewHoler attached as its tag, so recycled
 * rows are rebound without new lookups. updataNewtobuyList swaps the list reference, and the
 * owning view must then be notified to redraw.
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
import pts.PhoneGap.namespace_1757.model.NewTobuyListItemBean;

/**
 * 发布求购ListViewAdapter
 *
 */
public class NewTobuyListAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater inflater;
	private List<NewTobuyListItemBean> list_newTobuyListItemBeans = null;
	
	public NewTobuyListAdapter(Context mContext,
			List<NewTobuyListItemBean> list_newTobuyListItemBeans) {
		super();
		this.mContext = mContext;
		this.inflater=LayoutInflater.from(mContext);
		this.list_newTobuyListItemBeans = list_newTobuyListItemBeans;
	}

	@Override
	public int getCount() {
		// Zero when no list was given, which keeps getView from indexing a null list.
		return list_newTobuyListItemBeans!=null? list_newTobuyListItemBeans.size() : 0;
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
			convertView = inflater.inflate(R.layout.layout_listitem_newtobuy,null);
			viewHoler=new ViewHoler();
			viewHoler.tv_newtobuy_contact = convertView.findViewById(R.id.tv_newtobuy_listitem_contact);
			viewHoler.tv_newtobuy_tel = convertView.findViewById(R.id.tv_newtobuy_listitem_tel);
			viewHoler.tv_newtobuy_title = convertView.findViewById(R.id.tv_newtobuy_listitem_title);
			// The two hint views are held but not set in getView, so they keep the text given by
			// the layout.
			viewHoler.tv_newtobuy_contact_hint = convertView.findViewById(R.id.tv_newtobuy_listitem_contact_hint);
			viewHoler.tv_newtobuy_tel_hint = convertView.findViewById(R.id.tv_newtobuy_listitem_tel_hint);
			
			
			convertView.setTag(viewHoler);
		}else{
			viewHoler=(ViewHoler) convertView.getTag();
		}
		// Each bind overwrites all three data fields, so a recycled row shows nothing from its
		// previous position.
		if(list_newTobuyListItemBeans!=null){
			NewTobuyListItemBean newTobuyListItemBean = list_newTobuyListItemBeans.get(position);
			viewHoler.tv_newtobuy_tel.setText(newTobuyListItemBean.getTel());
			viewHoler.tv_newtobuy_contact.setText(newTobuyListItemBean.getContact());
			viewHoler.tv_newtobuy_title.setText(newTobuyListItemBean.getTitle());
		}
		return convertView;
	}
	class ViewHoler{
		public TextView tv_newtobuy_contact,tv_newtobuy_tel,tv_newtobuy_title,tv_newtobuy_contact_hint,tv_newtobuy_tel_hint;
	}
	
	public void updataNewtobuyList(List<NewTobuyListItemBean> list ){
		// Replaces the reference only; nothing redraws until the adapter's owner calls
		// notifyDataSetChanged.
		this.list_newTobuyListItemBeans = list;
	}
}
