/*
 * Downloads chapter videos one at a time inside a started foreground service. Each start request
 * either begins a download or, while one runs, queues the chapter. A running download shows an
 * ongoing notification with a Stop action and live progress. On success it points the chapter's
 * videoUrl at the local file, appends it to session.downloads and broadcasts a refresh. It then
 * starts the next queued chapter through the same path, or leaves the foreground and posts a final
 * notice; the flag, counter, queue, list and notification builder are fields shared by
 * onStartCommand and the download callbacks.
 */
package com.jalvavel.app.ui.videoplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3URI
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.jalvavel.app.R
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.ListChapterResponse
import com.jalvavel.app.di.Injector
import com.jalvavel.app.di.component.DaggerServiceComponent
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.utils.AppKeys
import com.jalvavel.app.utils.S3Utils

import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.util.LinkedList

import javax.inject.Inject

class DownloadService : Service() {

    private lateinit var transferUtility: TransferUtility
    private var observer: TransferObserver? = null
    /**
     * Last computed progress, 0 to 100; shared by the progress callbacks and the final notices,
     * which redraw the bar from it before clearing it.
     */
    var percentComplete: Int = 0
    /**
     * Used as the notification id for startForeground and every notify call, so progress and final
     * notices replace one another in one slot; the channel id string is a separate local in
     * startForegroundService.
     */
    var channelId: Int = AppKeys.ServiceIntent.FOREGROUND_CHANNEL_ID
    lateinit var notification: Notification
    /**
     * Rebuilt by startForegroundService for each chapter; the download callbacks mutate this
     * shared builder, so they may only run after it has been assigned.
     */
    lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Chapters waiting behind the running download, popped in FIFO order when the current one
     * completes or fails.
     */
    val queue = LinkedList<Chapter>()
    /**
     * Chapters requested during the current batch, used to skip repeated requests and to list
     * names in the multi-video success notice.
     */
    val list = ArrayList<Chapter>()
    /**
     * True from the start of a batch until the last download ends or Stop is pressed; decides
     * whether a new request queues or starts at once.
     */
    var flagDownloading = false
    /**
     * Number of chapters in the current batch; 1 selects the single-video success notice. Example:
     * start A, then request B and C while A runs, and count becomes 3.
     */
    var count = 0
    /**
     * Id returned by PRDownloader for the running download, which STOP_FILE_DOWNLOAD needs to
     * cancel it.
     */
    var downloadId = 0

    /**
     * Supplied by the injection in onCreate; holds the saved downloads list that finished chapters
     * are appended to.
     */
    @Inject
    lateinit var session: AppSession

    override fun onCreate() {
        super.onCreate()
        val component =
            DaggerServiceComponent.builder().applicationComponent(Injector.applicationComponent)
                .build()
        // Must run before any download completes, since the completion handlers read and write
        // session.
        component.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as after a sticky restart, has no action and matches no branch.
        when (intent?.action) {
            "START_FILE_DOWNLOAD" -> {
                // The chapter must travel under the same key as the action name; a missing extra
                // makes !! throw.
                val chapter = intent.getParcelableExtra<Chapter>("START_FILE_DOWNLOAD")!!
                if (flagDownloading) {
                    // Duplicates are found through Chapter's equals, so a repeated request for a
                    // chapter already in list is ignored while busy.
                    if (!list.contains(chapter)) {
                        count++
                        queue.add(chapter)
                        list.add(chapter)
                    }
                } else {
                    // A new batch starts its count and list afresh. The first chapter is added to
                    // queue and popped at once, so queue is empty again and only chapters requested
                    // later reach list.
                    count = 1
                    list.clear()
                    queue.add(chapter)
                    startForegroundService(queue.pop())
                    flagDownloading = true
                }
            }
            "STOP_FILE_DOWNLOAD" -> {
                // Cancels the running PRDownloader job and the chapters queued behind it; the next
                // request starts a new download.
                flagDownloading = false
                if (queue.isNotEmpty()) {
                    // PRDownloader.cancel stops the transfer with the stored id, and
                    // stopForeground(true) also removes the ongoing notification.
                    PRDownloader.cancel(downloadId)
                    stopForeground(true)
                } else {
                    PRDownloader.cancel(downloadId)
                    stopForeground(true)
                }
                // Emptying queue leaves nothing for the download callbacks to pop.
                queue.clear()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the intent.
        return START_STICKY
    }

    /**
     * Shows the foreground notification for chapter, then starts its download; called for the
     * first chapter of a batch and again by the download callbacks for each next queued chapter.
     */
    private fun startForegroundService(chapter: Chapter) {
        val pending = Intent(this, HomeActivity::class.java)
        pending.action = "OPEN_DOWNLOADS_FRAGMENT"
        // These flags open HomeActivity in a fresh task, and the action tells it to show the
        // downloads screen.
        pending.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingOpen = PendingIntent.getActivity(
            this,
            0,
            pending,
            PendingIntent.FLAG_MUTABLE
        )

        // Tapping Stop sends STOP_FILE_DOWNLOAD back to onStartCommand. Request code 0 is shared
        // with pendingOpen, but one is an activity and the other a service PendingIntent, so the
        // system keeps them apart.
        val pending2 = Intent(this, DownloadService::class.java)
        pending2.action = "STOP_FILE_DOWNLOAD"
        val pendingStopFileDownload = PendingIntent.getService(
            this,
            0,
            pending2,
            PendingIntent.FLAG_MUTABLE
        )

        var bitmap: Bitmap? = null
        // The image arrives asynchronously through onResourceReady, which stores it in bitmap.
        Glide.with(this)
            .asBitmap()
            .load(chapter.imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        // Notification channels exist only from Android O; below it the builder gets an empty id,
        // which older platforms ignore.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("foreground_download", "Video Downloading Service")
        } else {
            ""
        }

        notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(chapter.chapterName)
            .setTicker(getString(R.string.label_download))
            .setContentText("Download in progress")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setLargeIcon(bitmap)
            .setContentIntent(pendingOpen)
            .setOngoing(true)
            .addAction(R.drawable.ic_stop, "Stop", pendingStopFileDownload)

        notification = notificationBuilder.build()
        // Passes the Int field as notification id, not the local channel string that shadows its
        // name.
        startForeground(this.channelId, notification)

        downloadFile2(chapter)
    }

    /**
     * Downloads chapter.videoUrl with PRDownloader into the app's external Downloads folder. It
     * updates the shared notification as it goes and, when done, moves on to the next queued
     * chapter.
     */
    private fun downloadFile2(chapter: Chapter) {

        // An app-specific external directory: it needs no storage permission and is removed with
        // the app.
        val dir = File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())

        if (!dir.exists())
            dir.mkdirs()

        // The timestamp keeps repeat downloads of a chapter from sharing a file. Example:
        // chapterName Intro Part and millis 1234 give Intro Part1234.mp4, saved as
        // Intro_Part1234.mp4.
        val filename = chapter.chapterName + "${System.currentTimeMillis()}.mp4"
        val path = filename.replace(" ", "_")


        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .build()
        // Initialised on every download with its database on, which lets PRDownloader keep
        // download state for resuming.
        PRDownloader.initialize(this, config)

        downloadId = PRDownloader.download(chapter.videoUrl, dir.absolutePath, path)
            .build()
            .setOnStartOrResumeListener {

            }
            .setOnCancelListener {

            }
            .setOnProgressListener {
                // Integer percent: 25,000,000 of 100,000,000 bytes gives 25. A total of 0 makes
                // the Long division throw ArithmeticException, which is caught here as 0.
                percentComplete = try {
                    (it.currentBytes * 100 / it.totalBytes).toInt()
                } catch (e: Exception) {
                    0
                }

                notificationBuilder.setProgress(100, percentComplete, false)
                notificationBuilder.setContentText(
                    "download in progress : $percentComplete %"
                )
                // A rebuilt notification posted under the same id replaces the previous one in
                // place.
                notification = notificationBuilder.build()

                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(this.channelId, notification)
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Pointing videoUrl at the local file lets the saved chapter play from disk.
                    chapter.videoUrl = dir.absolutePath + "/$path"
                    val downloads = session.downloads
                    if (downloads != null) {
                        // Assumes a non-null downloads object carries a non-null chapters list; !!
                        // throws otherwise. The grown list is then stored back through a new
                        // ListChapterResponse.
                        val list = downloads.chapters!!
                        list.add(chapter)
                        session.downloads = ListChapterResponse(list)
                    } else {
                        addNewDownload(chapter = chapter)
                    }

                    // Tells receivers to refresh their downloads view; the extra carries the
                    // notification id.
                    sendBroadcast(Intent("UPADATE_DOWNLOADS_BROADCAST").apply {
                        this.putExtra("UPADATE_DOWNLOADS_BROADCAST", this@DownloadService.channelId)
                    })
                    // Chains to the next chapter under the same notification id, so the service
                    // stays in the foreground until the queue empties.
                    if (queue.isNotEmpty()) {
                        startForegroundService(queue.pop())
                    } else {
                        flagDownloading = false
                        // stopForeground(true) removes the ongoing notice; the notify below then
                        // posts a dismissible final one under the same id.
                        stopForeground(true)
                        // Example: a batch of one chapter shows download successful. A batch of
                        // three shows the title Videos download successful with list's names as
                        // text.
                        if (count == 1) {
                            notificationBuilder.setProgress(100, percentComplete, false)
                            notificationBuilder.setContentText("download successful")
                                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                .setProgress(0, 0, false)
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .clearActions()

                            notification = notificationBuilder.build()
                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(channelId, notification)
                        } else {
                            notificationBuilder.setProgress(100, percentComplete, false)
                                .setContentTitle("Videos download successful")
                                .setProgress(0, 0, false)
                                .setOngoing(false)
                                .setAutoCancel(true)

                            var str = ""
                            // Builds one line per chapter name in list, each ending in a newline;
                            // B and C give B, newline, C, newline.
                            list.forEach {
                                str += "${it.chapterName}\n"
                            }

                            notificationBuilder.setContentText(
                                str
                            )
                                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                .clearActions()

                            notification = notificationBuilder.build()
                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(channelId, notification)
                        }

                    }
                }

                override fun onError(error: com.downloader.Error?) {
                    // A failed chapter is not retried: if more are queued, the next one simply
                    // starts.
                    if (queue.isEmpty()) {
                        flagDownloading = false
                        stopForeground(true)
                        notificationBuilder.setProgress(100, percentComplete, false)
                        notificationBuilder.setContentText(
                            "download failed"
                        ).setOngoing(false).clearActions()
                        notification = notificationBuilder.build()
                        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                            .notify(channelId, notification)
                    } else {
                        startForegroundService(queue.pop())
                    }
                }

            });
    }

    /**
     * Downloads the S3 object named by videoUrl through TransferUtility, using the bucket and key
     * parsed from it. URI throws URISyntaxException on a malformed address, as declared above.
     */
    @Throws(URISyntaxException::class)
    private fun downloadFile(chapter: Chapter) {
        transferUtility = S3Utils.getTransferUtility(this@DownloadService)!!

        val uri = AmazonS3URI(URI(chapter.videoUrl))
        // The file goes in the directory from getAppExternalFilesDir, named by the object key plus
        // .m3u8. For example, key v/1 gives v/1.m3u8 under that directory.
        val file = File("${getAppExternalFilesDir(this)}/${uri.key}.m3u8")
        observer = transferUtility.download(
            uri.bucket, uri.key, file,
            object : TransferListener {

                // TransferUtility reports states here. COMPLETED stores the chapter and advances
                // the queue; FAILED posts a failure notice or starts the next chapter.
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        chapter.videoUrl = file.path
                        val downloads = session.downloads
                        if (downloads != null) {
                            val list = downloads.chapters!!
                            list.add(chapter)
                            session.downloads = ListChapterResponse(list)
                        } else {
                            addNewDownload(chapter = chapter)
                        }

                        sendBroadcast(Intent("UPADATE_DOWNLOADS_BROADCAST").apply {
                            this.putExtra(
                                "UPADATE_DOWNLOADS_BROADCAST",
                                this@DownloadService.channelId
                            )
                        })
                        if (queue.isNotEmpty()) {
                            startForegroundService(queue.pop())
                        } else {
                            flagDownloading = false
                            stopForeground(true)
                            if (count == 1) {
                                notificationBuilder.setProgress(100, percentComplete, false)
                                notificationBuilder.setContentText("download successful")
                                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                    .setProgress(0, 0, false)
                                    .setAutoCancel(true)
                                    .setOngoing(false)
                                    .clearActions()

                                notification = notificationBuilder.build()
                                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                    .notify(channelId, notification)
                            } else {
                                notificationBuilder.setProgress(100, percentComplete, false)
                                    .setContentTitle("Videos download successful")
                                    .setProgress(0, 0, false)
                                    .setOngoing(false)
                                    .setAutoCancel(true)

                                var str = ""
                                list.forEach {
                                    str += "${it.chapterName}\n"
                                }

                                notificationBuilder.setContentText(
                                    str
                                )
                                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                    .clearActions()
                                notification = notificationBuilder.build()
                                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                    .notify(channelId, notification)
                            }

                        }
                    }

                    if (state == TransferState.FAILED) {
                        if (queue.isEmpty()) {
                            stopForeground(true)
                            notificationBuilder.setProgress(100, percentComplete, false)
                            notificationBuilder.setContentText(
                                "download failed"
                            ).setOngoing(false).clearActions()
                            notification = notificationBuilder.build()
                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(channelId, notification)
                        } else {
                            startForegroundService(queue.pop())
                        }
                    }

                }

                // Same percentage formula as in downloadFile2, with the zero-total case caught as
                // 0.
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    percentComplete = try {
                        (bytesCurrent * 100 / bytesTotal).toInt()
                    } catch (e: Exception) {
                        0
                    }

                    notificationBuilder.setProgress(100, percentComplete, false)
                    notificationBuilder.setContentText(
                        "download in progress : $percentComplete %"
                    )
                    notification = notificationBuilder.build()

                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        .notify(channelId, notification)

                }

                // Posts the failure notice under the same id; unlike the FAILED state, it does not
                // start the next queued chapter.
                override fun onError(id: Int, ex: Exception?) {
                    stopForeground(true)
                    notificationBuilder.setProgress(100, percentComplete, false)
                    notificationBuilder.setContentText(
                        "download failed"
                    ).clearActions()
                    notification = notificationBuilder.build()
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        .notify(channelId, notification)
                }
            })
    }

    /**
     * Starts session.downloads with a one-chapter list when none exists yet.
     */
    fun addNewDownload(chapter: Chapter) {
        val chapters = ArrayList<Chapter>()
        chapters.add(chapter)
        session.downloads = ListChapterResponse(chapters)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(chId: String, chName: String): String {
        val channel = NotificationChannel(
            chId,
            chName, NotificationManager.IMPORTANCE_LOW
        )
        channel.lightColor = Color.BLUE
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return chId
    }

    /**
     * Returns the app's internal files directory, creating it if it is missing.
     */
    private fun getAppExternalFilesDir(context: Context): File? {
        val extFileDir = context.filesDir
        extFileDir?.let {
            if (!it.exists()) it.mkdirs()
        }
        return extFileDir
    }

    /**
     * Started-only service: binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val TAG = "DownloadService"
    }


}
