/*
 * Implements NavRepo on top of the network Client for home, podcast, workshop, book, exam and
 * comment data. Every method builds one API call through client.getApiService(true), hands it with
 * the caller's RepoCallback to the inherited getResponse, and collects the flow that returns. For
 * each emitted response, a true status sends a NavMapper conversion to onSuccessful and a false
 * status sends the response's message to onError. Each function suspends until that collection
 * ends, and the class holds no state besides the injected client.
 */
package net.melvania.melvania.data.repo.nav

import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.HomePage
import net.melvania.melvania.data.model.ListPage
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductsPage
import net.melvania.melvania.data.repo.nav.NavMapper.toBooks
import net.melvania.melvania.data.repo.nav.NavMapper.toExamResult
import net.melvania.melvania.data.repo.nav.NavMapper.toHomePage
import net.melvania.melvania.data.repo.nav.NavMapper.toListPage
import net.melvania.melvania.data.repo.nav.NavMapper.toPodcast
import net.melvania.melvania.data.repo.nav.NavMapper.toProduct
import net.melvania.melvania.data.repo.nav.NavMapper.toUserProducts
import net.melvania.melvania.data.repo.nav.NavMapper.toUserWorkshops
import net.melvania.melvania.data.repo.nav.NavMapper.toWorkshop
import net.melvania.melvania.data.repo.nav.NavMapper.toWorkshops
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.util.BaseRepoImpl
import net.melvania.melvania.util.RepoCallback

/**
 * The client is the only dependency, and each request asks it for a fresh service object rather
 * than caching one in a field.
 */
class NavApiImpl(private val client: Client) : BaseRepoImpl(), NavRepo {
    override suspend fun getHomePage(callback: RepoCallback<HomePage>) {
        // The callback goes both to getResponse and to the collect block, so both places can reach
        // the caller; each emission reaches the caller once through the block.
        getResponse(client.getApiService(true).getHomePage(), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toHomePage())
            } else callback.onError(it.message)
        }
    }

    /**
     * Unlike the read methods, this posts user input; token is nullable and is forwarded
     * unchanged, so a null token still reaches the API call.
     */
    override suspend fun addComment(
        id: String,
        type: String,
        name: String,
        email: String,
        text: String,
        rate: String,
        token: String?,
        callback: RepoCallback<String>
    ) {
        getResponse(
            client.getApiService(true).addComment(
                id,
                type,
                name,
                email,
                text,
                rate,
                token
            ),
            callback
        ).collect {
            // No mapper is used here: the caller receives the server's own message string as the
            // success value, the same field that carries the failure text.
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }

    /**
     * Here page stays an Int, while the search endpoints below take it as text.
     */
    override suspend fun getPodcasts(category: String, page: Int, callback: RepoCallback<ListPage>) {
        getResponse(client.getApiService(true).getPodcasts(category, page), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toListPage())
            } else callback.onError(it.message)
        }
    }

    override suspend fun getPodcast(id: String, callback: RepoCallback<Podcast>) {
        getResponse(client.getApiService(true).getPodcast(id), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toPodcast())
            } else callback.onError(it.message)
        }
    }

    override suspend fun search(text: String, page: Int, callback: RepoCallback<ListPage>) {
        // Search endpoints take the page number as a string, so page 2 is sent as "2".
        getResponse(client.getApiService(true).searchPodcast(text, page.toString()), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toListPage())
            } else callback.onError(it.message)
        }
    }

    override suspend fun getWorkshops(
        category: String,
        page: Int,
        callback: RepoCallback<ProductsPage>
    ) {
        getResponse(client.getApiService(true).getWorkshops(category, page), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toWorkshops())
            } else callback.onError(it.message)
        }
    }

    /**
     * Workshop details need both a slug and a non-null token.
     */
    override suspend fun getWorkshop(
        slug: String, token: String,
        callback: RepoCallback<Product>
    ) {
        getResponse(client.getApiService(true).getWorkshop(slug, token), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toWorkshop())
            } else callback.onError(it.message)
        }
    }

    override suspend fun getUserWorkshops(token: String, callback: RepoCallback<ProductsPage>) {
        getResponse(client.getApiService(true).getUserWorkshops(token), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toUserWorkshops())
            } else callback.onError(it.message)
        }
    }

    override suspend fun getExamResult(
        idExam: String,
        token: String,
        callback: RepoCallback<Exam>
    ) {
        getResponse(client.getApiService(true).getExamResult(idExam, token), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toExamResult())
            } else callback.onError(it.message)
        }
    }

    override suspend fun getBooks(category: String, page: Int, callback: RepoCallback<ProductsPage>) {
        getResponse(client.getApiService(true).getBooks(category, page), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toBooks())
            } else callback.onError(it.message)
        }
    }

    /**
     * The user's books are mapped with toUserProducts into a plain list, not a ProductsPage like
     * the user's workshops.
     */
    override suspend fun getUserBooks(token: String, callback: RepoCallback<List<Product>>) {
        getResponse(client.getApiService(true).getUserBooks(token), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toUserProducts())
            } else callback.onError(it.message)
        }
    }

    /**
     * A single book is mapped with the general toProduct, while a single workshop uses toWorkshop.
     */
    override suspend fun getBook(slug: String, token: String, callback: RepoCallback<Product>) {
        getResponse(client.getApiService(true).getBook(slug, token), callback).collect {
            if (it.status) {
                callback.onSuccessful(it.toProduct())
            } else callback.onError(it.message)
        }
    }

    /**
     * This overload shares a name with the podcast search above and differs only by the isBooks
     * flag and its result type.
     */
    override suspend fun search(
        text: String,
        page: Int,
        isBooks: Boolean,
        callback: RepoCallback<List<Product>>
    ) {
        // True selects the book search endpoint and book mapper; false falls back to workshops, so
        // any non-book search is treated as a workshop search.
        if (isBooks) {
            getResponse(client.getApiService(true).searchBook(text, page.toString()), callback).collect {
                if (it.status) {
                    // Only the list of the mapped page is passed on; any other fields of the
                    // ProductsPage are dropped for search results.
                    callback.onSuccessful(it.toBooks().list)
                } else callback.onError(it.message)
            }
        } else {
            getResponse(client.getApiService(true).searchWorkshop(text, page.toString()), callback).collect {
                if (it.status) {
                    // The workshop branch reuses toWorkshops, the same mapper as the category
                    // listing, and likewise keeps only its list.
                    callback.onSuccessful(it.toWorkshops().list)
                } else callback.onError(it.message)
            }
        }
    }
}
