package com.jalvavel.app.di

/**
 * Implemented by the classes that own a Dagger component: activities hold an ActivityComponent,
 * fragments a FragmentComponent.
 */
interface HasComponent<C> {
    val component: C
}
