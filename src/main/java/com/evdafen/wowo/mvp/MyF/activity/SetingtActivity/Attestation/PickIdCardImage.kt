/*
 * Sets which image slot is being filled, then opens the system photo picker limited to images.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

class PickIdCardImage(
    private val photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val imageType: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(type: String) {
        // Set before launching, so whatever handles the launcher's result can tell which slot the
        // picked image belongs to.
        imageType.value = type
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
