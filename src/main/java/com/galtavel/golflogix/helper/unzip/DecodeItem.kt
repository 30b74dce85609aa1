/*
 * Holds one decode job's file name and size, plus the two LiveData streams that a decoder posts
 * payloads and job states to.
 */
package com.galtavel.golflogix.helper.unzip

import androidx.lifecycle.MutableLiveData

import com.galtavel.golflogix.core.GolfModel

data class DecodeItem(
    val fileName: String,
    var fileSize: Long = 0L
) : GolfModel {
    val liveDataProgress = MutableLiveData<Decoder.DecodeProgress>()
    val liveDataJobStates = MutableLiveData<Decoder.Progress>()
}
