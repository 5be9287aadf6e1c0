/*
 * Parcels a list of border sizes and a list of PuzzleThemeEntity values. writeToParcel writes each
 * list as its length followed by its items, and the Creator reads them back in the same order,
 * rebuilding each theme through PuzzleThemeEntity.CREATOR.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class PuzzleTypeEntity(val borderSizeList:List<Int> = arrayListOf(), val themeList:List<PuzzleThemeEntity> = arrayListOf()): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(borderSizeList.size)
        for (borderSize in borderSizeList){
            parcel.writeInt(borderSize)
        }
        // Themes are written inline with no class marker, so the reader must rebuild them with
        // PuzzleThemeEntity.CREATOR.
        parcel.writeInt(themeList.size)
        for (theme in themeList){
            theme.writeToParcel(parcel,0)
        }
    }

    override fun describeContents()=0

    class Creator : Parcelable.Creator<PuzzleTypeEntity> {
        override fun createFromParcel(source: Parcel): PuzzleTypeEntity {
            var count = source.readInt()
            val borderSizeList = ArrayList<Int>(count)
            // For borders [2, 4] and one theme with count 3, the parcel holds 2, 2, 4, 1, 3; a
            // length of zero skips the loop and gives an empty list.
            while (count != 0){
                borderSizeList.add(source.readInt())
                count -= 1
            }
            count = source.readInt()
            val themeList = ArrayList<PuzzleThemeEntity>(count)
            while (count != 0){
                themeList.add(PuzzleThemeEntity.CREATOR.createFromParcel(source))
                count -= 1
            }
            return PuzzleTypeEntity(borderSizeList,themeList)
        }

        override fun newArray(size:Int)= arrayOfNulls<PuzzleTypeEntity>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PuzzleTypeEntity> = Creator()
    }
}
