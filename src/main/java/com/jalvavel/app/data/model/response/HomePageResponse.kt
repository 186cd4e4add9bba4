/*
 * Holds the three home-screen lists, read from JSON via the Gson key annotations, and lets them
 * travel in a Parcel. For each list in field order, writeToParcel emits a presence int, then a
 * size and the elements. The Parcel constructor reads the same sequence back, so the two must
 * change together. Subject entries get one more int each, marking null.
 */
package com.jalvavel.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvavel.app.data.model.Chapter
import kotlinx.parcelize.parcelableCreator

data class HomePageResponse(
    @SerializedName("continue_watching")
    var continueWatching: List<Chapter>? = null,
    @SerializedName("completed_video")
    var completedVideo: List<Chapter>? = null,
    @SerializedName("subjects")
    var subjects: List<Subject?>? = null
) : Parcelable {
    // Each list is stored as a presence flag and a size; subject entries also carry their own null flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Chapter.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Chapter.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Subject is rebuilt through the creator that parcelableCreator finds for it, after
            // this element's own null flag.
            if (parcel.readInt() == 0) null else parcelableCreator<Subject>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it; the same pattern repeats
        // for each list.
        val continueWatching = continueWatching
        if (continueWatching == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(continueWatching.size)
            for (chapter in continueWatching) {
                chapter.writeToParcel(parcel, flags)
            }
        }
        val completedVideo = completedVideo
        if (completedVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completedVideo.size)
            for (chapter in completedVideo) {
                chapter.writeToParcel(parcel, flags)
            }
        }
        val subjects = subjects
        if (subjects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: subjects [s, null] writes 1, 2, 1, then s's data, then 0.
            parcel.writeInt(subjects.size)
            for (subject in subjects) {
                if (subject == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                subject.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomePageResponse> {
        override fun createFromParcel(parcel: Parcel): HomePageResponse {
            return HomePageResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomePageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
