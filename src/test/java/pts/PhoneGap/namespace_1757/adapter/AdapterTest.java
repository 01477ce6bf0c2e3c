/*
 * Calls each list adapter's getView directly, with and without a recycled view, so row binding is
 * checked without an activity. Thumbnail tests first place PNGs in the Hgive_ListView cache and
 * use loopback URLs whose last segment names the cached file. Robolectric shadows then report
 * which resource or file each drawable came from. The gallery, produce and tobuy tests cover item
 * counts, rows drawn from string arrays, and lists that start as null.
 */
package pts.PhoneGap.namespace_1757.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pts.PhoneGap.namespace_1757.R;
import pts.PhoneGap.namespace_1757.model.MapDepotItemBean;
import pts.PhoneGap.namespace_1757.model.MerchantListItemBean;
import pts.PhoneGap.namespace_1757.model.NewTobuyCOLUMNItemBean;
import pts.PhoneGap.namespace_1757.model.NewTobuyListItemBean;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	/**
	 * Adapters and views share the application context; no activity is started.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final ListView list = new ListView(context);

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int resId(View image) {
		// Robolectric records the resource id a drawable was created from, so asserts can name the
		// exact placeholder.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Copies a project drawable into the cache under the given name. Files.copy without options
	 * throws if the target already exists, so each name is used only once per test.
	 */
	private static File cache(String name, String png) throws Exception {
		File cached = new File(Environment.getExternalStorageDirectory(), "Hgive_ListView/" + name);
		cached.getParentFile().mkdirs();
		Files.copy(Paths.get("src/main/res/drawable/" + png), cached.toPath());
		return cached;
	}

	@Test
	public void merchantRowsShowTextVipBadgeAndCachedThumbnail() throws Exception {
		File cached = cache("shop.png", "photo_prodetail.png");
		MerchantListItemBean vip = new MerchantListItemBean();
		vip.setCompany("绿源农场");
		vip.setTel("0571-88886666");
		vip.setAddress("杭州");
		// The last URL segment, shop.png, matches the file cached above; plain's none.png has no
		// cached file.
		vip.setThumbnail("http://127.0.0.1:1/images/shop.png");
		vip.setvipId(99);
		MerchantListItemBean plain = new MerchantListItemBean();
		plain.setCompany("山里人家");
		plain.setThumbnail("http://127.0.0.1:1/images/none.png");
		MerchantListAdapter adapter = new MerchantListAdapter(context, Arrays.asList(vip, plain));

		View row = adapter.getView(0, null, list);
		assertEquals("绿源农场", text(row, R.id.tv_merchant_listitem_title));
		assertEquals("0571-88886666", text(row, R.id.tv_merchant_listitem_phone));
		assertEquals("杭州", text(row, R.id.tv_merchant_listitem_address));
		// vipId 99 makes the badge visible.
		assertEquals(View.VISIBLE, row.findViewById(R.id.image_company_vip).getVisibility());
		ImageView thumbnail = row.findViewById(R.id.image_merchant_listitem);
		// The bitmap was decoded from the cached file's path.
		assertEquals(cached.getPath(), shadowOf(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()).getCreatedFromPath());

		// The recycled row loses the badge; its uncached thumbnail shows photo_null while loading.
		assertEquals(row, adapter.getView(1, row, list));
		// The passed row is reused rather than inflated again, and every field is bound anew.
		assertEquals("山里人家", text(row, R.id.tv_merchant_listitem_title));
		assertEquals(View.GONE, row.findViewById(R.id.image_company_vip).getVisibility());
		assertEquals(R.drawable.photo_null, resId(thumbnail));
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void mapDepotCellsAreSizedFromScreenWidthAndBlankThumbnailsShowNull() throws Exception {
		File cached = cache("depot.png", "photo_mapdepot.png");
		MapDepotItemBean depot = new MapDepotItemBean();
		depot.setThumbnail("http://127.0.0.1:1/depot.png");
		MapDepotItemBean blank = new MapDepotItemBean();
		// A blank string and the literal text null both count as no thumbnail and show photo_null.
		blank.setThumbnail(" ");
		MapDepotItemBean none = new MapDepotItemBean();
		none.setThumbnail("null");
		MapDepotGridAdapter adapter = new MapDepotGridAdapter(context, Arrays.asList(blank, none, depot));
		GridView grid = new GridView(context);
		View cell = null;
		// Fresh cells for the first two items only, blank and none.
		for (int i = 0; i < 2; i++) {
			cell = adapter.getView(i, null, grid);
			assertEquals(250, cell.getLayoutParams().width);
			assertEquals(167, cell.getLayoutParams().height);
			assertEquals(R.drawable.photo_null, resId(cell));
		}
		// A recycled cell shows its new item's image.
		assertEquals(cell, adapter.getView(2, cell, grid));
		// The reused cell swaps photo_null for the bitmap decoded from the cached depot.png.
		assertEquals(cached.getPath(), shadowOf(((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap()).getCreatedFromPath());
	}

	@Test
	public void galleryShowsOneImagePerUrlAndKeepsLastQuickSelection() throws Exception {
		// Two URLs give two gallery items; neither is cached, so each view starts on photo_null.
		ProdetailGalleryAdapter adapter = new ProdetailGalleryAdapter(context,
				new String[] {"http://127.0.0.1:1/p1.png", "http://127.0.0.1:1/p2.png"});
		Gallery gallery = new Gallery(context);
		gallery.setAdapter(adapter);
		assertEquals(2, adapter.getCount());
		assertEquals(R.drawable.photo_null, resId(adapter.getView(1, null, gallery)));

		// GalleryOnItemSelectedListener is an inner class, so it is created through an adapter
		// instance.
		ProdetailGalleryAdapter.GalleryOnItemSelectedListener listener = adapter.new GalleryOnItemSelectedListener();
		listener.onItemSelected(gallery, null, 0, 0);
		listener.onItemSelected(gallery, null, 1, 1);
		// Two selections in quick succession; after the sleep and idle, showingIndex must hold the
		// later position 1, not 0.
		Thread.sleep(700);
		shadowOf(Looper.getMainLooper()).idle();
		// showingIndex is private, so it is read through reflection.
		Field showingIndex = listener.getClass().getDeclaredField("showingIndex");
		showingIndex.setAccessible(true);
		assertEquals(1, showingIndex.getInt(listener));
	}

	@Test
	public void produceRowsComeFromTheStringArrays() {
		TestProduceAdapter adapter = new TestProduceAdapter(context);
		// The count and the row text are checked against the same string arrays the adapter reads,
		// not against fixed strings.
		String[] titles = context.getResources().getStringArray(R.array.str_array_contentpage_title);
		assertEquals(titles.length, adapter.getCount());
		View row = adapter.getView(3, null, list);
		assertEquals(titles[3], text(row, R.id.tv_contentpage_listitem_title));
		assertEquals(context.getResources().getStringArray(R.array.str_array_contentpage_digest)[3],
				text(row, R.id.tv_contentpage_listitem_digest));
		// Position 3 expects photo_contentpage_4, one higher than the position.
		assertEquals(R.drawable.photo_contentpage_4, resId(row.findViewById(R.id.image_contentpage_listitem)));
	}

	@Test
	public void newTobuyListsShowTheListHandedToThem() {
		NewTobuyCOLUMNItemBean column = new NewTobuyCOLUMNItemBean();
		column.setTitle("粮油");
		// A null list counts as empty: getCount is 0 until updataNewtobuyList supplies data.
		NewTobuyCOLUMNAdapter columns = new NewTobuyCOLUMNAdapter(context, null);
		assertEquals(0, columns.getCount());
		columns.updataNewtobuyList(Arrays.asList(column));
		assertEquals("粮油", text(columns.getView(0, null, list), R.id.textView1));

		NewTobuyListItemBean tobuy = new NewTobuyListItemBean();
		tobuy.setTitle("求购大豆");
		tobuy.setContact("王先生");
		tobuy.setTel("13800000000");
		NewTobuyListAdapter tobuys = new NewTobuyListAdapter(context, null);
		// Replaces the adapter's null list before getView is called.
		tobuys.updataNewtobuyList(Arrays.asList(tobuy));
		View row = tobuys.getView(0, null, list);
		assertEquals("求购大豆", text(row, R.id.tv_newtobuy_listitem_title));
		assertEquals("王先生", text(row, R.id.tv_newtobuy_listitem_contact));
		assertEquals("13800000000", text(row, R.id.tv_newtobuy_listitem_tel));
		// The hint labels come from the row layout, not from the bean.
		assertEquals("联系人", text(row, R.id.tv_newtobuy_listitem_contact_hint));
		assertEquals("电话", text(row, R.id.tv_newtobuy_listitem_tel_hint));
	}
}
