/*
 * Wipes the app's cache after a start that finds a marker file left in the cache directory, and
 * shows the app's label as a toast. The first start creates the marker, and the next start that
 * finds it deletes it and empties the cache.
 */
package jp.galnovo.game.omega_point.celestialfleet;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class OgxApplication extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();

		Log.w("native-activity","onCreate#OGX");

		File initRunFile = new File(getApplicationContext().getCacheDir()+"/"+getAppInitRunFile());
		// A present marker is deleted and triggers the wipe, while an absent one is created, so
		// starts alternate between the two branches.
		if( initRunFile.exists() ){
			Log.w("native-activity", "OGX APP RUN ERROR!    All Cache Clear!");
			initRunFile.delete();

			clearCache();
		}
		else {
			try {
				initRunFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		final PackageManager pm = getApplicationContext().getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			ai = null;
		}
		// Falls back to "(unknown)" when the package lookup threw.
		final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
		Toast.makeText(this, applicationName, Toast.LENGTH_SHORT).show();

		Log.w("native-activity","onCreate End");
	}

	private void clearCache(){
		deleteAll(getApplicationContext().getCacheDir(), true);
	}

	/**
	 * With saveRoot true the cache directory itself is kept but emptied, and children pass false
	 * so subdirectories are removed after their contents.
	 */
	private void deleteAll(File dir, boolean saveRoot){
		// ファイル存在しなければ終了
		if(!dir.exists()){
			return;
		}

		if(dir.isFile()){
			// ファイルの場合、削除
			dir.delete();
		}
		else if(dir.isDirectory()){
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				// ファイル、ディレクトリにかかわらず再帰的に削除
				deleteAll(files[i], false);
			}
			if(!saveRoot){
				dir.delete();
				Log.w("native-activity", "Clear Cache Directory: "+dir.toString());
			}
		}
	}

	public String getAppInitRunFile(){
		return "OgxApplicationRun";
	}
}
