/*
 * Declares the Retrofit endpoints the app uses to reach its server: catalog reads for workshops,
 * products and blog entries, account and wallet actions, orders and coupon checks, code-based
 * login and registration, and a forum section. Each method only builds a lazy Call, and nothing is
 * sent until a caller runs execute() or enqueue() on it. The response body is converted into the
 * matching type from the objects package. Every v1 and v2 route except register sends an api_key
 * header, which defaults to a fixed string when a Kotlin caller omits it. The forum routes that
 * have no version prefix send no api_key at all. Signed-in routes take the Authorization header
 * value as a finished string, so the caller must pass it exactly as the server expects it.
 */
package net.melvania.melvania.data.source.network

import net.melvania.melvania.data.source.network.objects.CheckDiscount
import net.melvania.melvania.data.source.network.objects.CheckWallet
import net.melvania.melvania.data.source.network.objects.EditProfile
import net.melvania.melvania.data.source.network.objects.GetBalance
import net.melvania.melvania.data.source.network.objects.GetBook
import net.melvania.melvania.data.source.network.objects.GetBooks
import net.melvania.melvania.data.source.network.objects.GetCategories
import net.melvania.melvania.data.source.network.objects.GetExamResult
import net.melvania.melvania.data.source.network.objects.GetForumTopics
import net.melvania.melvania.data.source.network.objects.GetHome
import net.melvania.melvania.data.source.network.objects.GetLoginCode
import net.melvania.melvania.data.source.network.objects.GetNotification
import net.melvania.melvania.data.source.network.objects.GetOnlineUsers
import net.melvania.melvania.data.source.network.objects.GetPodcast
import net.melvania.melvania.data.source.network.objects.GetPodcasts
import net.melvania.melvania.data.source.network.objects.GetResult
import net.melvania.melvania.data.source.network.objects.GetResultInt
import net.melvania.melvania.data.source.network.objects.GetSubmitOrder
import net.melvania.melvania.data.source.network.objects.GetTopic
import net.melvania.melvania.data.source.network.objects.GetUpdate
import net.melvania.melvania.data.source.network.objects.GetUser
import net.melvania.melvania.data.source.network.objects.GetUserBooks
import net.melvania.melvania.data.source.network.objects.GetUserExams
import net.melvania.melvania.data.source.network.objects.GetUserOrders
import net.melvania.melvania.data.source.network.objects.GetUserTopic
import net.melvania.melvania.data.source.network.objects.GetUserWorkshops
import net.melvania.melvania.data.source.network.objects.GetWorkshop
import net.melvania.melvania.data.source.network.objects.GetWorkshops
import net.melvania.melvania.data.source.network.objects.LikePost
import net.melvania.melvania.data.source.network.objects.SubmitLoginCode

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface which provides methods to get result of webservices
 */
interface ApiService {

    /**
     * Retrofit URL-encodes the slug before putting it in the path, so a slug containing a slash
     * stays one path segment and does not add a level.
     */
    @GET("v1/workshops/{slug}")
    fun getWorkshop(@Path("slug") slug: String, @Header("Authorization") token: String,
                    @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetWorkshop>

    /**
     * Book details come from the products route, with the same slug and token shape as
     * getWorkshop.
     */
    @GET("v1/products/{slug}")
    fun getBook(@Path("slug") slug: String, @Header("Authorization") token: String,
                @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetBook>

    /**
     * Paged listing with no token. For example, category "x" and page 2 request
     * v1/archive/workshops/x?page=2.
     */
    @GET("v1/archive/workshops/{category}")
    fun getWorkshops(@Path("category") category: String, @Query("page") page: Int,
                    @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetWorkshops>

    /**
     * Same paging as getWorkshops, but it reads the products archive by slug.
     */
    @GET("v1/archive/products/{slug}")
    fun getBooks(@Path("slug") slug: String, @Query("page") page: Int,
                 @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetBooks>

    /**
     * Blog listing paged the same way, returned as GetPodcasts.
     */
    @GET("v1/blog/{category}")
    fun getPodcasts(@Path("category") category: String, @Query("page") page: Int,
                 @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetPodcasts>

    /**
     * Fetches one blog entry by id with no Authorization header, so it needs no sign-in.
     */
    @GET("v1/get-blog/{id}")
    fun getPodcast(@Path("id") id: String, @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetPodcast>

    /**
     * The account list routes (books, exams, orders, workshops) take no parameters besides the
     * token, so the server must identify the user from that header alone.
     */
    @GET("v1/account/books")
    fun getUserBooks(@Header("Authorization") token: String,
                 @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetUserBooks>

    @GET("v1/account/exams")
    fun getUserExams(@Header("Authorization") token: String,
                    @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetUserExams>

    @GET("v1/account/orders")
    fun getUserOrders(@Header("Authorization") token: String,
                     @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetUserOrders>

    @GET("v1/account/workshops")
    fun getUserWorkshops(@Header("Authorization") token: String,
                      @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetUserWorkshops>

    /**
     * Returns the profile of whichever account the token belongs to.
     */
    @GET("v1/account/info")
    fun getUser(@Header("Authorization") token: String,
                @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<GetUser>

    /**
     * Sends no token and no query, only the api_key header.
     */
    @GET("v1/home")
    fun getHomePage(@Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetHome>

    /**
     * The three search methods share v1/search and differ only in the default type query and the
     * response class. Here page is a String, unlike the Int used by the archives;
     * searchPodcast("x", "1") requests v1/search?q=x&page=1&type=blog.
     */
    @GET("v1/search")
    fun searchPodcast(@Query("q") text: String, @Query("page") page: String, @Query("type") type: String = "blog",
                      @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetPodcasts>

    /**
     * Same route as searchPodcast, with type defaulting to "product" and the result parsed as
     * GetBooks.
     */
    @GET("v1/search")
    fun searchBook(@Query("q") text: String, @Query("page") page: String, @Query("type") type: String = "product",
                   @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetBooks>

    /**
     * Same route again, with type defaulting to "workshop" and the result parsed as GetWorkshops.
     */
    @GET("v1/search")
    fun searchWorkshop(@Query("q") text: String, @Query("page") page: String, @Query("type") type: String = "workshop",
                   @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetWorkshops>

    /**
     * Every field is a non-null String, so all eight are always sent. The image travels as text in
     * edit_profile_image, and image_ext gives its extension.
     */
    @FormUrlEncoded
    @POST("v1/account/edit")
    fun editProfile(@Field("edit_profile_name") name: String, @Field("edit_profile_family") family: String,
                    @Field("edit_profile_username") username: String, @Field("edit_profile_age") age: String,
                    @Field("edit_profile_image") profile: String, @Field("edit_profile_english") nameEn: String,
                    @Field("bankAccount") bankCode: String, @Field("image_ext") imageType: String,
                    @Header("Authorization") token: String,
                    @Header("api_key") api_key: String = "YOUR_API_KEY"):Call<EditProfile>

    /**
     * The only v1 route here that sends neither an api_key nor an Authorization header; rule is
     * sent as an Int form value.
     */
    @FormUrlEncoded
    @POST("v1/register/submit")
    fun register(@Field("email") email: String, @Field("rule") rule: Int): Call<GetResult>

    /**
     * The path order is type then id, although the parameters are declared the other way; Retrofit
     * matches them by name. A null token leaves out the Authorization header.
     */
    @FormUrlEncoded
    @POST("v1/comments/new/{type}/{id}")
    fun addComment(@Path("id") id: String, @Path("type") type: String, @Field("comment_name") name: String,
                 @Field("comment_email") email: String, @Field("comment_text") text: String,
                 @Field("rate_stars") rate: String, @Header("Authorization") token: String?,
                 @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * The password and its confirmation go as separate fields, and nothing on this side compares
     * them.
     */
    @FormUrlEncoded
    @POST("v1/account/change-password")
    fun changePassword(@Field("password") pass: String, @Field("password_confirmation") confirm: String,
                       @Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * A GET with no query or body, so the account to remove is identified only by the
     * Authorization header.
     */
    @GET("v1/account/remove")
    fun deleteAccount(@Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * Reads the wallet amount for the token's account.
     */
    @GET("v1/account/wallet-amount")
    fun getWalletBalance(@Header("Authorization") token: String,
                         @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetBalance>

    /**
     * A null coupon leaves out the coupon query parameter, so the same call checks the wallet with
     * or without a discount.
     */
    @GET("v1/account/check-wallet")
    fun checkWallet(@Query("coupon") discount: String?, @Query("cart_item_id") id: String, @Query("cart_type") type: String,
                    @Header("Authorization") token: String, @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<CheckWallet>

    /**
     * A v2 route where the amount is posted under the field name "price"; the reply is parsed as
     * GetResultInt rather than GetResult.
     */
    @FormUrlEncoded
    @POST("v2/account/charge-wallet")
    fun chargeWallet(@Field("price") amount: String, @Header("Authorization") token: String,
                     @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResultInt>

    /**
     * The receipt image is posted as a text field with its extension in receipt_ext. A null
     * discount leaves out coupon_selected.
     */
    @FormUrlEncoded
    @POST("v1/account/upload-order-receipt")
    fun uploadImage(@Field("id") id: String, @Field("type") type: String, @Field("receipt") image: String,
                    @Field("receipt_ext") imageType: String, @Field("coupon_selected") discount: String?,
                    @Header("Authorization") token: String, @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * Takes the same id, type and coupon_selected fields as uploadImage but no receipt, and parses
     * the reply as GetResultInt.
     */
    @FormUrlEncoded
    @POST("v2/OrderAdd")
    fun purchase(@Field("id") id: String, @Field("type") type: String, @Field("coupon_selected") discount: String?,
                 @Header("Authorization") token: String, @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResultInt>

    /**
     * Uses the same coupon, cart_item_id and cart_type names as checkWallet, but sends them as
     * POST form fields, and the coupon cannot be null here.
     */
    @FormUrlEncoded
    @POST("v1/coupons/check")
    fun checkDiscount(@Field("coupon") code: String, @Field("cart_item_id") id: String, @Field("cart_type") type: String,
                      @Header("Authorization") token: String, @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<CheckDiscount>

    /**
     * Posts only the new email address; submitEmail posts the same field plus a code to the route
     * with the -set suffix.
     */
    @FormUrlEncoded
    @POST("v1/account/request-profile-change-email-code")
    fun changeEmail(@Field("email") email: String,
                       @Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * Posts only the new phone number under "mobile"; submitPhone adds the code.
     */
    @FormUrlEncoded
    @POST("v1/account/request-profile-change-mobile-code")
    fun changePhone(@Field("mobile") phone: String,
                       @Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * Sends the email together with the code in one form body.
     */
    @FormUrlEncoded
    @POST("v1/account/request-profile-change-email-code-set")
    fun submitEmail(@Field("email") email: String,
                       @Field("code") code: String,
                       @Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * The phone number goes in the form field "mobile".
     */
    @FormUrlEncoded
    @POST("v1/account/request-profile-change-mobile-code-set")
    fun submitPhone(@Field("mobile") phone: String,
                       @Field("code") code: String,
                       @Header("Authorization") token: String,
                       @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetResult>

    /**
     * The parameter named type fills the form field "mobile" and defaults to "android". Putting
     * the token header among the fields does not change the request, and a null discount leaves
     * out coupon_selected.
     */
    @FormUrlEncoded
    @POST("v2/submit-order")
    fun submitOrder(@Field("id") id: String, @Field("coupon_selected") discount: String?,
                    @Header("Authorization") token: String, @Field("mobile") type:String = "android",
                    @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetSubmitOrder>

    /**
     * The exam id goes in the path, and the token limits the result to the caller's account.
     */
    @GET("v1/account/exams/result/{id}")
    fun getExamResult(@Path("id") idExam: String, @Header("Authorization") token: String,
                      @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetExamResult>

    /**
     * Sends no token, because it runs before sign-in. It returns GetLoginCode, the same type that
     * checkRegister returns.
     */
    @FormUrlEncoded
    @POST("v1/get-login-code")
    fun sendCodeLogin(@Field("username") user: String, @Field("method") method: String,
                      @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetLoginCode>

    /**
     * Posts the username and method again together with the code and a type, again without a
     * token.
     */
    @FormUrlEncoded
    @POST("v1/login")
    fun loginSubmit(@Field("username") user: String, @Field("method") method: String,
                    @Field("code") code: String, @Field("type") type: String,
                    @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<SubmitLoginCode>

    /**
     * Posts the username and a type, with no token.
     */
    @FormUrlEncoded
    @POST("v1/check-register")
    fun checkRegister(@Field("username") user: String, @Field("type") type: String,
                      @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetLoginCode>

    /**
     * The version is sent as a string and os defaults to "android", so callers usually pass only
     * the version.
     */
    @FormUrlEncoded
    @POST("v1/check-update")
    fun checkUpdate(@Field("version") version: String, @Field("os") os: String = "android",
                      @Header("api_key") api_key: String = "YOUR_API_KEY"): Call<GetUpdate>

    /**
     * The forum routes from here on have no v1 prefix and send no api_key header; this one sends
     * no token either.
     */
    @GET("category/all")
    fun getCategories(): Call<GetCategories>

    /**
     * A separate profile edit for the forum, with its own field names, and unlike editProfile it
     * sends no image fields.
     */
    @FormUrlEncoded
    @POST("profile/submit")
    fun editProfileForum(@Field("first_name") name: String, @Field("last_name") lastName: String,
                         @Field("user_name") username: String, @Header("Authorization") token: String): Call<GetResult>

    /**
     * The title goes in "name", the body in "description", and the target forum id in "forum".
     */
    @FormUrlEncoded
    @POST("topics/submit")
    fun addTopic(@Field("name") title: String, @Field("description") text: String,
                 @Field("forum") idForum: String, @Header("Authorization") token: String): Call<GetResult>

    /**
     * idReplay is sent under the field name "replay_id" exactly as spelled.
     */
    @FormUrlEncoded
    @POST("comment/submit")
    fun addCommentForum(@Field("topic_id") idTopic: String, @Field("replay_id") idReplay: String,
                        @Field("description") text: String, @Header("Authorization") token: String): Call<GetResult>

    @POST("like/{id}")
    fun likePost(@Path("id") id: String, @Header("Authorization") token: String): Call<LikePost>

    /**
     * Lists a forum's topics by forum id, with no token.
     */
    @GET("forum/{id}")
    fun forumTopics(@Path("id") id: String): Call<GetForumTopics>

    /**
     * Loads one topic by id, with no token.
     */
    @GET("topic/{id}")
    fun getTopic(@Path("id") id: String): Call<GetTopic>

    /**
     * This and getUserTopics share the GetUserTopic response type and take page as a String query
     * value.
     */
    @GET("dashboard/comments")
    fun getUserComments(@Query("page") page: String, @Header("Authorization") token: String): Call<GetUserTopic>

    /**
     * Same paging and response type as getUserComments, but it reads the dashboard topics route.
     */
    @GET("dashboard/topics")
    fun getUserTopics(@Query("page") page: String, @Header("Authorization") token: String): Call<GetUserTopic>

    /**
     * The reported topic id goes in "topic_id" and the reason in "details".
     */
    @FormUrlEncoded
    @POST("reports/submit")
    fun reportPost(@Field("topic_id") id: String, @Field("details")text: String,
                    @Header("Authorization") token: String): Call<GetResult>

    /**
     * Reads the online users for a topic id, without a token.
     */
    @GET("onlines/topic/{id}")
    fun getOnlineUsers(@Path("id") id: String): Call<GetOnlineUsers>

    /**
     * Unlike the other dashboard routes, it takes no page parameter, so the server decides how
     * many notifications come back.
     */
    @GET("dashboard/notifications")
    fun getNotifications(@Header("Authorization") token: String): Call<GetNotification>

}
