/*
 * Decides once, at construction, whether data collection is enabled by default. It reads
 * device-protected preferences first, then the app manifest meta-data, and defaults to true. The
 * result is kept in a final field with the given Publisher, so later changes to either source are
 * not seen by this object.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionConfig {
    public final Publisher settings;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String firebase_data_collection_default_enabled, Publisher settings) {
        Context context2 = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name appends the second constructor argument to a fixed prefix, so each
        // distinct argument gets its own file; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.common.prefs:" + firebase_data_collection_default_enabled, 0);
        this.settings = settings;
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        // True is kept when neither source has the key or the package lookup fails.
        boolean z = true;
        if (contains) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Falls back to the manifest meta-data when no stored value exists
            try {
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            // BaseBundle.getBoolean returns false when the key maps to a
                            // non-boolean value.
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = z;
    }
}
