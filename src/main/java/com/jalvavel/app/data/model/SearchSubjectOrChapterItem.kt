/*
 * Pairs an optional search subject with an optional chapter, both mapped by Gson. They are
 * parceled as two flag-prefixed sections, subject first, then chapter.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvavel.app.data.model.response.SearchResponse
import kotlinx.parcelize.parcelableCreator

class SearchSubjectOrChapterItem(@SerializedName("subject") val subject : SearchResponse.Subject? = null,
                                     @SerializedName("chapter") val chapter: SearchResponse.Chapter? =null):
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each side writes 0 when absent, or 1 followed by that object's own parcel data, so
        // either, both or neither may be present.
        if(subject == null) parcel.writeInt(0)
        else {parcel.writeInt(1);subject.writeToParcel(parcel, flags)}
        if (chapter == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1);chapter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchSubjectOrChapterItem>{
        override fun createFromParcel(parcel: Parcel): SearchSubjectOrChapterItem {
            // Arguments are evaluated left to right, so the subject's flag and body are read
            // before the chapter's; parcelableCreator looks up each type's CREATOR to read the
            // nested object.
            return SearchSubjectOrChapterItem(
                if(parcel.readInt() == 0) null  else parcelableCreator<SearchResponse.Subject>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null  else parcelableCreator<SearchResponse.Chapter>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SearchSubjectOrChapterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSubjectOrChapterItem> = Creator()
    }
}
