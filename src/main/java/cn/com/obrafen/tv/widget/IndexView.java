/*
 * Drives the index page: one large middle picture plus six IndexItemView tiles in the BOTTOM and
 * RIGHT slots. init sizes every slot from the page width and gives each one the shared key and
 * click listeners. setData, called through FetchEntryListener, clears all slots, then fills the
 * middle from the first title article and the tiles from the article list. Arrow keys caught by
 * MyImageView come back to listener, which picks the next slot to focus by position and
 * visibility, or hands focus to the activity's radio button. Clicks go to itemListener, which
 * opens the video activity, showing a network dialog first when offline.
 */
package cn.com.obrafen.tv.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import cn.com.obrafen.CommonApplication;
import cn.com.obrafen.api.ImageDownloader;
import cn.com.obrafen.listener.FetchEntryListener;
import cn.com.obrafen.listener.ImageDownloadStateListener;
import cn.com.obrafen.model.ArticleItem;
import cn.com.obrafen.model.CatIndexArticle;
import cn.com.obrafen.model.IndexArticle;
import cn.com.obrafen.tv.ifashion.MainActivity;
import cn.com.obrafen.tv.ifashion.MyApplication;
import cn.com.obrafen.tv.ifashion.R;
import cn.com.obrafen.tv.listener.ClickItemListener;
import cn.com.obrafen.tv.listener.CustomerOnKeyListener;
import cn.com.obrafen.tv.listener.NetDialogCallback;
import cn.com.obrafen.tv.unit.MyGeneric;
import cn.com.obrafen.tv.unit.MyTools;
import cn.com.obrafen.util.ObraFenTools;
import cn.com.obrafen.util.ParseUtil;
import cn.com.drararel.model.Entry;

import java.util.List;

/**
 * 首页
 * 
 *
 */
public class IndexView implements FetchEntryListener {
	private int width, itemWidth, itemHeight;
	private View view;
	private ArticleItem midItem;
	private Context mContext;
	/**
	 * Indexed by the slot constants 0-5, so itemViews[RIGHT_2] is the second right tile.
	 */
	private IndexItemView[] itemViews = new IndexItemView[6];
	private MyImageView midImage;
	private ImageDownloader downloader;

	public IndexView(Context context, View view, int width) {
		downloader = MyApplication.getImageDownloader();
		mContext = context;
		this.view = view;
		this.width = width;
		init(view);
	}

	private void init(View view) {
		// For example, width 1280 gives a 960 x 533 middle and 320 x 266 tiles.
		int midWidth = width * 3 / 4;
		int midHeight = midWidth * 5 / 9;
		itemWidth = width / 4;
		itemHeight = midHeight / 2;
		midImage = view.findViewById(R.id.index_img_middle);
		// listener and itemListener are field initializers, which run before the constructor body,
		// so they are already set here.
		midImage.setParam(MyGeneric.MIDDLE, listener);
		itemViews[0] = initItemViews(R.id.index_img_bottom_1,
				MyGeneric.BOTTOM_1);
		itemViews[1] = initItemViews(R.id.index_img_bottom_2,
				MyGeneric.BOTTOM_2);
		itemViews[2] = initItemViews(R.id.index_img_bottom_3,
				MyGeneric.BOTTOM_3);
		itemViews[3] = initItemViews(R.id.index_img_bottom_4,
				MyGeneric.BOTTOM_4);
		itemViews[4] = initItemViews(R.id.index_img_right_1, MyGeneric.RIGHT_1);
		itemViews[5] = initItemViews(R.id.index_img_right_2, MyGeneric.RIGHT_2);
		midImage.getLayoutParams().width = midWidth;
		midImage.getLayoutParams().height = midHeight;
		midImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// midItem stays null until setData finds a title article; itemListener ignores a
				// null item.
				itemListener.onItemClick(midItem);
			}
		});
	}

	private IndexItemView initItemViews(int resId, int position) {
		return new IndexItemView(mContext, view.findViewById(resId), position,
				itemWidth, itemHeight, listener, itemListener);
	}

	/**
	 * Falls back to BOTTOM_1 when the middle is hidden; setItemFoucs then does nothing if that
	 * tile is gone too.
	 */
	public void setMidFocus() {
		if (midImage.getVisibility() == View.VISIBLE) {
			midImage.setFocusable(true);
			midImage.requestFocus();
		} else
			setItemFoucs(MyGeneric.BOTTOM_1);
	}

	public void setItemFoucs(int position) {
		// The bounds check keeps MIDDLE (10) and any other out-of-range position from indexing the
		// array.
		if (itemViews.length > position && position > -1
				&& itemViews[position].getVisibility() == View.VISIBLE)
			itemViews[position].setImageFocus();
	}

	@Override
	public void setData(Entry model) {
		// Every slot is cleared first, so a model of another type leaves the page blank. Tile
		// visibility from the previous data is kept in that case.
		midImage.setBackgroundDrawable(null);
		midItem = null;
		for (IndexItemView itemView : itemViews)
			itemView.reSet();
		if (model instanceof IndexArticle) {
			IndexArticle indexArticle = (IndexArticle) model;
			setDataForMid(indexArticle.getTitleArticleList());
			setDataForItems(indexArticle.getArticleItemList());
		} else if (model instanceof CatIndexArticle) {
			CatIndexArticle catIndexArticle = (CatIndexArticle) model;
			setDataForMid(catIndexArticle.getTitleActicleList());
			setDataForItems(catIndexArticle.getArticleItemList());
		}
	}

	private void setDataForMid(List<ArticleItem> titleActicleList) {
		// Only the first title article is used. An empty or null list hides the middle with
		// INVISIBLE, so it keeps its space in the layout.
		if (ParseUtil.listNotNull(titleActicleList)) {
			midImage.setVisibility(View.VISIBLE);
			midItem = titleActicleList.get(0);
			if (ParseUtil.listNotNull(midItem.getPictureList()))
				downLoadImage(midItem.getPictureList().get(0));
		} else
			midImage.setVisibility(View.INVISIBLE);
	}

	/**
	 * Same guarded paint and unlimited online retry as IndexItemView.downLoadImage, but checked
	 * against midItem.
	 */
	private void downLoadImage(final String path) {
		downloader.download(path, new ImageDownloadStateListener() {

			@Override
			public void loading() {
			}

			@Override
			public void loadOk(Bitmap bitmap) {
				// Painted only while the middle slot still shows an article with this picture.
				if (midItem != null && ParseUtil.listNotNull(midItem.getPictureList())
						&& path.equals(midItem.getPictureList().get(0)))
					midImage.setBackgroundDrawable(new BitmapDrawable(bitmap));
				downloader.removeListener(path);
			}

			@Override
			public void loadError() {
				if (ObraFenTools.checkNetWork(mContext))
					downLoadImage(path);
			}
		});
	}

	private void setDataForItems(List<ArticleItem> articleItemList) {
		if (ParseUtil.listNotNull(articleItemList)) {
			// A tile shows only if the list reaches its index: 3 articles show tiles 0-2 and set
			// tiles 3-5 to GONE.
			for (int i = 0; i < itemViews.length; i++)
				itemViews[i].setVisibility(articleItemList.size() > i);
			for (int i = 0; i < articleItemList.size(); i++) {
				ArticleItem item = articleItemList.get(i);
				// Articles past the sixth are ignored.
				if (i >= 6)
					return;
				itemViews[i].setData(item);
			}
		}
	}

	/**
	 * Receives arrow presses from each slot with that slot's position. Key and position pairs with
	 * no branch are consumed without moving focus, for example RIGHT from BOTTOM_4 or from a RIGHT
	 * tile, and LEFT from BOTTOM_1 or MIDDLE.
	 */
	public CustomerOnKeyListener listener = new CustomerOnKeyListener() {

		@Override
		public void onKey(int key, int position) {
			if (key == KeyEvent.KEYCODE_DPAD_DOWN) {
				if (position == MyGeneric.MIDDLE)
					setItemFoucs(MyGeneric.BOTTOM_1);
				else if (position == MyGeneric.RIGHT_1) {
					// RIGHT_1 drops to BOTTOM_4 when RIGHT_2 is gone.
					if (itemViews[MyGeneric.RIGHT_2].getVisibility() == View.VISIBLE)
						setItemFoucs(MyGeneric.RIGHT_2);
					else
						setItemFoucs(MyGeneric.BOTTOM_4);
				} else if (position == MyGeneric.RIGHT_2)
					setItemFoucs(MyGeneric.BOTTOM_4);
			} else if (key == KeyEvent.KEYCODE_DPAD_UP) {
				// UP from bottoms 0-2 goes to the middle, or to the radio button when the middle
				// is hidden. This branch requires mContext to be a MainActivity because of the
				// cast.
				if (position >= MyGeneric.BOTTOM_1 && position <= MyGeneric.BOTTOM_3) {
					if (midImage.getVisibility() == View.VISIBLE)
						setMidFocus();
					else
						((MainActivity) mContext).setRbFousc();
				} else if (position == MyGeneric.BOTTOM_4) {
					// BOTTOM_4 climbs to the lowest visible right tile: RIGHT_2, else RIGHT_1,
					// else the radio button.
					if (itemViews[MyGeneric.RIGHT_2].getVisibility() == View.VISIBLE)
						setItemFoucs(MyGeneric.RIGHT_2);
					else if (itemViews[MyGeneric.RIGHT_1].getVisibility() == View.VISIBLE)
						setItemFoucs(MyGeneric.RIGHT_1);
					else
						((MainActivity) mContext).setRbFousc();
				} else if (position == MyGeneric.RIGHT_2)
					setItemFoucs(MyGeneric.RIGHT_1);
				else if (position == MyGeneric.MIDDLE
						|| position == MyGeneric.RIGHT_1)
					((MainActivity) mContext).setRbFousc();
			} else if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
				// LEFT walks bottoms 3 to 0. RIGHT tiles go to the middle, or to BOTTOM_1 through
				// setMidFocus when the middle is hidden.
				if (position <= MyGeneric.BOTTOM_4 && position > MyGeneric.BOTTOM_1)
					setItemFoucs(position - 1);
				else if (position == MyGeneric.RIGHT_1
						|| position == MyGeneric.RIGHT_2)
					setMidFocus();
			} else if (key == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// RIGHT walks bottoms 0 to 3, and MIDDLE goes to RIGHT_1. setItemFoucs skips the
				// move if the target is GONE.
				if (position >= MyGeneric.BOTTOM_1 && position <= MyGeneric.BOTTOM_3)
					setItemFoucs(position + 1);
				else if (position == MyGeneric.MIDDLE)
					setItemFoucs(MyGeneric.RIGHT_1);
			}
		}
	};

	public ClickItemListener itemListener = new ClickItemListener() {

		@Override
		public void onItemClick(ArticleItem item) {
			// Clicks do nothing unless the context is a MainActivity, the item is non-null and
			// CommonApplication.issue is set.
			if (mContext instanceof MainActivity) {
				if (item != null && CommonApplication.issue != null)
					checkNet(item);
			}
		}
	};

	private void checkNet(final ArticleItem item) {
		// When online, opens the article's video activity at once; when offline, shows the network
		// dialog and opens it from doSure.
		if (ObraFenTools.checkNetWork(mContext))
			MyTools.gotoVideoActivity(mContext, CommonApplication.issue, item.getArticleId());
		else {
			MyTools.showNetDialog(mContext, new NetDialogCallback() {

				@Override
				public void doSure() {
					MyTools.gotoVideoActivity(mContext, CommonApplication.issue, item.getArticleId());
				}
			});
		}
	}
}
