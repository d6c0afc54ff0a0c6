/*
 * Holds the Compose state of one rental trade record and saves it through
 * indentRentingDetailsModel, first swapping each local image in imageList for the remote path the
 * server returns. clickRight starts a callback chain: imageLuban finds the first local image,
 * compresses it with Luban and passes it to uploadImage, whose success writes the remote path into
 * data and calls imageLuban again, until no local image is left and updateTrade sends the record.
 * isUpdateType gates each pass, and isShowDialog stays true until a callback ends the work.
 * uploadImages is a separate suspend path that uploads in sequence without compression.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingDetailsModel
import com.evdafen.wowo.mvp.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TradeDataViewModel : ViewModel() {

    /**
     * Every change writes a new copy of the trade, so Compose observers see the whole value
     * replaced.
     */
    var data = mutableStateOf(WalletOrderRvrentTrade())
    var isUpdate = mutableStateOf(false)
    var isShowDialog = mutableStateOf(false)

    /**
     * imageLuban stores the zero-based position it is working on; uploadImages stores the
     * one-based count.
     */
    var imageCount = mutableStateOf(0)

    /**
     * False while an image is being compressed or uploaded, which makes the imageLuban loop skip
     * later entries and holds back updateTrade.
     */
    var isUpdateType = mutableStateOf(true)

    // Upload state the trade screen's save button shows: counts and (is done, message).
    val uploadSuccessCount = mutableStateOf(0)
    val uploadErrorCount = mutableStateOf(0)
    val isUploadSuccess = mutableStateOf<Pair<Boolean, String>?>(null)
    val fetchListService: TradeDataViewModel get() = this

    /** Saves the trade with the image list as uploaded so far. */
    fun updateImageList(trade: WalletOrderRvrentTrade, viewModel: TradeDataViewModel) {
        // Writes to the passed-in view model's state, which need not be this one, then saves
        // through updateTrade.
        viewModel.data.value = trade
        viewModel.updateTrade()
    }

    /** Uploads each local image in turn and puts its remote path in its place; true when none failed. */
    suspend fun uploadImages(context: Context): Boolean {
        // Only the error count is reset, so uploadSuccessCount keeps adding up across calls.
        uploadErrorCount.value = 0
        for (i in data.value.imageList?.indices ?: IntRange.EMPTY) {
            imageCount.value = i + 1
            val path = data.value.imageList!![i]
            if (path.startsWith("http")) continue
            val file = getFileFromUri(context, Uri.parse(path))
            // An unreadable URI counts as a failure without an upload: three local images, one
            // unreadable, give 1 error, 2 successes and false.
            val url = if (file == null) null else uploadOne(file, i)
            if (url == null) {
                uploadErrorCount.value++
            } else {
                uploadSuccessCount.value++
                data.value = data.value.copy(imageList = data.value.imageList!!.toMutableList().also { it[i] = url })
            }
        }
        return uploadErrorCount.value == 0
    }

    /**
     * Suspends until the upload reports an outcome; done keeps the continuation from being resumed
     * twice if both completion and failure arrive. Completion is the -1/-1 byte count, whose path
     * is the remote path; success is ignored.
     */
    private suspend fun uploadOne(file: File, index: Int): String? = suspendCoroutine { c ->
        var done = false
        indentRentingDetailsModel().uploadImage(file, "第${index}张", data.value.orderId, data.value.id,
            object : indentRentingDetailsModel.InfoHint4 {
                override fun operation(a: Long, b: Long, id: String?, path: String?) {
                    if (a == -1L && b == -1L && !done) {
                        done = true
                        c.resume(path)
                    }
                }

                override fun success(list: String?) {
                }

                override fun fail(faile: String?) {
                    if (!done) {
                        done = true
                        c.resume(null)
                    }
                }
            })
    }

    // 点击右上角
    fun clickRight(context: Context) {
        // The dialog stays up until the save or upload reports success or failure, or compression
        // fails, or a local image cannot be read.
        isShowDialog.value = true
        // A null list saves at once; an empty list passes through imageLuban's empty loop and also
        // ends in updateTrade.
        if (data.value.imageList != null) {
            imageLuban(context)
        } else {
            updateTrade()
        }
    }

    /**
     * Copies the URI's content into a new upload_*.jpg file in the app cache dir; returns null if
     * no stream opens or any step throws.
     */
    fun createTempFileFromUri(context: Context, uri: Uri): File? {
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            if (inputStream == null) return null
            inputStream.use { input ->
                val tempFile = File.createTempFile(
                    "upload_",
                    ".jpg",
                    context.cacheDir // 应用私有缓存目录，不容易被扫描
                )
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
                return tempFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Prefers the MediaStore DATA path; copies the content to a temp file when the query gives no
     * row or throws. A row with a null path returns null with no fallback.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        var file: File? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val filePath = cursor.getString(columnIndex)
                if (filePath != null) {
                    file = File(filePath)
                }
            } else {
                file = createTempFileFromUri(context, uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file = createTempFileFromUri(context, uri)
        } finally {
            cursor?.close()
        }
        return file
    }

    // 压缩图片
    fun imageLuban(context: Context) {
        // Opens the gate for this pass; the first local image closes it, so only one compression
        // and upload runs at a time.
        isUpdateType.value = true
        for (imIndex in data.value.imageList?.indices ?: emptyList()) {
            if (!isUpdateType.value) continue
            imageCount.value = imIndex
            if (!data.value.imageList!![imIndex].startsWith("http")) {
                isUpdateType.value = false
                val uri = Uri.parse(data.value.imageList!![imIndex])
                val pathFile = getFileFromUri(context, uri)
                if (pathFile != null) {
                    // Compression runs after launch() returns, so the loop goes on and skips later
                    // entries only because the gate is closed.
                    Luban.with(context)
                        .load(pathFile)  //原图File路径
                        .ignoreBy(300)  //多少kb内不压缩
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                                //压缩开始前调用，可以在方法内启动 loading UI

                            }

                            override fun onSuccess(index: Int, compressFile: File?) {
                                if (compressFile==null) {
                                    // With no file from Luban nothing further happens: the dialog
                                    // stays up and the gate stays closed.
                                    return
                                }
                                // 压缩成功后调用，返回压缩后的图片文件
                                uploadImage(compressFile, imIndex,context)
                            }

                            override fun onError(index: Int, e: Throwable?) {
                                // A failed compression hides the dialog but leaves isUpdateType
                                // false, so the pass ends without updateTrade.
                                isShowDialog.value = false
                                // 当压缩过程出现问题时调用
                            }
                        }).launch()
                } else {
                    // An image whose URI gives no file likewise closes the dialog and the trade is
                    // not saved.
                    isShowDialog.value = false
                }
            }
        }

        // True only when this pass found no local image, meaning every entry starts with "http" or
        // the list is empty.
        if (isUpdateType.value) {
            updateTrade()
        }
    }

    fun updateTrade() {
        val amountY = data.value.amount_y // String
        // 四舍五入到最接近的整数（如 1.6 → 2）
        if (amountY != null && amountY.isNotEmpty()) {
            val roundedValue = Math.round(amountY.toDouble() * 100).toInt()
            // A copy is written only when amount is missing or differs.
            if (data.value.amount == null || roundedValue != data.value.amount!!.toInt()) {
                data.value = data.value.copy(amount = roundedValue)
            }
        }
        // Both outcomes close the dialog; a failure also shows its message as a toast.
        indentRentingDetailsModel().updateTrade(
            data.value,
            object : indentRentingDetailsModel.InfoHint3 {
                override fun success(isData: Any?) {
                    println("获取成功：$isData")
                    isShowDialog.value = false
                }

                override fun fail(str: String) {
                    ToastUtil.setToast(str)
                    isShowDialog.value = false
                }
            })
    }

    fun uploadImage(file: File, imIndex: Int,context: Context) {
        indentRentingDetailsModel().uploadImage(
            file,
            "第${imIndex}张",
            data.value.orderId,
            data.value.id,
            object : indentRentingDetailsModel.InfoHint4 {
                override fun operation(
                    currentBytesCount: Long,
                    totalBytesCount: Long,
                    id: String?,
                    pant: String?
                ) {
                    // The model marks a finished upload with -1 for both counts; other values are
                    // progress.
                    if (currentBytesCount == -1L && totalBytesCount == -1L) {
                        // 成功
                        if (pant != null) {
                            val temporaryList =
                                data.value.imageList?.toMutableList() ?: mutableListOf()
                            // The replaced path is what makes the next imageLuban pass skip this
                            // image and move on to the next local one.
                            if (imIndex < temporaryList.size) {
                                temporaryList[imIndex] = pant
                                data.value = data.value.copy(imageList = temporaryList)
                                imageLuban(context)
                            }
                        }
                        isUpdateType.value = true
                    }
                    // 这里处理上传进度
                    println("${String.Companion}-$pant 上传进度：$currentBytesCount / $totalBytesCount")
                }

                override fun success(isData: String?) {
                    println("获取成功：$isData")
                }

                // A failed upload reopens the gate and closes the dialog without saving the trade.
                override fun fail(str: String) {
                    ToastUtil.setToast(str)
                    isUpdateType.value = true
                    isShowDialog.value = false
                }
            })
    }
}
