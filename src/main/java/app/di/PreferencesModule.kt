/*
 * Android returns the same SharedPreferences object for each call with this name, readable only by
 * this app.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference file.
 */
object PreferencesModule {
    fun provideSharedPreferences(androidContext: Context): SharedPreferences =
        androidContext.getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
}
