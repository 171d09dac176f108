/*
 * Runs the main screen under Robolectric and prints a text report of it instead of asserting
 * anything. The report gives the column tab names joined by bars, the loaded issue's id, and the
 * title of the index view's middle item. It then gives each of six bottom and right slots, with
 * "(hidden)" for a slot whose view is not visible or for a null middle item.
 */
package cn.com.obrafen.tv.ifashion;

import android.view.View;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import cn.com.obrafen.model.ArticleItem;
import cn.com.obrafen.tv.widget.IndexView;

/**
 * Starts the app (MyApplication, then the launcher MainActivity) against the content stand-in and
 * prints what the main screen shows. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends ScreenTestBase {
	/**
	 * SLOTS and NAMES are parallel arrays: NAMES[i] labels the view id at SLOTS[i], so both must
	 * keep the same length and order.
	 */
	private static final int[] SLOTS = { R.id.index_img_bottom_1, R.id.index_img_bottom_2, R.id.index_img_bottom_3,
			R.id.index_img_bottom_4, R.id.index_img_right_1, R.id.index_img_right_2 };
	private static final String[] NAMES = { "bottom 1", "bottom 2", "bottom 3", "bottom 4", "right 1", "right 2" };

	@Test
	public void mainScreen() throws Exception {
		MainActivity activity = startMain();
		RadioGroup columns = columns(activity);
		StringBuilder out = new StringBuilder("Columns:");
		for (int i = 0; i < columns.getChildCount(); i++)
			out.append(i == 0 ? " " : " | ").append(columnName(activity, i));
		// Both fields are private and read by reflection, so renaming indexView or midItem breaks
		// this at run time rather than at compile time.
		IndexView indexView = ReflectionHelpers.getField(activity, "indexView");
		ArticleItem middle = ReflectionHelpers.getField(indexView, "midItem");
		out.append("\nIndex of issue ").append(MyApplication.issue.getId()).append(":\n  middle:   ")
				.append(middle == null ? "(hidden)" : middle.getTitle());
		for (int i = 0; i < SLOTS.length; i++)
			out.append("\n  ").append(NAMES[i]).append(": ").append(slot(activity, SLOTS[i]).getVisibility() == View.VISIBLE
					? title(activity, SLOTS[i]) : "(hidden)");
		System.out.println(out);
	}
}
