/*
 * Stores login state, the token, the user and cached product and podcast lists in the private
 * SharedPreferences file APP. setup must run first, because every other member dereferences the
 * preferences with !!, which throws NullPointerException otherwise. Objects and lists are written
 * as Gson JSON and read back through Gson or the list helpers, and a missing key gives null or an
 * empty list. Writes use apply, so the in-memory value changes at once and the disk write happens
 * in the background.
 */
package net.melvania.melvania.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.util.Utils.jsonToPodcastList
import net.melvania.melvania.util.Utils.jsonToProductList

object Saver {

    private var sharedPreferences: SharedPreferences? = null
    private var TOKEN = "TOKEN"
    private var USER = "USER"
    private var WORKSHOPS = "WORKSHOPS"
    private var WORKSHOP = "WORKSHOP"
    private var BOOKS = "BOOKS"
    private var BOOK = "BOOK"
    private var PODCAST = "PODCAST"
    private var LOGIN = "LOGIN"

    fun setup(context: Context) {
        sharedPreferences = context.getSharedPreferences("APP", Context.MODE_PRIVATE)
    }

    fun saveSigned(isSignedIn: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(LOGIN, isSignedIn)
        editor.apply()
    }

    fun isSignedIn() = sharedPreferences!!.getBoolean(LOGIN, false)

    /**
     * A null token removes the key, so token then returns null.
     */
    fun saveToken(token: String?) {
        val editor = sharedPreferences!!.edit()
        editor.putString(TOKEN, token)
        editor.apply()
    }

    /**
     * Adds the Bearer prefix on every read; the stored value is the bare token.
     */
    val token: String? get() {
        val token = sharedPreferences!!.getString(TOKEN, null)
        return if (token != null) "Bearer $token" else null
    }

    /**
     * Gson writes a null user as the text null, which user reads back as null.
     */
    fun saveUser(user: ThisUser?) {
        val json = Gson().toJson(user)
        val editor = sharedPreferences!!.edit()
        editor.putString(USER, json)
        editor.apply()
    }

    val user: ThisUser? get() {
        val json = sharedPreferences!!.getString(USER, null) ?: return null
        return Gson().fromJson(json, ThisUser::class.java)
    }

    /**
     * Replaces the whole WORKSHOPS list. saveWorkshop keeps a separate, growing list under
     * WORKSHOP, and books follow the same split.
     */
    fun saveWorkshops(products: List<Product>) {
        val json = Gson().toJson(products)
        val editor = sharedPreferences!!.edit()
        editor.putString(WORKSHOPS, json)
        editor.apply()
    }

    fun getWorkshops(): List<Product> {
        val json = sharedPreferences!!.getString(WORKSHOPS, null)
        return json?.let { jsonToProductList(it) } ?: emptyList()
    }

    /**
     * Read-modify-write: appends only if no stored item has the same id, so a duplicate leaves the
     * list unchanged, though it is still rewritten.
     */
    fun saveWorkshop(product: Product) {
        val products = workshop.toMutableList()
        if (products.none { it.id == product.id })
            products.add(product)
        val json = Gson().toJson(products)
        val editor = sharedPreferences!!.edit()
        editor.putString(WORKSHOP, json)
        editor.apply()
    }

    val workshop: List<Product> get() {
        val json = sharedPreferences!!.getString(WORKSHOP, null)
        return json?.let { jsonToProductList(it) } ?: emptyList()
    }

    fun saveBooks(products: List<Product>) {
        val json = Gson().toJson(products)
        val editor = sharedPreferences!!.edit()
        editor.putString(BOOKS, json)
        editor.apply()
    }

    fun getBooks(): List<Product> {
        val json = sharedPreferences!!.getString(BOOKS, null)
        return json?.let { jsonToProductList(it) } ?: emptyList()
    }

    fun saveBook(product: Product) {
        val products = book.toMutableList()
        if (products.none { it.id == product.id })
            products.add(product)
        val json = Gson().toJson(products)
        val editor = sharedPreferences!!.edit()
        editor.putString(BOOK, json)
        editor.apply()
    }

    val book: List<Product> get() {
        val json = sharedPreferences!!.getString(BOOK, null)
        return json?.let { jsonToProductList(it) } ?: emptyList()
    }

    fun savePodcast(podcast: Podcast) {
        val podcasts = this.podcasts.toMutableList()
        if (podcasts.none { it.id == podcast.id })
            podcasts.add(podcast)
        val json = Gson().toJson(podcasts)
        val editor = sharedPreferences!!.edit()
        editor.putString(PODCAST, json)
        editor.apply()
    }

    /**
     * Removes every entry with a matching id; an unknown id rewrites the list unchanged.
     */
    fun removePodcast(podcast: Podcast) {
        val podcasts = this.podcasts.toMutableList()
        podcasts.removeIf { it.id == podcast.id }
        val json = Gson().toJson(podcasts)
        val editor = sharedPreferences!!.edit()
        editor.putString(PODCAST, json)
        editor.apply()
    }

    /**
     * Computed on each access, so every read parses the stored JSON again.
     */
    val podcasts: List<Podcast> get() {
        val json = sharedPreferences!!.getString(PODCAST, null)
        return json?.let { jsonToPodcastList(it) } ?: emptyList()
    }

}
