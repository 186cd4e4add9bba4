/*
 * Holds one chapter record that Gson fills from the JSON keys named in each SerializedName, and
 * lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel has no field
 * names. Nullable Ints and the related-chapter list are preceded by a presence flag, while strings
 * and the string list rely on Parcel's own null handling. Related chapters reuse this same format
 * recursively, so a chapter's related chapters carry their own related chapters too.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Chapter(
    @SerializedName("chapter_number") var chapterNumber: Int? = null,
    @SerializedName("chapter_id") var chapterId: Int? = null,
    @SerializedName("subject_id") var subjectId: Int? = null,
    @SerializedName("subject_name") var subjectName: String? = null,
    @SerializedName("tags") var tagCount: String? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("chapter_name") var chapterName: String? = null,
    @SerializedName("alternative_title") var alternativeTitle: String? = null,
    @SerializedName("chapter_description") var chapterDescription: String? = null,
    @SerializedName("progress") var progress: String? = null,
    @SerializedName("start_from") var startFrom: Int = 0,
    @SerializedName("tag") var tags: List<String>? = null,
    @SerializedName("related_chapters") var relatedChapters: List<Chapter>? = null,
    @SerializedName("offline_url") var offlineURl: String? = null,
    var isRecommended: String? = "0"

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null
        else {
            // The count follows the presence flag, and each nested chapter then reads its full
            // record from the same parcel. For example, flag 1 and size 2 are followed by two
            // complete chapter records.
            val size = parcel.readInt()
            // CREATOR is this class's companion, so nested chapters are read by the same
            // constructor as the outer one.
            ArrayList<Chapter>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For example, a chapterNumber of 3 writes 1 then 3, while a null chapterNumber writes only 0.
     * The constructor reads the same shape back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val number = chapterNumber
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        val id = chapterId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val subject = subjectId
        if (subject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subject)
        }
        parcel.writeString(subjectName)
        parcel.writeString(tagCount)
        parcel.writeString(videoUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(chapterName)
        parcel.writeString(alternativeTitle)
        parcel.writeString(chapterDescription)
        parcel.writeString(progress)
        // startFrom is non-nullable, so it is written bare with no flag, matching the single
        // readInt in the constructor.
        parcel.writeInt(startFrom)
        // This pairs with createStringArrayList on the read side, and Parcel records a null list
        // itself, so no extra flag is written here.
        parcel.writeStringList(tags)
        val related = relatedChapters
        if (related == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the records so the reader knows how many nested chapters
            // to rebuild.
            parcel.writeInt(related.size)
            for (chapter in related) {
                // The same flags value is passed down so nested chapters are written under the
                // same conditions as the outer one.
                chapter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(offlineURl)
        parcel.writeString(isRecommended)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }

}
