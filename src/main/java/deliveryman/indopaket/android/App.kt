package deliveryman.indopaket.android

import android.app.Application

import app.di.networkModule
import app.di2.AppModule
import app.util.NotificationHelper

import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The application: starts Koin with the app's context and every module of the app, and creates
 * the notification channels.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(
                module(moduleDeclaration = AppModule(this@App)),
                networkModule,
                app.di.appModule,
                app.di.AppModule.module,
                app.di.AppModuleHolder.appModule,
                app.di.AppModules.appModule,
            )
        }
        NotificationHelper.createNotificationChannels2(this)
    }
}
