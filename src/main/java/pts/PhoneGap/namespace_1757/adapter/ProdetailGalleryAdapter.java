/*
 * Supplies one ImageView per URL string. Each view is filled from a file in the Hgive_ListView
 * folder on external storage named after the URL's last segment, or else loaded by AsynImageLoader
 * with photo_null as the fallback. Only the array constructor creates the loader and sets the
 * URLs; the context-only one gives zero items. The nested listener debounces selection: it waits
 * 300 ms after each change and records the index only if no newer selection arrived in that time.
 */
package pts.PhoneGap.namespace_1757.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.control.AsynImageLoader;

public class ProdetailGalleryAdapter extends BaseAdapter{

	private Context mContext;
	private int[] images ={R.drawable.photo_prodetail,R.drawable.photo_news_detail1,R.drawable.photo_news_detail2};
	private AsynImageLoader asynImageLoader;
	private String[] imageURLs = null;
	
	public ProdetailGalleryAdapter(Context context){
		this.mContext=context;
	}
	
	public  ProdetailGalleryAdapter(Context context,String[] arr){
		this.mContext=context;
		this.imageURLs = arr;
		asynImageLoader = new AsynImageLoader();
	}
	@Override
	public int getCount() {
		return imageURLs!=null? imageURLs.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh ImageView is built for every position and convertView is not reused, so no old
		// image carries over.
		ImageView imageView = new ImageView(mContext);
        String[] urlSegments = imageURLs[position].split("/");
		String filePath = Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+urlSegments[urlSegments.length-1];
		File mfile = new File(filePath);
		if(mfile.exists()){
			Log.v("AAAAA", "本地图片");
			Bitmap bm = BitmapFactory.decodeFile(filePath);
			if(bm!=null){
				imageView.setImageBitmap(bm);
			}
		}else{
			try {
				asynImageLoader.showImageAsyn(
						imageView,imageURLs[position], R.drawable.photo_null);
			} catch (Exception e) {
			}
		}
        return imageView;
	}
	public class GalleryOnItemSelectedListener implements AdapterView.OnItemSelectedListener{
		private static final int TIME_OUT_DISPLAY = 300; //300ms
		/**
		 * showingIndex starts at -1 so the first settled selection, even position 0, counts as a
		 * change.
		 */
		private int showingIndex = -1;
	    private int toShowIndex = 0;

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				final int position, long id) {
			toShowIndex = position;
			// The no-argument Handler binds to the looper of the thread calling onItemSelected, so
			// handleMessage runs there rather than on the sleeping thread.
			Handler handler = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					if(showingIndex != toShowIndex){
						showingIndex = toShowIndex;
				    }
				}//handleMessage
			};
			
			Thread checkChange = new Thread(){
				public void run(){
					final int myIndex = toShowIndex;
					try {
						sleep(TIME_OUT_DISPLAY);
						// If the user selects 2 and then 3 within 300 ms, the thread for 2 wakes
						// to find toShowIndex is 3 and sends nothing. The thread for 3 sends the
						// message that sets showingIndex to 3.
						if(myIndex == toShowIndex){
							handler.sendEmptyMessage(0);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
			checkChange.start();
		}//onItemSelected
		

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	}
}
