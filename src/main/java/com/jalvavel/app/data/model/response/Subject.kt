/*
 * Parcelable, Gson-mapped subject with both an id and a subject_id, a description and a nullable
 * list of chapters from the shared model package; unlike SearchResponse.Subject, its chapters
 * field is a list, not a count.
 */
package com.jalvavel.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvavel.app.data.model.Chapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subject(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("subject_id")
    var subjectId: Int? = null,
    @SerializedName("subject_description")
    var subjectDescription: String? = null,
    @SerializedName("subject_name")
    var subjectName: String? = null,
    @SerializedName("chapters")
    var chapters: List<Chapter?>? = null
) : Parcelable
