/*
 * Serves a real PNG from a local JDK HttpServer and checks the loader's three stages. First the
 * placeholder is set synchronously; then the file is written under Hgive_ListView, named by the
 * URL's last segment. Finally, the bitmap decoded from that file is shown once the main looper
 * runs the posted update.
 */
package pts.PhoneGap.namespace_1757.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pts.PhoneGap.namespace_1757.R;

@RunWith(RobolectricTestRunner.class)
public class AsynImageLoaderTest {

	@Test
	public void showsPlaceholderThenDownloadsIntoCacheAndShowsIt() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/photo_prodetail.png"));
		// Port 0 lets the system pick a free port, and the URL is built from the port actually
		// bound.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/img/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			ImageView iv = new ImageView(RuntimeEnvironment.getApplication());
			new AsynImageLoader().showImageAsyn(iv,
					"http://127.0.0.1:" + server.getAddress().getPort() + "/img/goods.png", R.drawable.photo_null);
			assertEquals(R.drawable.photo_null, shadowOf(iv.getDrawable()).getCreatedFromResId());
			// Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so
			// the posted update can run. It stops once the drawable is no longer the placeholder.
			for (int i = 0; i < 100 && shadowOf(iv.getDrawable()).getCreatedFromResId() == R.drawable.photo_null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			File cached = new File(Environment.getExternalStorageDirectory(), "Hgive_ListView/goods.png");
			// Byte-for-byte equality shows that the whole download was copied into the cache file.
			assertArrayEquals(png, Files.readAllBytes(cached.toPath()));
			assertEquals(cached.getPath(), shadowOf(((BitmapDrawable) iv.getDrawable()).getBitmap()).getCreatedFromPath());
		} finally {
			// Stopped in finally, so a failed assertion doesn't leave the server running.
			server.stop(0);
		}
	}
}
