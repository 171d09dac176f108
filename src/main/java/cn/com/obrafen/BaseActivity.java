/*
 * Base for the app's screens: each adds itself to CommonApplication.activities on create and
 * removes itself on destroy. It also owns one lazily built, non-cancelable loading dialog that
 * subclasses show and hide.
 */
package cn.com.obrafen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonApplication.activities.add(this);
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before the activity goes, so a screen closed in the middle of a
		// load does not leave its dialog window open.
		showLoadingDialog(false);
		CommonApplication.activities.remove(this);
		super.onDestroy();
	}

	/**
	 * Shows or ends the loading dialog; the back key does not close it.
	 */
	public void showLoadingDialog(boolean show) {
		if (show) {
			// The dialog is built on the first show and reused, so every later show or hide acts
			// on the same dialog.
			if (loadingDialog == null) {
				loadingDialog = new Dialog(this, R.style.NobackDialog);
				loadingDialog.setContentView(R.layout.processbar);
				loadingDialog.setCancelable(false);
			}
			loadingDialog.show();
		} else if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public abstract void reLoadData();

	public abstract String getActivityName();

	public abstract Activity getActivity();
}
