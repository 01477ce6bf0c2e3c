/*
 * Fills layout_listitem_contentpage rows from fixed data. Titles and digests come from two
 * string-array resources read once in the constructor, and images come from a built-in drawable
 * array indexed by position. The row count is the number of titles. Row views are cached in a
 * ViewHolder stored as each row's tag.
 */
package pts.PhoneGap.namespace_1757.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pts.PhoneGap.namespace_1757.R;

/**
 * 测试商家列表Adapter
 *
 */
public class TestProduceAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater inflater;
	private String[] titles,digests;
	/**
	 * Eight entries, repeating the four contentpage drawables twice.
	 */
	private int[] images ={R.drawable.photo_contentpage_1,R.drawable.photo_contentpage_2,
			R.drawable.photo_contentpage_3,R.drawable.photo_contentpage_4,
			R.drawable.photo_contentpage_1,R.drawable.photo_contentpage_2,
			R.drawable.photo_contentpage_3,R.drawable.photo_contentpage_4};
	
	public TestProduceAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		this.inflater=LayoutInflater.from(mContext);
		titles = mContext.getResources().getStringArray(R.array.str_array_contentpage_title);
		digests = mContext.getResources().getStringArray(R.array.str_array_contentpage_digest);
	}

	@Override
	public int getCount() {
		// The row count follows titles alone, so the digest array and the eight-entry images array
		// must hold at least as many items, or getView throws ArrayIndexOutOfBoundsException.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the title.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.layout_listitem_contentpage,null);
			viewHolder=new ViewHolder();
			viewHolder.imageView=convertView.findViewById(R.id.image_contentpage_listitem);
			viewHolder.tv_contentpage_title=convertView.findViewById(R.id.tv_contentpage_listitem_title);
			viewHolder.tv_contentpage_digest=convertView.findViewById(R.id.tv_contentpage_listitem_digest);
			viewHolder.tv_contentpage_price=convertView.findViewById(R.id.tv_contentpage_listitem_price);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		// Image, title and digest are all taken at the same position, so the three arrays must
		// line up entry for entry.
		viewHolder.imageView.setImageResource(images[position]);
		viewHolder.tv_contentpage_title.setText(titles[position]);
		// Price is cleared on every bind, so recycled rows never show text left over from another
		// row.
		viewHolder.tv_contentpage_digest.setText(digests[position]);
		viewHolder.tv_contentpage_price.setText("");
		
		return convertView;
	}
	
	/**
	 * Holds one row's image and three TextViews so a recycled row is rebound without calling
	 * findViewById again.
	 */
	class ViewHolder{
		public ImageView imageView;
		public TextView tv_contentpage_title,tv_contentpage_digest,tv_contentpage_price;
	}
	
}
