/*
 * Declares suspend calls for the home page, podcasts, workshops, books, comments, search and exam
 * results. Each call reports its outcome through the RepoCallback, not through a return value.
 * Listing calls take a category and a page number, and token parameters carry the authorization
 * used by calls that need it.
 */
package net.melvania.melvania.data.repo.nav

import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.HomePage
import net.melvania.melvania.data.model.ListPage
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductsPage
import net.melvania.melvania.util.RepoCallback

/**
 * Home, workshops, books and podcasts; results come through the callback.
 */
interface NavRepo {
    suspend fun getHomePage(callback: RepoCallback<HomePage>)

    /**
     * A null token sends the comment without the Authorization header.
     */
    suspend fun addComment(
        id: String,
        type: String,
        name: String,
        email: String,
        text: String,
        rate: String,
        token: String?,
        callback: RepoCallback<String>
    )

    suspend fun getPodcasts(category: String, page: Int, callback: RepoCallback<ListPage>)
    suspend fun getPodcast(id: String, callback: RepoCallback<Podcast>)
    /**
     * Delivers a ListPage; the overload below with isBooks delivers a plain List of Product
     * instead.
     */
    suspend fun search(text: String, page: Int, callback: RepoCallback<ListPage>)
    suspend fun getWorkshops(category: String, page: Int, callback: RepoCallback<ProductsPage>)
    suspend fun getWorkshop(slug: String, token: String, callback: RepoCallback<Product>)
    /**
     * Takes no page or category and delivers a whole ProductsPage for the given token.
     */
    suspend fun getUserWorkshops(token: String, callback: RepoCallback<ProductsPage>)
    suspend fun getExamResult(idExam: String, token: String, callback: RepoCallback<Exam>)
    suspend fun getBooks(category: String, page: Int, callback: RepoCallback<ProductsPage>)
    /**
     * Unlike getUserWorkshops, delivers a bare List rather than a ProductsPage.
     */
    suspend fun getUserBooks(token: String, callback: RepoCallback<List<Product>>)
    suspend fun getBook(slug: String, token: String, callback: RepoCallback<Product>)
    /**
     * Same name and text and page as the search above; the extra isBooks flag and the List of
     * Product result tell the two apart.
     */
    suspend fun search(text: String, page: Int, isBooks: Boolean, callback: RepoCallback<List<Product>>)
}
