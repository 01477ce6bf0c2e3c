/*
 * Each call starts its own thread, and the result comes back to the view through a handler bound
 * to the main looper.
 */
package pts.PhoneGap.namespace_1757.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Shows a placeholder at once, downloads the image off the main thread into the Hgive_ListView
 * cache that the adapters read first, then shows it.
 */
public class AsynImageLoader {
	/**
	 * Bound to the main looper, so the posted setImageBitmap runs on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public void showImageAsyn(final ImageView imageView, final String url, int resId) {
		imageView.setImageResource(resId);
		// The view is touched only before this thread starts and inside the posted Runnable, never
		// on the worker thread itself.
		new Thread() {
			public void run() {
				// Named by the last path segment of the URL, as the adapters look it up.
				String[] urlSegments = url.split("/");
				File mfile = new File(Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+urlSegments[urlSegments.length-1]);
				try (InputStream in = new URL(url).openStream()) {
					mfile.getParentFile().mkdirs();
					// Always downloads, and overwrites any cached file with the same name.
					Files.copy(in, mfile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (Exception e) {
					// A failed download keeps the placeholder and leaves no partial file.
					mfile.delete();
					return;
				}
				// Decodes on the worker thread; if the file doesn't decode, nothing is posted and
				// the file stays on disk.
				final Bitmap bm = BitmapFactory.decodeFile(mfile.getPath());
				if(bm!=null){
					handler.post(new Runnable() {
						public void run() {
							imageView.setImageBitmap(bm);
						}
					});
				}
			}
		}.start();
	}
}
