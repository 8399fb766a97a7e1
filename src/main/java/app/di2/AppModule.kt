/*
 * Registers the App as one Koin singleton, built by ApplicationProvider, that can be looked up
 * both as Application and as Context.
 */
package app.di2

import android.app.Application
import android.content.Context

import deliveryman.indopaket.android.App

import kotlin.reflect.KClass

import org.koin.core.module.Module
import org.koin.dsl.binds

class AppModule(val app: App) : (Module) -> Unit {

    override fun invoke(module: Module) {
        val provider = ApplicationProvider(app)

        val definition = module.single<Application>(definition = provider)

        val bindClasses = arrayOf<KClass<*>>(Context::class, Application::class)

        // Binding both types to the one definition makes either lookup return the same App
        // instance.
        definition binds bindClasses
    }
}
