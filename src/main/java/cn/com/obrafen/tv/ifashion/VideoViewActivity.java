/*
 * Plays a fetched list of article videos in a Vitamio VideoView, driven by a TV remote. onCreate
 * takes the issue and article id from the intent extras, then fetches the issue's article list.
 * getPosition picks the starting index and calls start, which sets up the player. When a video
 * completes, prepareNext moves on to the following one. A network-loss listener is kept in a
 * static field of MyApplication while the activity lives.
 */
package cn.com.obrafen.tv.ifashion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.com.obrafen.BaseActivity;
import cn.com.obrafen.CommonApplication;
import cn.com.obrafen.api.OperateController;
import cn.com.obrafen.listener.FetchEntryListener;
import cn.com.obrafen.model.ArticleList;
import cn.com.obrafen.model.Issue;
import cn.com.obrafen.tv.listener.NetDialogCallback;
import cn.com.obrafen.tv.listener.ReviewVideoListener;
import cn.com.obrafen.tv.unit.MyTools;
import cn.com.obrafen.util.DataHelper;
import cn.com.obrafen.util.ParseUtil;
import cn.com.drararel.model.Entry;
import cn.com.drararel.model.Favorite;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoViewActivity extends BaseActivity {
	private VideoView mVideoView;
	private Context mContext;
	private Issue issue;
	private int articleId;
	private List<Favorite.FavoriteItem> list = new ArrayList<Favorite.FavoriteItem>();
	/**
	 * Index into list of the video now playing; -1 until getPosition picks one, so start and
	 * prepareNext only run once it is a valid index.
	 */
	private int currPos = -1;
	/**
	 * Assigned only in start, so it stays null until the article list arrives; the volume keys
	 * check for that.
	 */
	private AudioManager mAudioManager;

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		mContext = this;
		// When the Vitamio check fails, the method returns before the layout is set, so no view or
		// fetch is set up.
		if (!LibsChecker.checkVitamioLibs(this))
			return;
		setContentView(R.layout.videoview);
		mVideoView = findViewById(R.id.surface_view);
		if (getIntent().getExtras() != null) {
			issue = (Issue) getIntent().getExtras().getSerializable("issue_key");
			articleId = getIntent().getExtras().getInt("article_id_key");
		}
		// Without an issue in the extras, the issue that the main screen loaded is played.
		if (issue == null)
			issue = CommonApplication.issue;
		// MyApplication holds this listener statically: on network loss it pauses playback and
		// resumes once the dialog is confirmed. onDestroy clears it.
		MyApplication.reviewVideoListener = new ReviewVideoListener() {
			@Override
			public void netDisConnet() {
				mVideoView.pause();
				MyTools.showNetDialog(mContext, new NetDialogCallback() {

					@Override
					public void doSure() {
						mVideoView.start();
					}
				});
			}
		};
		getArticleList();
	}

	private void start() {
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		mVideoView.setVideoPath(list.get(currPos).getLink());
		mVideoView.setMediaController(new MediaController(this));
		mVideoView.requestFocus();

		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {

			}
		});
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				showToast("开始下一篇");
				prepareNext();
			}
		});
	}

	private void prepareNext() {
		// Wraps around: with 3 videos, finishing index 2 goes back to index 0.
		if (currPos == list.size() - 1)
			currPos = 0;
		else
			currPos++;
		mVideoView.setVideoPath(list.get(currPos).getLink());
	}

	private void getArticleList() {
		showLoadingDialog(true);
		OperateController.getInstance(this).getArticleList(issue,
				new FetchEntryListener() {

					@Override
					public void setData(Entry data) {
						// The loading dialog is dismissed on every callback, even when data is not
						// an ArticleList and the list is left unchanged.
						showLoadingDialog(false);
						if (data instanceof ArticleList) {
							list = ((ArticleList) data).getAllArticleList();
							getPosition(list);
							// 更新所有文章时间
							DataHelper.setArticleUpdateTime(mContext,
									issue.getArticleUpdateTime(), issue.getId());
						}

					}
				});
	}

	private void getPosition(List<Favorite.FavoriteItem> articleList) {
		if (ParseUtil.listNotNull(articleList)) {
			// 点击列表中的视频时
			int size = articleList.size();
			for (int i = 0; i < size; i++) {
				// articleId is 0 when the extra was absent, because Bundle.getInt defaults to 0.
				if (articleList.get(i).getId() == articleId) {
					currPos = i;
					break;
				}
			}
			// No article matched the requested id, so playback starts with the first one.
			if (currPos == -1)
				currPos = 0;
			start();
		} else {
			showToast(R.string.vitamio_videoview_error_title);
		}
	}

	@Override
	public void reLoadData() {

	}

	@Override
	public String getActivityName() {
		return VideoViewActivity.class.getName();
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	/**
	 * 处理盒子遥控
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int code = event.getKeyCode();
		// Only the first down event of a press is handled; key repeats and releases go to the
		// default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			switch (code) {
			case KeyEvent.KEYCODE_DPAD_RIGHT:// 遥控右键
				// Positions are in milliseconds: right jumps 15 s forward, left goes 5 s back.
				mVideoView.seekTo(mVideoView.getCurrentPosition() + 15 * 1000);// 向前快进15秒
				return true;
			case KeyEvent.KEYCODE_DPAD_LEFT:// 遥控左键
				mVideoView.seekTo(mVideoView.getCurrentPosition() - 5 * 1000);// 向后倒退5秒
				return true;
			case KeyEvent.KEYCODE_DPAD_CENTER:// 遥控确定键
			case KeyEvent.KEYCODE_ENTER:
				mVideoView.clickEnter();
				return true;
			case KeyEvent.KEYCODE_DPAD_UP:// 遥控上键
				// 增大音量
				if (mAudioManager != null)
					mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
							AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_DPAD_DOWN:// 遥控下键
				// 减小音量
				if (mAudioManager != null)
					mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
							AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_POWER://退出按钮
				MyApplication.exit();
				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing on stop means leaving the screen ends the activity instead of keeping a paused
		// player.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.reviewVideoListener = null;
	}

}
