/*
 * Gson-mapped, Parcelable search result with separate nullable lists of matching subjects and
 * chapters; the lists and each of their elements may be null, so callers must null-check both
 * before use.
 */
package com.jalvavel.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResponse(
    @SerializedName("subjects")
    var subjects: List<Subject?>? = null,
    @SerializedName("chapters")
    var chapters: List<Chapter?>? = null,
) : Parcelable {

    /**
     * Here chapters is filled from chapters_count, so it holds a number rather than a list, and it
     * is 0 when built without that value.
     */
    @Parcelize
    data class Subject(
        @SerializedName("subject_id")
        var subjectId: Int? = null,
        @SerializedName("subject_name")
        var subjectName: String? = null,
        @SerializedName("chapters_count")
        var chapters: Int? = 0
    ) : Parcelable

    /**
     * Each chapter hit carries its own subject_name and image_url; all fields are nullable and
     * stay null when their key is missing.
     */
    @Parcelize
    data class Chapter(
        @SerializedName("chapter_id")
        var chapterId: Int? = null,
        @SerializedName("chapter_number")
        var chapterNumber: Int? = null,
        @SerializedName("chapter_name")
        var chapterName: String? = null,
        @SerializedName("subject_name")
        var subjectName: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null,
    ) : Parcelable
}
