/*
 * Resolves the URL carried by an AppEvent to a local file and hands that file to AnimFileLoadTask.
 * The cache file is named by the MD5 of the URL, so the same URL maps to the same file in the app
 * cache directory. If that file is missing or empty, OkHttp downloads the URL and the response
 * body is streamed into the file. Any failure leaves the result null, and the file or null is
 * passed to runResultBlock on the main thread.
 */
package app.chat.ui2

import app.chat.AppEvent
import app.chat.ChatProtocol
import app.handlers.runResultBlock
import app.ui.ChatUtils
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.view.activity.RoomActivity
import app.util.JsonMessages
import okhttp3.Request

internal suspend fun cacheFileContinuation(event: AppEvent, activity: RoomActivity) {
    val url = event.value1 //文件url
    var imgFile: File?
// 尝试从缓存中获取文件
    val md = MessageDigest.getInstance("MD5")
    // The 16 digest bytes become a 32-character lowercase hex name.
    val fileName = md.digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
    val cachedFile = File(ChatProtocol.appContext.cacheDir, fileName)
    // A zero-length file counts as a miss, so an empty leftover file is downloaded again.
    if (cachedFile.exists() && cachedFile.length() > 0) {
        imgFile = File(ChatProtocol.appContext.cacheDir, fileName)
    } else {

        // 如果缓存中没有文件，则进行网络请求
        val context = ChatProtocol.appContext
        val client = OkHttpClient()
        val request = Request.Builder()
        val deviceId = ChatProtocol.getDeviceId()
        request.header("x-payload", ChatProtocol.base64Encode(JsonMessages.getPrefString(ChatUtils.appContext, "default", 0, "captcha_id", "0") + "@" + deviceId + "@" + System.currentTimeMillis()))
        request.url(url)
        val builtRequest = request.build()
        try {
            // execute() blocks the thread running this coroutine until the response arrives, and
            // use closes the response afterwards.
            client.newCall(builtRequest).execute().use { response ->
            val body = if (response.isSuccessful) response.body else null
            if (body == null) {
                imgFile = null
            } else {
                val input = body.source().inputStream()
                // 保存文件到缓存目录
                val outFile = File(context.cacheDir, fileName)
                imgFile = outFile
                FileOutputStream(outFile).use { output ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead == -1) {
                            break
                        }
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes whatever was partly written, so a later lookup does not reuse it.
            cachedFile.delete()
            imgFile = null
        }
    }

    val resultFile = imgFile
    // AnimFileLoadTask runs on the main thread and receives null whenever nothing was loaded.
    withContext(Dispatchers.Main) {
        runResultBlock(AnimFileLoadTask(resultFile, activity, null))
    }
}
