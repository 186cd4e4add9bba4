package com.jalvavel.app.di

import com.jalvavel.app.di.component.ApplicationComponent

/**
 * Holds the application component that JalvaVelApp builds, for the classes Dagger cannot reach
 * through a parent component (activities, services).
 */
object Injector {
    lateinit var applicationComponent: ApplicationComponent
}
