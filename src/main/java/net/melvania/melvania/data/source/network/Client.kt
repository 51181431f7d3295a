package net.melvania.melvania.data.source.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The base URLs come from the system properties melvania.api.url
 * (main API) and melvania.forum.url (forum API).
 */
class Client private constructor() {

    /**
     * Keyed by base URL, so each API gets one Retrofit service that every caller reuses.
     */
    private val services = HashMap<String, ApiService>()

    /**
     * requiredIp true gives the main API, false the forum API.
     */
    fun getApiService(requiredIp: Boolean): ApiService {
        // The properties are read on every call. If one changes later, a new service is built for
        // the new URL and the old one stays cached.
        val url = if (requiredIp) System.getProperty("melvania.api.url", "http://localhost:8080/")
        else System.getProperty("melvania.forum.url", "http://localhost:8080/forum/")
        // HashMap is not thread-safe. The lock makes getOrPut atomic, so concurrent callers never
        // build two services for one URL.
        return synchronized(services) {
            services.getOrPut(url) {
                Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
            }
        }
    }

    companion object {
        /**
         * lazy is synchronized by default, so only one Client is ever created.
         */
        private val client by lazy { Client() }

        fun getInstance() = client
    }
}
