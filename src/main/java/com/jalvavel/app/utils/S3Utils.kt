/*
 * Builds one shared S3 client and transfer utility for the app, and holds the bucket key prefixes
 * and public URLs used to read objects back. getTransferUtility builds on getS3Client, which first
 * loads Firebase Remote Config. The client then gets a credentials object whose key getters read
 * Remote Config values on each call. The client, transfer utility and config are kept in private
 * fields and created only on first use.
 */
package com.jalvavel.app.utils

import android.content.Context
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R

object S3Utils {
    val MY_BUCKET = "demo-bucket-dev/"
    /**
     * Resolves to "demo-bucket-dev/profile", a prefix that starts with the bucket name.
     */
    val USER_PROFILE = "${MY_BUCKET}" + "profile"
    /** The bucket's address on the S3 endpoint (path style), where uploads can be read back. */
    const val BASE_URL = BuildConfig.S3_ENDPOINT + "/demo-bucket-dev/"
    /**
     * The endpoint followed by "/demo-bucket-dev/profile/".
     */
    const val PROFILE_URL = "${BASE_URL}profile/"
    val VIDEO_DOWNLOAD = MY_BUCKET + "jalvavel/chapter"

    private var sS3Client: AmazonS3Client? = null

    private var sTransferUtility: TransferUtility? = null

    private var awsCredentials: AWSCredentials? = null

    var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    fun getS3Client(context: Context): AmazonS3Client? {

        // Remote Config is loaded before the credentials are built, so their getters can read it.
        if(firebaseRemoteConfig == null){
            loadFirebaseRemoteConfig()
        }
        // Built only once. Later calls return the same client whatever context is passed.
        if (sS3Client == null) {
            // Keys are read from Remote Config each time the client asks for them
            awsCredentials = object : AWSCredentials {
                override fun getAWSAccessKeyId(): String {
                    return getFirebaseConfigValue("aws_ac_key_live")
                }

                override fun getAWSSecretKey(): String {
                    return getFirebaseConfigValue("aws_sc_key_live")
                }
            }

            sS3Client = AmazonS3Client(awsCredentials)
            sS3Client!!.setRegion(Region.getRegion(Regions.AP_SOUTH_1))
            sS3Client!!.setEndpoint(BuildConfig.S3_ENDPOINT)
            // Path-style access puts the bucket name in the path rather than the host, matching
            // BASE_URL.
            sS3Client!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return sS3Client
    }

    // Loads Remote Config and retries the fetch until it succeeds
    private fun loadFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Local XML defaults give values before any fetch completes.
        firebaseRemoteConfig?.setDefaultsAsync(R.xml.default_config_local)

        val configSettings = firebaseRemoteConfig?.fetch()
        configSettings?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig?.fetchAndActivate()
            } else {
                // A failed fetch starts a new load with a fresh fetch.
                loadFirebaseRemoteConfig()
            }
        }
    }

    internal fun getFirebaseConfigValue(key: String): String {
        var getFirebaseConfigValue = ""
        // When config is not loaded yet, this call only starts loading and returns an empty
        // string.
        if(firebaseRemoteConfig == null){
            loadFirebaseRemoteConfig()
        }else {
            getFirebaseConfigValue = firebaseRemoteConfig?.getString(key)!!
        }
        return getFirebaseConfigValue
    }

    fun getTransferUtility(context: Context): TransferUtility? {
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                .s3Client(getS3Client(context.applicationContext) as AmazonS3)
                .context(context)
                .build()
        }
        return sTransferUtility
    }
}
