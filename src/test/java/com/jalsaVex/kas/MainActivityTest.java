/*
 * Drives MainActivity through Robolectric and checks what a user would see and trigger: the
 * toolbar title, the URL the WebView last loaded, the drawer's chapter buttons, the toolbar menu,
 * the back-button quit dialog and a few helper methods. Each test gets a fresh activity from the
 * field initializers. Robolectric's shadows report what the activity did in place of a device:
 * started intents, toasts, log entries and shown dialogs. Drawer moves settle only after frames()
 * advances the main looper's clock while drawing, so tests that check the drawer's state call it
 * after acting.
 */
package com.jalsaVex.kas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import com.facebook.ads.AdView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The Play Store link that both the menu's rate item and its share item must produce, and that
	 * the quit dialog's neutral button must open.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.jalsaVex.kas";

	/**
	 * JUnit makes a new instance for each test, so every test starts from its own freshly resumed
	 * activity, and Robolectric clears shadow state such as logs, toasts and the latest dialog
	 * between tests.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final DrawerLayout drawer = activity.findViewById(R.id._drawer);
	private final Toolbar toolbar = activity.findViewById(R.id._toolbar);
	private final WebView webView = activity.findViewById(R.id.webview1);

	/** Draws the window while the clock runs, as a device's frames would: only then does DrawerLayout move its drawer. */
	private void frames() {
		View root = activity.getWindow().getDecorView();
		// The pixels are thrown away; drawing is done only so that DrawerLayout's animation steps
		// run.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		// 50 frames of 16 ms advance the clock by 800 ms, which gives a drawer slide time to
		// finish before its state is read.
		for (int i = 0; i < 50; i++) {
			root.draw(canvas);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	private Button chapterButton(int n) {
		// Looks the id up by name, so for n = 4 the layout must hold a view with the id button4
		// inside the drawer.
		return drawer.findViewById(activity.getResources().getIdentifier("button" + n, "id", activity.getPackageName()));
	}

	@Test
	public void startShowsTitleFirstPageHiddenProgressAndBanner() {
		assertEquals("भगवद गीता", toolbar.getTitle());
		assertNotNull(toolbar.getNavigationIcon());
		assertEquals("file:///android_asset/a1.html", shadowOf(webView).getLastLoadedUrl());
		ViewGroup progress = activity.findViewById(R.id.linear1);
		assertTrue(progress.getChildAt(0) instanceof ProgressBar);
		// The progress row stays hidden until a page starts loading.
		assertEquals(View.GONE, progress.getVisibility());
		// The banner container's first child must be the AdView the activity adds at start.
		assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void eachDrawerButtonOpensItsChapterAndClosesTheDrawer() throws Exception {
		for (int n = 1; n <= 18; n++) {
			// The drawer is opened without animation, so it counts as open at once before each
			// click.
			drawer.openDrawer(GravityCompat.START, false);
			Button button = chapterButton(n);
			button.performClick();
			frames();
			// The toolbar title must equal the clicked button's label.
			String title = button.getText().toString();
			assertEquals(title, toolbar.getTitle());
			assertEquals("file:///android_asset/a" + n + ".html", shadowOf(webView).getLastLoadedUrl());
			// Ties each label to its page: for n = 3, a3.html must contain an h1 heading with
			// exactly button3's text.
			try (InputStream page = activity.getAssets().open("a" + n + ".html")) {
				assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
			}
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		}
	}

	@Test
	public void interstitialChaptersShowOneAndLoadTheNext() {
		chapterButton(4).performClick();
		chapterButton(9).performClick();
		// The stub InterstitialAd logs once per show, so two entries mean chapter 9 showed a
		// second ad. That works only if another ad was loaded after chapter 4 used up the first,
		// because show() clears the loaded flag.
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
	}

	@Test
	public void menuRatesSharesAndHomeShowsToast() {
		Menu menu = toolbar.getMenu();
		// The menu items are found by the ids 0 and 1, not by their position in the menu.
		assertEquals("rate", menu.findItem(0).getTitle());
		assertNotNull(menu.findItem(0).getIcon());
		assertEquals("Share", menu.findItem(1).getTitle());
		assertNotNull(menu.findItem(1).getIcon());

		menu.performIdentifierAction(0, 0);
		// getNextStartedActivity removes the intent it returns, so each check here consumes
		// exactly the intent from the action just performed.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());

		menu.performIdentifierAction(1, 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share to Your Friends", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent in its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Download Gita in Marathi", share.getStringExtra(Intent.EXTRA_SUBJECT));

		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals("Home Button Clicked", ShadowToast.getTextOfLatestToast());
	}

	private AlertDialog backToDialog() {
		activity.onBackPressed();
		// Returns the dialog shown most recently, so each call checks the dialog that this
		// particular back press opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The title must match exactly, including the space before and after the question mark.
		assertEquals("Do you want to Quit ? ", shadowOf(dialog).getTitle());
		return dialog;
	}

	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// A dialog button's click posts its dismissal to the main looper, so the looper must run
		// before isShowing or isFinishing change.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backClosesDrawerElseAsksToQuit() {
		drawer.openDrawer(GravityCompat.START, false);
		// With the drawer open, back must only close it; the assertNull below holds because no
		// dialog was created in this test.
		activity.onBackPressed();
		frames();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AlertDialog dialog = backToDialog();
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		press(backToDialog(), DialogInterface.BUTTON_NEUTRAL);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		assertFalse(activity.isFinishing());

		press(backToDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void navigationIconOpensAndClosesTheDrawer() {
		// The navigation icon is the toolbar's ImageButton child; if there were none, icon would
		// stay null and performClick would throw.
		View icon = null;
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				icon = toolbar.getChildAt(i);
			}
		}
		icon.performClick();
		frames();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		icon.performClick();
		frames();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void progressShowsWhileAPageLoads() {
		View progress = activity.findViewById(R.id.linear1);
		// Calling the client's callbacks directly simulates a page load, because Robolectric's
		// WebView loads no content.
		WebViewClient client = shadowOf(webView).getWebViewClient();
		client.onPageStarted(webView, "file:///android_asset/a2.html", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(webView, "file:///android_asset/a2.html");
		assertEquals(View.GONE, progress.getVisibility());
	}

	@Test
	public void utilityCalls() {
		// With min equal to max, the only possible result is that value.
		assertEquals(3, activity.getRandom(3, 3));
		Set<Integer> drawn = new HashSet<>();
		// All six values must turn up in 1000 draws, which shows that both ends are inclusive. The
		// chance that a value is missed only by bad luck is about 6 × (5/6)^1000, which is
		// negligible.
		for (int i = 0; i < 1000; i++) {
			drawn.add(activity.getRandom(1, 6));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6)), drawn);
		// min greater than max must throw rather than return a value.
		assertThrows(IllegalArgumentException.class, () -> activity.getRandom(6, 1));

		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(2, false);
		list.setItemChecked(3, true);
		// Positions 1 and 3 remain checked after 2 is unchecked, and they come back as doubles in
		// ascending order.
		assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));

		// getDip scales by screen density, so at density 1.5, 16 becomes 24.0; the tolerance
		// absorbs float rounding.
		assertEquals(16 * activity.getResources().getDisplayMetrics().density, activity.getDip(16), 0.001f);
	}
}
