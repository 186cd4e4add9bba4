/*
 * Holds one recommended-video record as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null instead of failing the parse. Because all
 * parameters have defaults, Kotlin also generates a no-argument constructor that Gson can use.
 */
package com.jalvavel.app.data.pojo

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every property. alternativeTitle is Any?, so
 * Gson fills it with whatever JSON shape arrives, such as a String, Double, list or map.
 */
data class RecommendedVideoData (


        @SerializedName("alternative_title"       ) var alternativeTitle   : Any?          = null,
        @SerializedName("board_id"                ) var boardId            : Int?          = null,
        @SerializedName("chapter_number"          ) var chapterNumber      : String?       = null,
        @SerializedName("description"             ) var description        : String?       = null,
        @SerializedName("grade_id"                ) var gradeId            : Int?          = null,
        @SerializedName("id"                      ) var id                 : Int?          = null,
        @SerializedName("image_url"               ) var imageUrl           : String?       = null,
        @SerializedName("is_ready"                ) var isReady            : String?       = null,
        @SerializedName("is_upload_thumbnail"     ) var isUploadThumbnail  : String?       = null,
        @SerializedName("language"                ) var language           : String?       = null,
        @SerializedName("media_id"                ) var mediaId            : String?       = null,
        @SerializedName("subject_id"              ) var subjectId          : Int?          = null,
        @SerializedName("tags"                    ) var tags               : List<String>? = null,
        @SerializedName("time_stamps"             ) var timeStamps         : String?       = null,
        @SerializedName("title"                   ) var title              : String?       = null,
        @SerializedName("video"                   ) var video              : String?       = null,
        @SerializedName("video_link"              ) var videoLink          : String?       = null,
        @SerializedName("is_recommend"            ) var is_recommend       : String?      = null

)
