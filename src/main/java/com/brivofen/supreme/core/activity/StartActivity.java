/*
 * Shows a first-run screen that extracts the bundled raw.zip asset into the app's external files
 * directory, then starts UnityGameActivity. Later launches find the "unpacker" preference flag set
 * and jump straight there. A worker thread runs mRunnable, which does the extraction and posts
 * progress, low-space and error messages to mHandler. The handler alone touches the views, and it
 * is the only place the flag gets set.
 */
package com.brivofen.supreme.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivofen.supreme.core.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StartActivity extends Activity {
	/** zip fileName */
	private static final String ZIP_NAME = "raw.zip";

	/** handler message code */
	private static final int CODE_HANDLER_ITEM_BEGINE = 1001;
	/**
	 * Progress messages carry arg1 1, and the final completion carries arg1 0.
	 */
	private static final int CODE_HANDLER_ITEM_END = 1002;
	private static final int CODE_HANDLER_NOT_ENOUGH = 1003;
	private static final int CODE_HANDLER_ERROR = 1004;

	/** handler message data key */
	private static final String KEY_HANDLER_ITEM_BEGINE_DATA_NAME = "item_begine_name";
	/**
	 * A float where 1 means everything is extracted.
	 */
	private static final String KEY_HANDLER_ITEM_END_DATA_PERCENT = "item_end_percent";
	/**
	 * A long holding the total uncompressed bytes that are needed.
	 */
	private static final String KEY_HANDLER_NOT_ENOUGH_DATA_SPACE = "not_enough_space";

	/** indicate whether first unpacked */
	public static final String KEY_UNPACKED_FLAG = "PREFS_KEY_UNPACKED_FLAG";

	/** UI */
	private ProgressBar pb;
	private TextView tv;

	/** dialog */
	private AlertDialog mDialog;

	/** Runnable */
	private Runnable mRunnable = new Runnable() {
		// Runs on the thread started in onCreate and reports to the UI only through mHandler.
		public void run() {
			// delete the old unpack directory on external storage
			try {
				// Removing the old directory is best effort, and any failure is ignored.
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					String path = "/mnt/sdcard/ffly/" + StartActivity.this.getPackageName();
					File rootDir = new File(path);
					if (rootDir.exists() && rootDir.isDirectory()) {
						deleteDir(rootDir);
					}
				}
			} catch (Exception e) {
			}

			InputStream is_calc = null;// used to calculate the total unpacked size
			InputStream is_unzip = null;// used for the actual unpacking
			try {
				// Two streams are opened because a ZipInputStream reads forward only: the first
				// pass sums the sizes and the second extracts.
				is_calc = StartActivity.this.getAssets().open(ZIP_NAME);
				is_unzip = StartActivity.this.getAssets().open(ZIP_NAME);
			} catch (Exception e) {
			}

			// With no asset to read, a completion with arg1 0 is sent, so the flag is set and the
			// game starts.
			if (is_calc == null || is_unzip == null) {
				// no zip to unpack, report completion
				Message msg_end = Message.obtain();
				msg_end.what = CODE_HANDLER_ITEM_END;
				msg_end.getData().putFloat(KEY_HANDLER_ITEM_END_DATA_PERCENT, 1);
				mHandler.sendMessage(msg_end);
				return;
			}

			try {
				File outDir = new File(StartActivity.this.getExternalFilesDir(null), "raw");
				outDir.mkdirs();
				unZip(is_calc, is_unzip, outDir);
			} catch (Exception e) {
				e.printStackTrace();
				// The handler shows a toast and closes the screen.
				mHandler.sendEmptyMessage(CODE_HANDLER_ERROR);
			} finally {
				try {
					is_calc.close();
				} catch (Exception e) {
				}
				try {
					is_unzip.close();
				} catch (Exception e) {
				}
			}
		}
	};

	/**
	 * The handler is built during construction on the main thread, so handleMessage runs on the UI
	 * thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		@SuppressLint("SetTextI18n")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CODE_HANDLER_ITEM_BEGINE:
				String asset = msg.getData().getString(KEY_HANDLER_ITEM_BEGINE_DATA_NAME);
				if (asset != null) {
					tv.setText("抽取: " + asset);
				}
				break;
			case CODE_HANDLER_ITEM_END:
				float percent = msg.getData().getFloat(KEY_HANDLER_ITEM_END_DATA_PERCENT, 1.0f);
				// For example, a percent of 0.25 shows as 25.
				pb.setProgress((int) (100 * percent));
				// Only a completion (arg1 0) of at least 1 ends the screen and marks unpacking done, so
				// later launches skip it. Entry progress (arg1 1) reaches 1 too, but must not.
				if (percent >= 1.0f && msg.arg1 == 0) {
					set_unpack_flag(StartActivity.this, true);
					finishAndSkipToUnityGameActivity();// unpack complete, jump to UnityGameActivity
				}
				break;
			case CODE_HANDLER_NOT_ENOUGH:
				long space = msg.getData().getLong(KEY_HANDLER_NOT_ENOUGH_DATA_SPACE);
				// Bytes are rounded up to whole MB, so 5,000,000 bytes is 4.77 and shows as 5.
				int val = (int) (Math.ceil(space / (1024f * 1024f)));
				// The dialog is built once and then reused. Its only button closes the screen
				// without setting the flag.
				if (mDialog == null) {
					mDialog = new AlertDialog.Builder(StartActivity.this).setTitle("Error")
							.setMessage(String.format("设备剩余的存储空间不足!本次操作需要%s MB空间", val)).setCancelable(false)
							.setNegativeButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									mDialog.dismiss();
									StartActivity.this.finish();
								}
							}).create();
				}
				mDialog.show();
				break;
			case CODE_HANDLER_ERROR:
				// The flag stays unset, so the next launch unpacks again.
				Toast.makeText(StartActivity.this, "抽取资源失败,请重新启动", Toast.LENGTH_LONG).show();
				StartActivity.this.finish();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Once the flag is set, no layout is inflated and the game starts at once.
		if (check_unpack_flag(this)) {
			finishAndSkipToUnityGameActivity();
		} else {
			setContentView(R.layout.layout_core_unpack);
			pb = findViewById(R.id.activity_start_pb);
			pb.setProgress(0);
			tv = findViewById(R.id.activity_start_tv);
			tv.setText("第一次运行,需要抽取相关资源,请稍候...");
			// Extraction runs off the UI thread so that the progress views can keep updating.
			new Thread(mRunnable).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog still showing when the activity is destroyed would leak its window.
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	/**
	 * Back is ignored, so extraction can't be interrupted that way.
	 */
	@Override
	public void onBackPressed() {
		// nothing
	}

	/** jump to UnityGameActivity without transition animation */
	private void finishAndSkipToUnityGameActivity() {
		Intent intent = new Intent(this, UnityGameActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		// Finishing removes this screen from the back stack.
		this.finish();
	}

	/**
	 * Deletes depth first, files before their folder, because a folder must be empty to be
	 * deleted. It sleeps 20 ms per entry, and any exception stops the deletion quietly.
	 */
	private void deleteDir(File dir) {
		try {
			File[] files = dir.listFiles();
			for (File f : files) {
				Thread.sleep(20);
				if (f.isFile()) {
					f.delete();
				} else if (f.isDirectory()) {
					deleteDir(f);
				}
			}
			dir.delete();
		} catch (Exception e) {
		}
	}

	private void unZip(InputStream is_calc, InputStream is_unzip, File outDir) throws Exception {
		long totalSpace = 0;
		long curSpace = 0;

		byte[] buffer = new byte[1024 * 4];
		ZipInputStream zis = new ZipInputStream(is_calc);
		ZipEntry entry = null;
		while ((entry = zis.getNextEntry()) != null) {
			if (!entry.isDirectory()) {
				// Sums the uncompressed sizes of file entries only.
				totalSpace += entry.getSize();
			}
		}
		zis.close();

		// A total of zero skips extraction and goes straight to the final completion.
		if (totalSpace > 0) {
			StatFs s = new StatFs(outDir.getPath());
			// The cast to long keeps blocks times block size from overflowing an int. Free space
			// equal to the total also counts as too little.
			if ((long) s.getAvailableBlocks() * s.getBlockSize() <= totalSpace) {
				// not enough space
				Message msg_not_enough = Message.obtain();
				msg_not_enough.what = CODE_HANDLER_NOT_ENOUGH;
				msg_not_enough.getData().putLong(KEY_HANDLER_NOT_ENOUGH_DATA_SPACE, totalSpace);
				mHandler.sendMessage(msg_not_enough);
				// Returns without a completion message, so the flag stays unset.
				return;
			}
			ZipInputStream zisUnzip = new ZipInputStream(is_unzip);
			while ((entry = zisUnzip.getNextEntry()) != null) {
				if (entry.isDirectory()) {
					File outDirReg = new File(outDir, entry.getName());
					outDirReg.mkdirs();
				} else {
					// notify begine
					Message msg_begine = Message.obtain();
					msg_begine.what = CODE_HANDLER_ITEM_BEGINE;
					msg_begine.getData().putString(KEY_HANDLER_ITEM_BEGINE_DATA_NAME, entry.getName());
					mHandler.sendMessage(msg_begine);

					File dstFile = new File(outDir, entry.getName());
					// A false append flag overwrites any file left by an earlier run.
					FileOutputStream fos = new FileOutputStream(dstFile, false);
					try {
						int size = 0;
						// read returns -1 at the end of the current entry.
						while ((size = zisUnzip.read(buffer)) > 0) {
							fos.write(buffer, 0, size);
						}
					} finally {
						fos.close();
					}

					curSpace += entry.getSize();
					// For example, with a total of 400 bytes, the first 100-byte entry gives 0.25.
					float percent = 1.0f * curSpace / totalSpace;

					// notify end
					Message msg_end = Message.obtain();
					msg_end.what = CODE_HANDLER_ITEM_END;
					msg_end.arg1 = 1;// entry progress only: the completion below ends the screen
					msg_end.getData().putFloat(KEY_HANDLER_ITEM_END_DATA_PERCENT, percent);
					mHandler.sendMessage(msg_end);
				}
			}
			zisUnzip.close();
		}

		// notify end
		Message msg_end = Message.obtain();
		msg_end.what = CODE_HANDLER_ITEM_END;
		msg_end.getData().putFloat(KEY_HANDLER_ITEM_END_DATA_PERCENT, 1.0f);
		mHandler.sendMessage(msg_end);
	}

	// check the current state whether unpack completed
	private static boolean check_unpack_flag(Context ctx) {
		SharedPreferences sp = ctx.getSharedPreferences("unpacker", Context.MODE_PRIVATE);
		// A missing key reads as false, which means extraction has not been done.
		return sp != null && sp.getBoolean(KEY_UNPACKED_FLAG, false);
	}

	// update the current unpack state
	private static void set_unpack_flag(Context ctx, boolean flag) {
		SharedPreferences sp = ctx.getSharedPreferences("unpacker", Context.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor spEditor = sp.edit();
			spEditor.putBoolean(KEY_UNPACKED_FLAG, flag);
			// apply writes in the background, and the new value is visible to later reads at once.
			spEditor.apply();
		}
	}
}
