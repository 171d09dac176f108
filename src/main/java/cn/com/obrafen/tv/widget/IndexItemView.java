/*
 * Manages one small tile of the index page. It sizes the tile from the width and height handed in.
 * It shows an article's title and first picture, and forwards clicks and arrow keys. The
 * constructor sizes the tile and wires its MyImageView with the slot position and the shared key
 * listener. setData then fills the tile and starts an asynchronous image download, and reSet
 * clears it before reuse. The download callback checks the current article again, so a picture
 * that arrives after the tile was cleared or refilled is not drawn.
 */
package cn.com.obrafen.tv.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.obrafen.api.ImageDownloader;
import cn.com.obrafen.listener.ImageDownloadStateListener;
import cn.com.obrafen.model.ArticleItem;
import cn.com.obrafen.tv.ifashion.MyApplication;
import cn.com.obrafen.tv.ifashion.R;
import cn.com.obrafen.tv.listener.ClickItemListener;
import cn.com.obrafen.tv.listener.CustomerOnKeyListener;
import cn.com.obrafen.tv.unit.MyGeneric;
import cn.com.obrafen.util.ObraFenTools;
import cn.com.obrafen.util.ParseUtil;

/**
 * 首页底部和右侧的View
 * 
 *
 */
public class IndexItemView {
	private TextView title;
	private MyImageView imageView;
	private View view;
	private int position;
	private int width, height;
	private ImageDownloader downloader;
	private ArticleItem articleItem;
	private CustomerOnKeyListener listener;
	private ClickItemListener itemListener;
	private Context mContext;

	public IndexItemView(Context context, View view, int position, int width,
			int heigth, CustomerOnKeyListener listener,
			ClickItemListener itemListener) {
		downloader = MyApplication.getImageDownloader();
		this.mContext = context;
		this.view = view;
		this.position = position;
		this.width = width;
		this.height = heigth;
		this.listener = listener;
		this.itemListener = itemListener;
		init(view);
	}

	private void init(View view) {
		view.getLayoutParams().width = width;
		view.getLayoutParams().height = height;
		imageView = view.findViewById(R.id.index_item_img);
		title = view.findViewById(R.id.index_item_title);
		imageView.setParam(position, listener);
		measureItemView();
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (itemListener != null)
					itemListener.onItemClick(articleItem);
			}
		});
	}

	private void measureItemView() {
		// Pushes the RIGHT_2 tile down by one full tile height.
		if (position == MyGeneric.RIGHT_2)
			((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin = height;
		// The image takes 5/6 of the tile width at a 25:14 ratio, with a 1/12 left margin. For
		// example, width 320 gives 266 x 148 with margin 26, because each integer division
		// truncates.
		int imageWidth = width * 5 / 6;
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		lp.width = imageWidth;
		lp.height = imageWidth * 14 / 25;
		lp.leftMargin = width / 12;
		// Only bottom tiles (positions 0-3) get the 1/12 top margin; right tiles keep the margin
		// from the layout.
		if (position < MyGeneric.RIGHT_1)
			lp.topMargin = width / 12;
	}

	public void setData(ArticleItem item) {
		// Stored before the download starts, because the callback compares against it. item must
		// be non-null; with an empty picture list only the title changes.
		articleItem = item;
		if (ParseUtil.listNotNull(item.getPictureList()))
			downLoadImage(item.getPictureList().get(0));
		title.setText(item.getTitle());
	}

	private void downLoadImage(final String path) {
		downloader.download(path, new ImageDownloadStateListener() {

			@Override
			public void loading() {
			}

			@Override
			public void loadOk(Bitmap bitmap) {
				// Painted only while this view still shows an article with this picture.
				if (articleItem != null && ParseUtil.listNotNull(articleItem.getPictureList())
						&& path.equals(articleItem.getPictureList().get(0)))
					imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
				// Runs after every successful load, whether or not the bitmap was painted.
				downloader.removeListener(path);
			}

			@Override
			public void loadError() {
				// Each failure while online starts another download of the same path, with no
				// limit; failures while offline are dropped.
				if (ObraFenTools.checkNetWork(mContext))
					downLoadImage(path);
			}
		});
	}

	public void reSet() {
		imageView.setBackgroundDrawable(null);
		title.setText("");
		// Clearing the item makes a pending download for the old article skip painting.
		articleItem = null;
	}

	public void setVisibility(boolean isShow) {
		view.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public int getVisibility() {
		return view.getVisibility();
	}

	public void setImageFocus() {
		// Focusable is set first because requestFocus only succeeds on a focusable view.
		imageView.setFocusable(true);
		imageView.requestFocus();
	}

}
