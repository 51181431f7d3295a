package com.zalrodor.provider.core.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zalrodor.provider.core.network.methods.Get
import com.zalrodor.provider.core.network.responses.HttpException
import com.zalrodor.provider.core.network.responses.Response
import com.zalrodor.provider.core.repository.IRepository
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One client per request chain, over HttpURLConnection on the IO dispatcher. Posts send JSON.
 * A successful body passes the deserializer, if one is set, before callers read it. A failing
 * request is handed to the interceptor (the calling repository) and what it returns is thrown.
 * Redirects are not followed, so a 302 reaches the caller as an HttpException.
 */
class HttpClient {

    private var interceptor: IRepository? = null
    private var deserializer: Deserializer? = null

    fun withInterceptor(repository: IRepository): HttpClient = apply { interceptor = repository }

    fun withDeserializer(deserializer: Deserializer): HttpClient = apply { this.deserializer = deserializer }

    /** Any status comes back as a response; only a connection failure throws. */
    suspend fun get(method: Get): Response = request("GET", method.url, null, false)

    /** A status outside 2xx throws HttpException with the body as its message. */
    suspend fun asGet(url: String): Response = request("GET", url, null, true)

    suspend fun asPost(url: String, body: String): Response = request("POST", url, body, true)

    suspend fun asPost(url: String, body: Map<String, Any?>): Response = asPost(url, Gson().toJson(body))

    /**
     * check false returns any status as a response, and check true throws HttpException outside
     * 2xx.
     */
    private suspend fun request(method: String, url: String, body: String?, check: Boolean): Response =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = method
                // Without this, a redirect would be followed silently instead of reaching the
                // caller.
                connection.instanceFollowRedirects = false
                connection.setRequestProperty("Accept", "application/json")
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    // Kotlin's toByteArray encodes UTF-8, matching the charset in the header.
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = connection.responseCode
                // Statuses below 400 read the normal stream, so an unchecked 3xx returns its body
                // too. Error statuses read the error stream, which may be null.
                val stream = if (code < 400) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }
                connection.disconnect()
                // Thrown inside the try: HttpException is an IOException, so it also goes to the
                // interceptor.
                if (check && code !in 200..299) throw HttpException(code, text)
                // An absent body becomes an empty string, unless the deserializer returns
                // something for null.
                Response(code, deserializer?.deserialize(text) ?: text.orEmpty())
            } catch (e: IOException) {
                // A malformed URL is an IOException too and takes this path.
                throw interceptor?.throwable(e) ?: e
            }
        }
}

fun Response.asRaw(): String = body

fun Response.serialize(): JsonElement = JsonParser.parseString(body)
