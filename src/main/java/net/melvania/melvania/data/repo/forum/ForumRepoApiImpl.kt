/*
 * Wraps forum and profile endpoints of the network client in suspend methods that report through a
 * RepoCallback instead of returning a value. Every method gets the API service with
 * getApiService(false), builds its request, passes it with the callback to the inherited
 * getResponse, and collects what that yields. For each collected response, a true status is turned
 * into a result by a ForumMapper extension or read directly and passed to onSuccessful. A false
 * status sends the response message to onError. The methods share no mutable state, so they can be
 * called in any order.
 */
package net.melvania.melvania.data.repo.forum

import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.model.User
import net.melvania.melvania.data.model.UserTopics
import net.melvania.melvania.data.repo.forum.ForumMapper.toCategories
import net.melvania.melvania.data.repo.forum.ForumMapper.toCategory
import net.melvania.melvania.data.repo.forum.ForumMapper.toNotifications
import net.melvania.melvania.data.repo.forum.ForumMapper.toTopics
import net.melvania.melvania.data.repo.forum.ForumMapper.toUserTopics
import net.melvania.melvania.data.repo.forum.ForumMapper.toUsers
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.util.BaseRepoImpl
import net.melvania.melvania.util.RepoCallback

/**
 * Holds only the injected client, and every request goes through it, so changing the client
 * changes the backend for all forum calls.
 */
class ForumRepoApiImpl(private val client: Client) : BaseRepoImpl(), ForumRepo {

    /**
     * Suspends until collection ends, so the callback fires once for each collected response; the
     * token is passed to the service unchanged.
     */
    override suspend fun getNotifications(token: String, callback: RepoCallback<List<Notification>>) {
        getResponse(
            client.getApiService(false).getNotifications(token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toNotifications())
            else callback.onError(it.message)
        }
    }

    /**
     * The page number is sent as a string, and a successful response is mapped to UserTopics
     * through toUserTopics.
     */
    override suspend fun getUserTopics(page: Int, token: String, callback: RepoCallback<UserTopics>) {
        getResponse(
            client.getApiService(false).getUserTopics(page.toString(), token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toUserTopics())
            else callback.onError(it.message)
        }
    }

    /**
     * Uses the same toUserTopics mapping as getUserTopics, so comments arrive in the UserTopics
     * shape even though they come from a different endpoint.
     */
    override suspend fun getUserComments(page: Int, token: String, callback: RepoCallback<UserTopics>) {
        getResponse(
            client.getApiService(false).getUserComments(page.toString(), token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toUserTopics())
            else callback.onError(it.message)
        }
    }

    override suspend fun getCategories(callback: RepoCallback<List<ForumCategory>>) {
        getResponse(
            client.getApiService(false).getCategories(),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toCategories())
            else callback.onError(it.message)
        }
    }

    /**
     * The id is sent to the forumTopics endpoint, and success yields a single ForumCategory built
     * by toCategory rather than a list.
     */
    override suspend fun getForumTopics(id: String, callback: RepoCallback<ForumCategory>) {
        getResponse(
            client.getApiService(false).forumTopics(id),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toCategory())
            else callback.onError(it.message)
        }
    }

    /**
     * A successful response for the given id is mapped to a list of Topic.
     */
    override suspend fun getTopic(id: String, callback: RepoCallback<List<Topic>>) {
        getResponse(
            client.getApiService(false).getTopic(id),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toTopics())
            else callback.onError(it.message)
        }
    }

    override suspend fun addTopic(
        title: String,
        text: String,
        idForum: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        getResponse(
            client.getApiService(false).addTopic(title, text, idForum, token),
            callback
        ).collect {
            // Write calls have no payload to map, so the server's message text is the success
            // value as well as the error value.
            if (it.status) callback.onSuccessful(it.message)
            else callback.onError(it.message)
        }
    }

    override suspend fun toggleLike(id: String, token: String, callback: RepoCallback<Boolean>) {
        getResponse(
            client.getApiService(false).likePost(id, token),
            callback
        ).collect {
            // The new like state is read from the like_status field of the response data, and data
            // is asserted non-null only on the success branch.
            if (it.status) callback.onSuccessful(it.data!!.like_status)
            else callback.onError(it.message)
        }
    }

    /**
     * Follows the same message-as-result pattern as addTopic, sending the report text with the
     * post id.
     */
    override suspend fun reportPost(id: String, text: String, token: String, callback: RepoCallback<String>) {
        getResponse(
            client.getApiService(false).reportPost(id, text, token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.message)
            else callback.onError(it.message)
        }
    }

    override suspend fun getOnlineUsers(idTopic: String, callback: RepoCallback<List<User>>) {
        getResponse(
            client.getApiService(false).getOnlineUsers(idTopic),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.toUsers())
            else callback.onError(it.message)
        }
    }

    /**
     * idReplay is forwarded unchanged to addCommentForum, together with the topic id and the text.
     */
    override suspend fun addComment(
        idTopic: String,
        idReplay: String,
        text: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        getResponse(
            client.getApiService(false).addCommentForum(idTopic, idReplay, text, token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.message)
            else callback.onError(it.message)
        }
    }

    /**
     * Profile changes go through editProfileForum, and success reports the server message.
     */
    override suspend fun editProfile(
        name: String,
        lastName: String,
        username: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        getResponse(
            client.getApiService(false).editProfileForum(name, lastName, username, token),
            callback
        ).collect {
            if (it.status) callback.onSuccessful(it.message)
            else callback.onError(it.message)
        }
    }
}
