/*
 * Service-level graph that injects DownloadService using only bindings the application component
 * exposes.
 */
package com.jalvavel.app.di.component

import com.jalvavel.app.di.PerService
import com.jalvavel.app.ui.videoplayer.DownloadService
import dagger.Component

@PerService
@Component(dependencies = [ApplicationComponent::class])
interface ServiceComponent {
    fun inject(service: DownloadService)
}
