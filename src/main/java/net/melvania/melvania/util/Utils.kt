/*
 * Collects stateless helpers for downloading files, turning JSON into model lists, listing saved
 * files, formatting numbers and durations, and converting dates. App-private downloads have two
 * paths. requestDownload hands a URL to DownloadService with a file name of "<id>-<last URL
 * segment>", while downloadFile streams a response into filesDir and emits progress. fileExists
 * and getSavedFiles read those names back by splitting on slashes, dots and dashes, so the naming
 * scheme must stay in step across all of them. Public downloads go through the system
 * DownloadManager instead.
 */
package net.melvania.melvania.util

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.Paths
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import net.melvania.melvania.R
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductType

import okhttp3.OkHttpClient
import okhttp3.Request

import org.apache.commons.text.StringEscapeUtils
import org.json.JSONArray

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

object Utils {

    /**
     * Queues the URL with the system DownloadManager for the public Downloads folder, with a
     * notification that stays visible after completion.
     */
    fun Activity.downloadPublicFile(url: String) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Below Android Q, writing to the shared Downloads folder needs WRITE_EXTERNAL_STORAGE. If
        // it is missing, the permission is requested with request code 1 and this call stops, so
        // the user has to start the download again after granting it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                this.errorToast("مجوز دسترسی به فایل داده نشد، دوباره تلاش کنید")
                return
            }
        }

        // Keeps the last path segment up to its first dot, so ".../report.v2.pdf" is saved as
        // "report" with no extension.
        val fileName = url.split("/").last().split(".")[0]
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        }
        downloadManager.enqueue(request)
        this.infoToast("دانلود شروع شد")
    }

    /**
     * Re-serializes each array element and hands it to Gson. An empty array gives an empty list,
     * and malformed text or a non-object element makes JSONArray throw.
     */
    fun jsonToProductList(json: String): List<Product> {
        val list = mutableListOf<Product>()
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            list.add(jsonToProduct(jsonArray.getJSONObject(i).toString()))
        }
        return list
    }

    private fun jsonToProduct(json: String): Product {
        return Gson().fromJson(json, Product::class.java)
    }

    /**
     * Works like jsonToProductList, but builds Podcast objects.
     */
    fun jsonToPodcastList(json: String): List<Podcast> {
        val list = mutableListOf<Podcast>()
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            list.add(jsonToPodcast(jsonArray.getJSONObject(i).toString()))
        }
        return list
    }

    private fun jsonToPodcast(json: String): Podcast {
        return Gson().fromJson(json, Podcast::class.java)
    }

    /**
     * Starts DownloadService with cancel set to false. The file name joins the id and the last URL
     * segment with a dash, so id "12" and ".../ep1.mp3" give "12-ep1.mp3".
     */
    fun requestDownload(context: Context, url: String, folder: String, id: String) {
        val urlSplit = url.split("/")
        val downloadService = Intent(context, DownloadService::class.java)
        downloadService.putExtra("cancel", false)
        downloadService.putExtra("url", url)
        downloadService.putExtra("folder", folder)
        downloadService.putExtra("file", "$id-${urlSplit[urlSplit.lastIndex]}")
        context.startService(downloadService)
    }

    /**
     * list() returns null for a missing directory, and that case yields false.
     */
    fun fileExists(context: Context, url: String, directory: String): Boolean {
        val urlSplit = url.split("/")
        val path = "${context.filesDir.path}${File.separator}${directory}"
        // requestDownload prefixes the last URL segment with "<id>-", so names match after the first dash.
        return File(path).list()?.any { it.substringAfter('-') == urlSplit[urlSplit.lastIndex] } ?: false
    }

    /**
     * Collects paths at most three levels deep: the folder's own files, the files in its
     * subfolders, and every entry one level below those, whether file or folder. A missing folder
     * yields an empty list.
     */
    private fun getFiles(file: File): MutableList<String> {
        val list = mutableListOf<String>()
        file.listFiles()?.forEach {
            if (it.isDirectory) {
                it.listFiles()?.forEach { second ->
                    if (second.isDirectory) {
                        second.listFiles()?.forEach { third ->
                            list.add(third.path)
                        }
                    } else {
                        list.add(second.path)
                    }
                }
            } else {
                list.add(it.path)
            }
        }
        return list
    }

    /**
     * Scans the workshop, book and blog folders under filesDir. From each file name, the text
     * before the first dot is split on dashes, and the first and last pieces are passed as
     * separate Download arguments. For "12-ep1.mp3" these are "12" and "ep1". The second argument
     * is the path relative to filesDir, without the leading separator.
     */
    fun Context.getSavedFiles(): MutableList<Download> {
        val workshopDir = "${this.filesDir.path}${File.separator}workshop${File.separator}"
        val bookDir = "${this.filesDir.path}${File.separator}book${File.separator}"
        val blogDir = "${this.filesDir.path}${File.separator}blog${File.separator}"

        val list = mutableListOf<Download>()
        val workshopList = getFiles(File(workshopDir)).map {
            val split = it.split("/")
            // Workshop entries label the file with its two parent folder names joined by " - ",
            // such as "courseA - part2".
            Download(
                split.last().split(".").first().split("-").first(),
                it.removePrefix(this.filesDir.path).drop(1),
                it,
                ProductType.WORKSHOP,
                this.getString(R.string.course),
                "${split[split.size - 3]} - ${split[split.size - 2]}",
                split.last().split(".").first().split("-").last(),
                url = null,
                isVideo = split.last().split(".").last().isVideo()
            )
        }
        list.addAll(workshopList)

        val bookList = getFiles(File(bookDir)).map {
            val split = it.split("/")
            // Book entries, and blog entries below, use only the direct parent folder name.
            Download(
                split.last().split(".").first().split("-").first(),
                it.removePrefix(this.filesDir.path).drop(1),
                it,
                ProductType.BOOK,
                this.getString(R.string.book),
                split[split.size - 2],
                split.last().split(".").first().split("-").last(),
                url = null,
                isVideo = split.last().split(".").last().isVideo()
            )
        }
        list.addAll(bookList)

        val blogList = getFiles(File(blogDir)).map {
            val split = it.split("/")
            Download(
                split.last().split(".").first().split("-").first(),
                it.removePrefix(this.filesDir.path).drop(1),
                it,
                ProductType.PODCAST,
                this.getString(R.string.podcast),
                split[split.size - 2],
                split.last().split(".").first().split("-").last(),
                url = null,
                isVideo = split.last().split(".").last().isVideo()
            )
        }
        list.addAll(blogList)

        // Returns a reversed view, so blog entries come first, then book, then workshop, each
        // group in reverse scan order.
        return list.asReversed()
    }

    /**
     * Deletes the file at filesDir/directory/fileName. The result of delete is ignored, so a
     * missing file passes silently.
     */
    fun removeFile(context: Context, fileName: String, directory: String) {
        val path = "${context.filesDir.path}${File.separator}${directory}"
        File(path, fileName).delete()
    }

    fun removeFile(path: String) {
        File(path).delete()
    }

    @Suppress("SameParameterValue")
    fun downloadFile(context: Context, url: String, fileName: String, directory: String): Flow<String> = flow {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .build()
        val path = "${context.filesDir.path}${File.separator}${directory}"
        val file = File(path, fileName)
        if (file.exists()) {
            file.delete()
        }
        val filePath = Paths.get(path + File.separator + fileName)
        withContext(Dispatchers.IO) {
            Files.createDirectories(filePath.parent)
        }

        // A non-2xx response throws an IOException to the collector, and use closes the response
        // in every case.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
            val byteArrayInputStream = response.body?.byteStream()
            FileOutputStream(file).use { fileOutputStream ->
                byteArrayInputStream?.let {
                    val buffer = ByteArray(209715)
                    var bytesRead: Int
                    var totalBytesRead = 0L
                    while (
                        byteArrayInputStream.read(buffer).also { bytesRead = it } > 0
                    ) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // Emits the running total in megabytes after every chunk: 3,145,728 bytes
                        // gives "3.00". String.format uses the default locale, so the decimal mark
                        // can be a comma.
                        emit(String.format("%.2f", totalBytesRead.toDouble() / (1024 * 1024)))
                    }
                }
            }
        }
    }

    /**
     * Reads the whole content into memory, then encodes it with Base64.DEFAULT, which inserts line
     * breaks.
     */
    fun Activity.getBase64FromUri(uri: Uri): String? {
        var base64: String? = null
        try {
            val inputStream = this.contentResolver.openInputStream(uri)
            // use closes the stream even when reading it throws. A null stream leaves bytes null.
            // Only an IOException is caught, so the result is null just in that case.
            val bytes = inputStream?.use { it.readBytes() }
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return base64
    }

    /**
     * Guesses the MIME type from the name's extension and is true only for "video/..." types.
     * "clip.mp4" gives true, and an unknown extension gives false.
     */
    fun String.isVideo(): Boolean {
        return URLConnection.guessContentTypeFromName(this)?.startsWith("video") == true
    }

    fun Activity.shareText(text: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    /**
     * Trims the ends, then turns each inner space into a dash: "  my post " becomes "my-post".
     */
    fun String.toLinkName(): String {
        return this.trim().replace(" ", "-")
    }

    /**
     * A null value counts as 0. For example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s,
     * giving "01:02:05". When removeZeros is on and the hour is 0, the result is "mm:ss". Leftover
     * milliseconds are dropped.
     */
    fun Long?.toTimeFromMilliSeconds(removeZeros: Boolean = true): String {
        val duration = this ?: 0L
        val seconds = duration / 1000
        val hour = seconds / 3600
        val minute = (seconds % 3600) / 60
        val second = seconds % 60
        return if (removeZeros && hour == 0L) {
            String.format("%02d:%02d", minute, second)
        } else
            String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * Always includes hours. A receiver of 30,000 with max 90,000 gives "00:01:00".
     */
    fun Long.getRemainingTime(max: Long) = (max - this).toTimeFromMilliSeconds(
        false
    )

    /**
     * Returns null when the resolver has no type for the URI or the map knows no extension for it.
     */
    fun Context.getFileExtension(uri: Uri): String? {
        val mimeType = this.contentResolver.getType(uri)
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return mimeTypeMap.getExtensionFromMimeType(mimeType)
    }

    /**
     * Unescapes entities before parsing, so escaped tags such as "&lt;b&gt;" end up as real
     * markup.
     */
    fun String.parseHtml(): Spanned {
        return Html.fromHtml(
            StringEscapeUtils.unescapeHtml4(this),
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Groups thousands and keeps up to three decimals: 1234.5 gives "1,234.5". A fraction of only
     * zeros leaves just the integer part.
     */
    fun Double.addComma(): String {
        val df = DecimalFormat("#,###.###")
        val number = df.format(this)
        val split = number.split(".")
        return if (split.size == 1)
            number
        else {
            if (split[1].toInt() == 0) split[0]
            else number
        }
    }

    /**
     * Strips existing commas and parses the rest as a Long, so "1234567" becomes "1,234,567".
     * Fractional or non-numeric text throws NumberFormatException.
     */
    fun String.addCommas(): String {
        val removed = this.trim().replace(",", "").toLong()
        val formatter = DecimalFormat("#,###")
        return formatter.format(removed)
    }

    fun String.removeComma(): String {
        return this.trim().replace(",", "")
    }

    /**
     * True only when the active network has cellular, Wi-Fi or Ethernet transport. With no active
     * network, the capabilities are null and the result is false.
     */
    fun Context.isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        if (networkCapabilities != null) {
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
        return false
    }

    /**
     * Expects Unix seconds as text and multiplies them by 1000 for Date. Non-numeric input throws.
     */
    fun String.toPersianDate(): String {
        val date = Date(this.toLong() * 1000)
        val persianDate = PersianDate(date)
        return PersianDateFormat("Y/m/d").format(persianDate)
    }

    /**
     * Expects Gregorian "yyyy-mm-dd". Fewer than three dash parts, or non-numeric parts, throw.
     */
    fun String.georgianToPersianDate(): String {
        val splits = this.split("-")
        val persianDate = PersianDate()
        persianDate.grgYear = splits[0].toInt()
        persianDate.grgMonth = splits[1].toInt()
        persianDate.grgDay = splits[2].toInt()
        return PersianDateFormat("Y/m/d").format(persianDate)
    }

    /**
     * Takes the same seconds input as toPersianDate, but the pattern adds hour and minute before
     * the date.
     */
    fun String.toPersianDateTime(): String {
        val date = Date(this.toLong() * 1000)
        val persianDate = PersianDate(date)
        return PersianDateFormat("H:i Y/m/d").format(persianDate)
    }
}
