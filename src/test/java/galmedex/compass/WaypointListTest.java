/*
 * Exercises the waypoint list that main opens from its WAYPOINT button: every test starts with the
 * list open, then reads and edits rows and checks both the row views and main's static waypoint
 * arrays. Rows are the children of the ScrollView's inner panel, one per waypoint in order, and
 * the helpers address them by 1-based waypoint number and child index. Descriptions and over-long
 * input are handled as soon as the text is set, while the heading and distance range checks happen
 * only on the Done editor action, which shows a toast and stores 0. The edit panel, the options
 * menu with file save and load, and OK back to main are covered too.
 */
package galmedex.compass;

import static galmedex.compass.AppHost.click;
import static galmedex.compass.AppHost.idle;
import static galmedex.compass.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.internal.view.menu.MenuItemImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The waypoint list, opened from main's WAYPOINT button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WaypointListTest {
	/**
	 * Both are set in openTheList before every test; list is the controller that menu and
	 * AppHost.back need.
	 */
	main m;
	ActivityController<waypointlist> list;

	@Before
	public void openTheList() throws Exception {
		// Runs before each test: launch main, press WAYPOINT, idle 400 ms, then take the
		// waypointlist activity.
		m = AppHost.launch();
		click(m._btnwaypoint.getObject());
		idle(400);
		list = AppHost.follow(waypointlist.class);
	}

	/**
	 * The row count is the waypoint count, starting at 16 in a fresh list.
	 */
	static ViewGroup rows() {
		return (ViewGroup) waypointlist.mostCurrent._scvwaypoints.getPanel().getObject();
	}

	/** View i of waypoint n's row: 1 number, 2 description, 3 heading, 4 distance. */
	static TextView field(int n, int i) {
		// n counts from 1 while getChildAt counts from 0, so waypoint 1 is row child 0.
		return (TextView) ((ViewGroup) rows().getChildAt(n - 1)).getChildAt(i);
	}

	/**
	 * Sets the text and sends Done, then idles 50 ms before the test reads the result.
	 */
	static void enter(int n, int i, String value) {
		EditText e = (EditText) field(n, i);
		e.setText(value);
		// Done, not setText, is what makes heading and distance be range-checked; the toast and
		// the stored 0 appear only after it.
		e.onEditorAction(EditorInfo.IME_ACTION_DONE);
		idle(50);
	}

	/**
	 * Clicking the number field of row n opens the edit panel for that waypoint; insert, delete
	 * and the shifts then act on it.
	 */
	static void edit(int n) {
		click(field(n, 1));
		assertTrue(waypointlist.mostCurrent._pnlwpedit.getVisible());
	}

	/**
	 * Opens the options menu with the waypoint menu button and runs the item whose title matches
	 * exactly through MenuItemImpl.invoke, as if chosen; an unknown title fails the test.
	 */
	void menu(String title) {
		click(waypointlist.mostCurrent._btnwaypointmenu.getObject());
		Menu menu = shadowOf(list.get()).getOptionsMenu();
		assertNotNull("the menu did not open", menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equals(title)) {
				((MenuItemImpl) item).invoke();
				idle(100);
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	@Test
	public void rowsShowTheWaypointsAndEditsAreCheckedAndStored() throws Exception {
		// The first row shows number, description, heading and distance as text.
		assertEquals(16, rows().getChildCount());
		assertEquals("WP# 1", field(1, 1).getText().toString());
		assertEquals("Dy1 House on hill", field(1, 2).getText().toString());
		assertEquals("295", field(1, 3).getText().toString());
		assertEquals("12.6", field(1, 4).getText().toString());
		// Descriptions reach main._edtwpdescriptors at once, at index n: waypoint 2 is array index
		// 2 but row child 1.
		field(2, 2).setText("Big oak");
		assertEquals("Big oak", main._edtwpdescriptors[2]);
		// This 22-character description is refused: the field and the array both keep the previous
		// text.
		field(2, 2).setText("A description too long");
		assertEquals("Big oak", field(2, 2).getText().toString());
		assertEquals("Big oak", main._edtwpdescriptors[2]);
		enter(2, 4, "77.5");
		assertEquals("77.5", main._edtwpdistances[2]);
		// Eight digits are refused on entry, before Done, so the field still shows 77.5.
		field(2, 4).setText("12345678");
		assertEquals("77.5", field(2, 4).getText().toString());
		// An empty distance fails the 0 to 9999.99 check on Done and is stored as 0.
		enter(2, 4, "");
		assertTrue(ShadowToast.showedToast("Value must be between 0 to 9999.99"));
		assertEquals("0", main._edtwpdistances[2]);
		// 360 is one past the 0 to 359 heading range and is replaced by 0; 359 is accepted.
		enter(2, 3, "360");
		assertTrue(ShadowToast.showedToast("Value must be from 0 to 359"));
		assertEquals("0", main._edtwpheadings[2]);
		enter(2, 3, "359");
		assertEquals("359", main._edtwpheadings[2]);
	}

	@Test
	public void textThatIsNotANumberBecomesZeroInTheListAndInMain() throws Exception {
		// A lone dot is not a number: Done reports it out of range and stores 0.
		enter(1, 4, ".");
		assertTrue(ShadowToast.showedToast("Value must be between 0 to 9999.99"));
		assertEquals("0", main._edtwpdistances[1]);
		// Setting the dot again without Done leaves main's distance at 0, which main shows as 0.00
		// km after OK.
		field(1, 4).setText(".");
		click(waypointlist.mostCurrent._btnwp_ok.getObject());
		AppHost.back(list);
		assertEquals("0.00 km", text(m._lblwaypointdistance));
	}

	@Test
	public void theEditPanelInsertsDeletesAndShiftsWaypoints() throws Exception {
		// Insert from waypoint 1 adds New-Waypoint as waypoint 2, hides the panel and pushes Large
		// tree from 2 to 3.
		edit(1);
		click(waypointlist.mostCurrent._btninsertwp.getObject());
		assertFalse(waypointlist.mostCurrent._pnlwpedit.getVisible());
		assertEquals(17, rows().getChildCount());
		assertEquals("New-Waypoint", field(2, 2).getText().toString());
		assertEquals("Large tree", field(3, 2).getText().toString());
		edit(2);
		// Shift down swaps the chosen waypoint with the next one and shift up with the previous;
		// delete removes it and the rows below move up.
		click(waypointlist.mostCurrent._btnshiftwpdown.getObject());
		assertEquals("Large tree", field(2, 2).getText().toString());
		assertEquals("New-Waypoint", field(3, 2).getText().toString());
		edit(3);
		click(waypointlist.mostCurrent._btnshiftwpup.getObject());
		assertEquals("New-Waypoint", field(2, 2).getText().toString());
		edit(2);
		click(waypointlist.mostCurrent._btndeletewp.getObject());
		assertEquals(16, rows().getChildCount());
		assertEquals("Large tree", field(2, 2).getText().toString());
		edit(1);
		// Close hides the panel without changing the list.
		click(waypointlist.mostCurrent._btnclose.getObject());
		assertFalse(waypointlist.mostCurrent._pnlwpedit.getVisible());
	}

	@Test
	public void insertStopsAtFortyAndDeleteKeepsTheLastOne() throws Exception {
		// Each pass inserts after the last row, so rows 17 to 40 fill with New-Waypoint.
		while (rows().getChildCount() < 40) {
			edit(rows().getChildCount());
			click(waypointlist.mostCurrent._btninsertwp.getObject());
		}
		assertEquals("New-Waypoint", field(40, 2).getText().toString());
		edit(40);
		// A 41st insert is refused with a toast and the count stays 40.
		click(waypointlist.mostCurrent._btninsertwp.getObject());
		assertTrue(ShadowToast.showedToast("Max amount of waypoints!"));
		assertEquals(40, rows().getChildCount());
		// the last row shifts no further down, the first no further up
		edit(40);
		click(waypointlist.mostCurrent._btnshiftwpdown.getObject());
		assertEquals("New-Waypoint", field(40, 2).getText().toString());
		edit(1);
		click(waypointlist.mostCurrent._btnshiftwpup.getObject());
		assertEquals("Dy1 House on hill", field(1, 2).getText().toString());
		// Deleting waypoint 1 repeatedly leaves only the last row, an inserted one; deleting that
		// lone waypoint is then refused.
		while (rows().getChildCount() > 1) {
			edit(1);
			click(waypointlist.mostCurrent._btndeletewp.getObject());
		}
		assertEquals("New-Waypoint", field(1, 2).getText().toString());
		edit(1);
		click(waypointlist.mostCurrent._btndeletewp.getObject());
		assertTrue(ShadowToast.showedToast("There must be at least one waypoint!"));
		assertEquals(1, rows().getChildCount());
	}

	@Test
	public void theEditPanelCanBeDragged() throws Exception {
		edit(1);
		View panel = waypointlist.mostCurrent._pnlwpedit.getObject();
		// The drag goes from (100,100) to (60,200), so the panel must move by the same -40 in x
		// and +100 in y.
		int left = panel.getLeft(), top = panel.getTop();
		long t = android.os.SystemClock.uptimeMillis();
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 200, 0));
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 200, 0));
		assertEquals(left - 40, waypointlist.mostCurrent._pnlwpedit.getLeft());
		assertEquals(top + 100, waypointlist.mostCurrent._pnlwpedit.getTop());
	}

	@Test
	public void theMenuSavesDeletesAllAndLoadsTheList() throws Exception {
		field(1, 2).setText("Dock");
		enter(1, 4, "12.5");
		enter(1, 3, "45");
		field(3, 2).setText("");
		// The saved file has a header with the count, then one line per waypoint as WPnn,
		// description, distance padded to 0000.00 and heading padded to 000, and a blank line and
		// END at the end: 12.5 and 45 become 0012.50 and 045.
		menu("Save waypoints to file");
		File saved = new File(AppHost.app().getExternalFilesDir(null), "UserWPlist.txt");
		String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
		assertTrue(text, text.startsWith("Waypoint List... Length 16\nWP01,Dock,0012.50,045\nWP02,Large tree,0005.40,201\n"));
		assertTrue(text.endsWith("WP16,End point,0004.20,187\n\nEND"));
		// Delete all leaves a single row, since the list keeps at least one.
		menu("Delete all Waypoints");
		assertEquals(1, rows().getChildCount());
		// Loading restores all 16 rows with distances at two decimals and headings at three
		// digits, and waypoint 3's empty description stays empty.
		menu("Load saved waypoints");
		assertEquals(16, rows().getChildCount());
		assertEquals("Dock", field(1, 2).getText().toString());
		assertEquals("12.50", field(1, 4).getText().toString());
		assertEquals("045", field(1, 3).getText().toString());
		assertEquals("", field(3, 2).getText().toString());
		assertEquals("6.20", field(3, 4).getText().toString());
		assertEquals("336", field(3, 3).getText().toString());
		assertEquals("End point", field(16, 2).getText().toString());
	}

	@Test
	public void okReturnsToMainWhichShowsTheEditedList() throws Exception {
		field(1, 2).setText("Camp");
		enter(1, 4, "3");
		enter(1, 3, "90");
		click(waypointlist.mostCurrent._btnwp_ok.getObject());
		AppHost.back(list);
		// After OK, main's strip and distance show the edited first waypoint; main._hbug_heading
		// reads 270 while the heading entered was 90.
		assertEquals("WP#1 Camp", text(m._lblwaypointtextstrip));
		assertEquals("3.00 km", text(m._lblwaypointdistance));
		assertEquals(270f, main._hbug_heading, 0f);
		// The heading label shows 90 only after a further 100 ms idle.
		idle(100);
		assertEquals("90", text(m._lblwaypointh));
	}
}
