package cn.com.obrafen.tv.unit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.com.obrafen.model.Issue;
import cn.com.obrafen.tv.ifashion.R;
import cn.com.obrafen.tv.ifashion.VideoViewActivity;
import cn.com.obrafen.tv.listener.NetDialogCallback;

public class MyTools {

	/**
	 * Opens the video screen on the issue's article.
	 */
	public static void gotoVideoActivity(Context context, Issue issue, int articleId) {
		// The video screen reads the extras under these exact keys, so both sides must use the
		// same names. The issue travels as a Serializable extra.
		Intent intent = new Intent(context, VideoViewActivity.class);
		intent.putExtra("issue_key", issue);
		intent.putExtra("article_id_key", articleId);
		context.startActivity(intent);
	}

	/**
	 * Says that the network is down; confirm calls doSure, cancel only closes the dialog.
	 */
	public static void showNetDialog(Context context, final NetDialogCallback callback) {
		// context must be an activity; an AlertDialog cannot be shown from the application
		// context.
		new AlertDialog.Builder(context).setMessage(R.string.network_not_connected)
				.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.doSure();
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}
}
