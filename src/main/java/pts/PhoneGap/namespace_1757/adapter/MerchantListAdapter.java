/*
 * Binds MerchantListItemBean entries into layout_listitem_merchant rows. Company, phone and
 * address go to text views, and a VIP badge shows for one vip id. The thumbnail is read from the
 * Hgive_ListView cache on external storage when present, or else fetched by AsynImageLoader with
 * photo_null as the fallback. Child views are found once per inflated row and kept in a ViewHolder
 * on the row's tag. setMerchantList swaps in new data, after which the list must be told to
 * redraw.
 */
package pts.PhoneGap.namespace_1757.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.control.AsynImageLoader;
import pts.PhoneGap.namespace_1757.model.MerchantListItemBean;

/**
 *商家列表Adapter
 */
public class MerchantListAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater inflater;
	private List<MerchantListItemBean> list_merMerchantListItem = null;
	private AsynImageLoader asynImageLoader;
	
	public MerchantListAdapter(Context mContext,
			List<MerchantListItemBean> list_merMerchantListItem) {
		super();
		this.mContext = mContext;
		this.inflater=LayoutInflater.from(mContext);
		this.list_merMerchantListItem = list_merMerchantListItem;
		asynImageLoader = new AsynImageLoader();
	}

	@Override
	public int getCount() {
		return list_merMerchantListItem!=null? list_merMerchantListItem.size() : 0;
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
		ViewHolder viewholder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.layout_listitem_merchant,null);
			viewholder=new ViewHolder();
			viewholder.imageView_merchant_listitem=convertView.findViewById(R.id.image_merchant_listitem);
			viewholder.image_company_vip = convertView.findViewById(R.id.image_company_vip);
			viewholder.tv_merchant_title=convertView.findViewById(R.id.tv_merchant_listitem_title);
			viewholder.tv_merchant_phone=convertView.findViewById(R.id.tv_merchant_listitem_phone);
			viewholder.tv_merchant_address=convertView.findViewById(R.id.tv_merchant_listitem_address);
			convertView.setTag(viewholder);
		}else {
			viewholder=(ViewHolder) convertView.getTag();
		}
		if(list_merMerchantListItem!=null){
			MerchantListItemBean merchantListItemBean = list_merMerchantListItem.get(position);
			viewholder.tv_merchant_title.setText(merchantListItemBean.getCompany());
			viewholder.tv_merchant_phone.setText(merchantListItemBean.getTel());
			viewholder.tv_merchant_address.setText(merchantListItemBean.getAddress());
			// Only a vip id of 99 shows the badge. Any other value sets it GONE, which also hides
			// a badge left visible on a recycled row.
			if(merchantListItemBean.getvipId()==99){
				viewholder.image_company_vip.setVisibility(View.VISIBLE);
			}else{
				viewholder.image_company_vip.setVisibility(View.GONE);
			}
			// The last path segment of the thumbnail URL names the cached file; for example,
			// a/b/pic.jpg gives Hgive_ListView/pic.jpg.
			String[] urlSegments = merchantListItemBean.getThumbnail().split("/");
			String filePath = Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+urlSegments[urlSegments.length-1];
			File mfile = new File(filePath);
			if(mfile.exists()){
				Log.v("AAAAA", "本地图片");
				Bitmap bm = BitmapFactory.decodeFile(filePath);
				// When decoding fails, the image view keeps the drawable it already had, which on
				// a recycled row is the previous merchant's picture.
				if(bm!=null){
					viewholder.imageView_merchant_listitem.setImageBitmap(bm);
				}
			}else{
				// Exceptions from the loader are caught so the row is still returned and shown.
				try {
					asynImageLoader.showImageAsyn(
							viewholder.imageView_merchant_listitem,merchantListItemBean.getThumbnail(), R.drawable.photo_null);
				} catch (Exception e) {
				}
			}
		}
		return convertView;
	}
	/**
	 * Holds the five child views of one inflated row so findViewById runs once per row rather than
	 * on each bind.
	 */
	class ViewHolder{
		public ImageView imageView_merchant_listitem,image_company_vip;
		public TextView tv_merchant_title,tv_merchant_phone,tv_merchant_address;
	}
	
	//更新数据
	public void  setMerchantList(List<MerchantListItemBean> list){
		// Replaces the list reference only; the caller must call notifyDataSetChanged for the
		// ListView to show the new rows.
		list_merMerchantListItem=list;
	}
	
}
