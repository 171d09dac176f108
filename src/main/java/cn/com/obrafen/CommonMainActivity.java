/*
 * A main screen loads its data in steps. On create, the subclass builds its views in init, then
 * reLoadData fetches the newest issue and stores it in CommonApplication.issue. That issue's
 * column list and index are then requested side by side, and their results go to setDataForColumn
 * and setDataForIndex. Later, getCatIndex refetches the index for a single column of the stored
 * issue. Both index fetches report through the shared indexListener, so the subclass handles them
 * in one place.
 */
package cn.com.obrafen;

import android.os.Bundle;

import cn.com.drararel.model.Entry;
import cn.com.obrafen.api.OperateController;
import cn.com.obrafen.listener.FetchEntryListener;
import cn.com.obrafen.model.Issue;
import cn.com.obrafen.widget.BaseView;
import cn.com.obrafen.widget.MainHorizontalScrollView;

/**
 * A main screen: the newest issue's columns and index.
 */
public abstract class CommonMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must run first, because the fetch callbacks write into the views it builds.
		init();
		reLoadData();
	}

	/**
	 * Loads the newest issue, then its columns and its index.
	 */
	@Override
	public void reLoadData() {
		showLoadingDialog(true);
		OperateController.getInstance(this).getLatestIssue(new FetchEntryListener() {

			@Override
			public void setData(Entry entry) {
				// A failed fetch, or a body that did not parse, arrives here as null; the index is
				// then given null and no column list is requested.
				if (!(entry instanceof Issue)) {
					setDataForIndex(null);
					return;
				}
				CommonApplication.issue = (Issue) entry;
				OperateController controller = OperateController.getInstance(CommonMainActivity.this);
				controller.getCatList(CommonApplication.issue, new FetchEntryListener() {

					@Override
					public void setData(Entry entry) {
						setDataForColumn(entry);
					}
				});
				controller.getIndex(CommonApplication.issue, indexListener);
			}
		});
	}

	/**
	 * Loads one column's index.
	 */
	public void getCatIndex(String columnId) {
		// Needs CommonApplication.issue to have been set by a successful reLoadData.
		OperateController.getInstance(this).getCatIndex(CommonApplication.issue, columnId,
				indexListener);
	}

	private FetchEntryListener indexListener = new FetchEntryListener() {

		@Override
		public void setData(Entry entry) {
			setDataForIndex(entry);
		}
	};

	protected abstract void init();

	protected abstract void setDataForColumn(Entry entry);

	protected abstract void setDataForIndex(Entry entry);

	public abstract MainHorizontalScrollView getScrollView();

	protected abstract BaseView getIndexView();

	public abstract void setIndexTitle(String name);

	public abstract String[] getFragmentTags();
}
