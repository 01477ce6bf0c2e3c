/*
 * Feeds a grid of thumbnail cells, one per MapDepotItemBean, each sized from the screen width. A
 * cell's picture comes from a file in the Hgive_ListView folder on external storage when that file
 * exists. Otherwise AsynImageLoader fetches it, with photo_null as the fallback. Blank thumbnails,
 * or thumbnails reading "null", get photo_null directly. Only the two-argument constructor sets
 * the list and creates the loader, so the context-only form reports zero cells.
 */
package pts.PhoneGap.namespace_1757.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.control.AsynImageLoader;
import pts.PhoneGap.namespace_1757.model.MapDepotItemBean;

public class MapDepotGridAdapter extends BaseAdapter{

	private Context mContext;
	private int[] images ={R.drawable.photo_mapdepot,R.drawable.photo_mapdepot,
			R.drawable.photo_mapdepot,R.drawable.photo_mapdepot,
			R.drawable.photo_mapdepot,R.drawable.photo_mapdepot};
	private List<MapDepotItemBean> list_mapDepotItemBeans = null;
	private AsynImageLoader asynImageLoader;
	private DisplayMetrics displaysMetrics;
	
	public MapDepotGridAdapter(Context context){
		this.mContext=context;
	}
	
	public  MapDepotGridAdapter(Context context,List<MapDepotItemBean> beans){
		this.mContext=context;
		this.list_mapDepotItemBeans=beans;
		asynImageLoader = new AsynImageLoader();
	}

	@Override
	public int getCount() {
		return list_mapDepotItemBeans!=null? list_mapDepotItemBeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the bean; callers read the data from the list they passed in.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv;
		// A null convertView means no recycled cell is available, so a new ImageView is built and
		// sized; a recycled one keeps its size.
		if(convertView==null){
			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();

			// Cell width is a third of the screen plus 10 px, and height keeps a 268:180 ratio.
			// For a 1080 px screen, 1080/3 gives 360, so the cell is 370 wide and 370/268*180 =
			// 248.5 high, cast to 248.
			double paramsWidth = width/3 + 10;
			double paramsHeight = paramsWidth/268*180 ;
			iv=new ImageView(mContext);
			iv.setLayoutParams(new AbsListView.LayoutParams((int)paramsWidth,(int)paramsHeight));
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}else{
			iv=(ImageView) convertView;
		}
			
			if(list_mapDepotItemBeans!=null){
				MapDepotItemBean mapDepotItemBean = list_mapDepotItemBeans.get(position);
				if (mapDepotItemBean.getThumbnail().trim() !=null
						&&!(mapDepotItemBean.getThumbnail().trim().equals(""))&&!mapDepotItemBean.getThumbnail().trim().equals("null")) {
					String[] urlSegments = mapDepotItemBean.getThumbnail().split("/");
					// The cache file is named by the URL's last path segment, so a thumbnail of
					// a/b/pic.jpg maps to Hgive_ListView/pic.jpg.
					String filePath = Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+urlSegments[urlSegments.length-1];
					File mfile = new File(filePath);
					if(mfile.exists()){
						Log.v("AAAAA", "本地图片");
						Bitmap bm = BitmapFactory.decodeFile(filePath);
						// If decoding returns null, the cell keeps whatever drawable it already
						// had.
						if(bm!=null){
							iv.setImageBitmap(bm);
						}
					}else{
						// Any exception from the loader is caught so the cell is still returned.
						try {
							asynImageLoader.showImageAsyn(
									iv,mapDepotItemBean.getThumbnail(), R.drawable.photo_null);
						} catch (Exception e) {
						}
					}
				}else{
					iv.setImageResource(R.drawable.photo_null);
				}
			}
		
		return iv;
	}

}
