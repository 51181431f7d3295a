/*
 * Converts network response objects into the app's model types: the home page, paged podcast,
 * workshop and book lists, detail pages, user purchases and exam results. The paged list mappers
 * read paging fields either from the top level of `data` or from a nested object. They then copy
 * `lastPage` and `currentPage` onto each item. The detail mappers first build a base model with a
 * shared item mapper, then use `apply` to add comments, related items, purchase state and pending
 * state. Timestamps are cut at `'T'` and only the date part goes through `georgianToPersianDate`.
 * Every mapper whose receiver is a response wrapper asserts `data!!`, so a response with null
 * `data` throws `NullPointerException`.
 */
package net.melvania.melvania.data.repo.nav

import net.melvania.melvania.data.model.Category
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.ExamStats
import net.melvania.melvania.data.model.HomePage
import net.melvania.melvania.data.model.ListPage
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.data.model.ProductsPage
import net.melvania.melvania.data.model.Question
import net.melvania.melvania.data.model.QuestionOption
import net.melvania.melvania.data.model.Slide
import net.melvania.melvania.data.source.network.objects.GetBook
import net.melvania.melvania.data.source.network.objects.GetBooks
import net.melvania.melvania.data.source.network.objects.GetExamResult
import net.melvania.melvania.data.source.network.objects.GetHome
import net.melvania.melvania.data.source.network.objects.GetPodcast
import net.melvania.melvania.data.source.network.objects.GetPodcasts
import net.melvania.melvania.data.source.network.objects.GetUserBooks
import net.melvania.melvania.data.source.network.objects.GetUserWorkshops
import net.melvania.melvania.data.source.network.objects.GetWorkshop
import net.melvania.melvania.data.source.network.objects.GetWorkshops
import net.melvania.melvania.util.Utils.georgianToPersianDate

/**
 * Holds no state. Its mappers are mostly extension functions, so callers must have the `NavMapper`
 * scope, for example through an import or `with(NavMapper)`, before `toHomePage()` and the other
 * mappers resolve.
 */
object NavMapper {
    /**
     * Each of the three slider lists is mapped with the same item mapper that the detail and list
     * pages use, so a home slider item gets the same fields as its full-list counterpart.
     */
    fun GetHome.toHomePage() = HomePage(
        slides = data!!.sliders.map {
            // The slide type string is matched exactly. For example, `"blogs"` becomes `PODCAST`,
            // while any other value, including a differently cased `"Blogs"`, gives a null type.
            Slide(
                id = it.id,
                type = when (it.type) {
                    "products" -> ProductType.BOOK
                    "workshops" -> ProductType.WORKSHOP
                    "blogs" -> ProductType.PODCAST
                    else -> null
                },
                typeId = it.typeId,
                url = it.link,
                image = it.imageUrl
            )
        },
        podcasts = data.slider_blogs.map {
            toPodcast(it)
        },
        workshops = data.slider_workshops.map { it.toProduct() },
        books = data.slider_products.map { toProduct(it) }
    )

    fun GetPodcasts.toListPage(): ListPage {
        // Two response shapes are accepted. Paging fields are either flat on `data` or nested
        // under `blogs`, and the flat value wins whenever it is non-null.
        val lastPage = data!!.last_page ?: data.blogs.last_page
        // Categories are only produced for the nested shape. A flat response with `last_page = 5`
        // gives `categories = null`, while a flat `last_page` of null means the categories are
        // read from `data.categories`.
        val categories = if (data.last_page == null)
            toCategories()
        else
            null

        return ListPage(
            list = (data.data ?: data.blogs.data).map { toPodcast(it) },
            lastPage = lastPage,
            currentPage = data.current_page ?: data.blogs.current_page,
            categories = categories
        )
    }

    /**
     * The base mapper leaves `latestList` and `comments` null. They are only filled here, from
     * `last_blogs` and the blog's checked comments.
     */
    fun GetPodcast.toPodcast() = toPodcast(data!!.blog).apply {
        this.latestList = data.last_blogs.map {
            toPodcast(it)
        }
        // A null `checked_comments` gives an empty list rather than null, so the detail screen
        // always gets a list.
        this.comments = data.blog.checked_comments?.map {
            // Only the text before the first `'T'` is converted. A value with no `'T'` is passed
            // through whole.
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            // When `hasAdminResponse` is true, `adminResponseData` is asserted non-null. A true
            // flag with missing data throws instead of giving a null response.
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    time = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    profile = it.adminResponseData!!.adminProfileUrl
                )
            }
            // A null commenter name becomes an empty string. The numeric comment id is turned into
            // a string.
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                time = date,
                profile = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
    }

    /**
     * Shared by the home slider, the podcast list and the podcast detail. A null image becomes
     * `""`, and a null view count becomes the string `"0"`, not a number.
     */
    fun toPodcast(data: GetPodcast.Data.Blog) = Podcast(
        id = data.id.toString(),
        title = data.title,
        slug = data.slug,
        content = data.content,
        time = data.updated_at.split('T')[0].georgianToPersianDate(),
        image = data.image ?: "",
        category = data.category.name,
        latestList = null,
        comments = null,
        views = data.viewCount ?: "0"
    )

    /**
     * Only called for the nested response shape. A null `categories` list on `data` is not guarded
     * here.
     */
    private fun GetPodcasts.toCategories() = data!!.categories.map {
        Category(
            id = it.id.toString(),
            name = it.name
        )
    }

    /**
     * Works like the podcast list mapper, but the nested `workshops` object is asserted with `!!`.
     * If both the flat field and `workshops` are null, the call throws.
     */
    fun GetWorkshops.toWorkshops(): ProductsPage {
        val workshops = mutableListOf<Product>()
        // Categories are computed for both shapes. They are null only when `main_categories` is
        // null.
        val categories = this.toWorkshopCategories()
        val lastPage = data!!.last_page ?: data.workshops!!.last_page
        val currentPage = data.current_page ?: data.workshops!!.current_page
        // Each product also carries its own copy of the page numbers. For example, with
        // `currentPage = 2` and `lastPage = 4`, every item in the page holds 2 and 4.
        for (workshop in data.data ?: data.workshops!!.data) {
            val product = workshop.toProduct()
            product.lastPage = lastPage
            product.currentPage = currentPage
            workshops.add(product)
        }

        return ProductsPage(
            list = workshops,
            lastPage = lastPage,
            currentPage = currentPage,
            categories = categories
        )
    }

    private fun GetWorkshops.toWorkshopCategories() =
        data!!.main_categories?.map {
            Category(
                id = it.id.toString(),
                name = it.name
            )
        }

    private fun GetBooks.toBookCategories() =
        data!!.main_categories?.map {
            Category(
                id = it.id.toString(),
                name = it.name
            )
        }

    /**
     * Builds a minimal purchased-workshop list. Only the id, name, base price, image and category
     * come from the response. The other fields are zero, empty or null, `isPurchased` is fixed to
     * true, and no paging or categories are set.
     */
    fun GetUserWorkshops.toUserWorkshops() = ProductsPage(list = data!!.map {
        val workshop = it.workshop
        Product(
            id = workshop.id.toString(),
            title = workshop.name,
            slug = null,
            content = "",
            price = workshop.price.toDouble(),
            euro = 0.0,
            dollar = 0.0,
            discount = 0.0,
            hasExam = false,
            users = 0,
            0,
            false,
            duration = null,
            teacher = null,
            image = workshop.image,
            shortDesc = "",
            video = null,
            category = Product.Category(
                id = workshop.category.id,
                title = workshop.category.name
            ),
            time = null,
            null,
            null,
            null,
            isPassedRequire = true,
            null,
            null,
            seasons = null,
            bookLessons = null,
            isPurchased = true,
            type = ProductType.WORKSHOP,
        )
    }, lastPage = null, currentPage = null, categories = null)

    /**
     * Builds the base product from `data.workshop`, then overlays related workshops, exams,
     * comments, prerequisite and purchase state.
     */
    fun GetWorkshop.toWorkshop(): Product {
        val workshop = data!!.workshop
        val slider = data.slider_workshops.map {
            it.toProduct()
        }
        // A null `exams` list stays null here, unlike comments, which fall back to an empty list.
        val exams = data.exams?.map {
            Exam(
                id = it.exam_id?.toLong() ?: 0,
                title = it.name,
                difficulty = it.difficulty,
                isOpinion = it.opinion_poll ?: false,
                resultId = it.id.toString()
            )
        }
        val comments = workshop.checked_comments?.map {
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    time = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    profile = it.adminResponseData!!.adminProfileUrl
                )
            }
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                time = date,
                profile = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
        // Purchased only when a `buyWorkshop` record exists and its status is exactly `"done"`.
        // Any other status, or no record, gives false.
        val purchased = if (data.buyWorkshop != null) data.buyWorkshop.status == "done" else false
        val product = workshop.toProduct().apply {
            // Without a prerequisite, `require` is not set and `isPassedRequire` keeps the `true`
            // set by the base mapper.
            if (data.prerequisite != null) {
                require = data.prerequisite.toProduct()
                isPassedRequire = data.prerequisite_pass
            }
            isPending = data.isPending
            latestList = slider
            this.comments = comments
            this.isPurchased = purchased
            this.exams = exams
        }
        return product
    }

    /**
     * Shared by the workshop list, the home slider, the prerequisite and the detail page. Nullable
     * prices map to 0.0, a null `hasExams` maps to false, and a null `ordersStatusDone` maps to 0
     * users.
     */
    private fun GetWorkshop.Data.Workshop.toProduct() =
        Product(
            id = id.toString(),
            title = name,
            slug = "",
            content = description,
            price = price.toDouble(),
            euro = euroPrice?.toDouble() ?: 0.0,
            dollar = dollarPrice?.toDouble() ?: 0.0,
            discount = discount.toDouble(),
            hasExam = hasExams ?: false,
            users = ordersStatusDone ?: 0,
            0,
            false,
            duration = duration.toLong(),
            teacher = teacher,
            image = image,
            shortDesc = shortDesc,
            video = video,
            category = Product.Category(
                id = category.id,
                title = category.name
            ),
            // only the date part of the timestamp is converted
            time = updated_at.split('T')[0].georgianToPersianDate(),
            null,
            null,
            null,
            isPassedRequire = true,
            null,
            null,
            seasons = seasons?.map {
                // A null `seasons` list gives an empty list. Inside a season, an empty lesson or
                // exam list becomes null, so callers must handle both cases.
                Product.Season(
                    id = it.id.toLong(),
                    title = it.name,
                    description = it.description,
                    lessons = it.lessons
                        .map {
                            // A lesson's attachment is the attachment's url, or null when the
                            // lesson has no attachment.
                            Product.Lesson(
                                id = it.id.toLong(),
                                title = it.name,
                                url = it.link,
                                duration = it.duration,
                                attachment = it.attachment?.url
                            )
                        }
                        .ifEmpty { null },
                    exams = it.exams
                        .map {
                            Exam(
                                id = it.id.toLong(),
                                title = it.name,
                                difficulty = it.difficulty,
                                isOpinion = it.opinion_poll ?: false
                            )
                        }
                        .ifEmpty { null },
                )
            } ?: emptyList(),
            bookLessons = null,
            isPurchased = false,
            type = ProductType.WORKSHOP,
        )

    /**
     * Rebuilds each question with its options and converts the stored correct and chosen answers
     * from 1-based to 0-based. For example, `correct = "3"` gives index 2.
     */
    fun GetExamResult.toExamResult(): Exam {
        val questions = mutableListOf<Question>()
        // `results` is read by the same index as `questions`. It must have at least as many
        // entries as `questions`, or the lookup throws `IndexOutOfBoundsException`.
        for ((index, question) in data!!.questions.withIndex()) {
            val answers = listOf(
                question.answer1,
                question.answer2,
                question.answer3,
                question.answer4
            ).mapNotNull { answer ->
                if (answer == null || answer.isEmpty()) {
                    null
                } else {
                    QuestionOption(
                        text = answer
                    )
                }
            }

            questions.add(
                Question(
                    question = question.question,
                    options = answers,
                    correct = question.correct.toInt() - 1,
                    answer = data.results[index].answer.toInt() - 1
                )
            )
        }

        // `resultId` is left null here. Paging-free fields such as the stats, certificate and
        // descriptions are copied directly from `data` and `overallReport`.
        return Exam(
            id = data.exam.id.toLong(),
            title = data.overallReport.examName,
            difficulty = data.exam.difficulty,
            isOpinion = data.exam.opinion_poll,
            resultId = null,
            showStats = data.overallReport.showOverallResult,
            hasDescription = data.hasDescription,
            showCertification = data.showCertification,
            showSelectedAnswers = data.showOnlySelectedAnswer,
            questions = questions,
            certification = Exam.Certification(
                url = data.certification,
                username = data.certificationName,
                date = data.certificationDate
            ),
            descriptions = data.descriptions,
            stats = data.overallReport.overallResult.map {
                ExamStats(
                    title = it.caption,
                    value = it.count,
                    icon = it.icon
                )
            },
            showName = data.overallReport.showExamName,
            titleWorkshop = data.overallReport.workshopName,
            dateTime = data.overallReport.dateAndTime
        )
    }

    /**
     * Same two-shape paging as the workshop list, using the nested `products` object, which is
     * asserted with `!!` when the flat fields are null.
     */
    fun GetBooks.toBooks(): ProductsPage {
        val products = mutableListOf<Product>()
        val categories = this.toBookCategories()
        val lastPage = data!!.last_page ?: data.products!!.last_page
        val currentPage = data.current_page ?: data.products!!.current_page
        for (book in data.data ?: data.products!!.data) {
            val product = toProduct(book)
            product.lastPage = lastPage
            product.currentPage = currentPage
            products.add(product)
        }
        return ProductsPage(
            list = products,
            lastPage = lastPage,
            currentPage = currentPage,
            categories = categories
        )
    }

    /**
     * Unlike `toUserWorkshops`, this returns a plain `List<Product>` rather than a `ProductsPage`.
     * Only the id, name, base price, image and category are taken from the response, and
     * `isPurchased` is fixed to true.
     */
    fun GetUserBooks.toUserProducts() = data!!.map {
        val product = it.product
        Product(
            id = product.id.toString(),
            title = product.name,
            slug = null,
            content = "",
            price = product.price.toDouble(),
            euro = 0.0,
            dollar = 0.0,
            discount = 0.0,
            hasExam = false,
            users = 0,
            0,
            false,
            duration = null,
            teacher = null,
            image = product.image,
            shortDesc = "",
            video = null,
            category = Product.Category(
                id = product.category.id,
                title = product.category.name
            ),
            time = null,
            null,
            null,
            null,
            isPassedRequire = true,
            null,
            null,
            seasons = null,
            bookLessons = null,
            isPurchased = true,
            type = ProductType.BOOK,
        )
    }

    /**
     * The `this@toProduct` label names the `GetBook` receiver explicitly. Inside the `apply`
     * block, plain `this` refers to the `Product` being built.
     */
    fun GetBook.toProduct(): Product {
        val book = this@toProduct.data!!.product
        val slider = data.slider_products.map {
            toProduct(it)
        }
        // Comments use the same mapping as the podcast and workshop detail mappers: an admin
        // response only when flagged, and a null list becomes empty.
        val comments = book.checked_comments?.map {
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    time = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    profile = it.adminResponseData!!.adminProfileUrl
                )
            }
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                time = date,
                profile = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
        // Same purchase rule as workshops: only a `buyProduct` record with status `"done"` counts
        // as purchased.
        val purchased = if (this@toProduct.data.buyProduct != null) this@toProduct.data.buyProduct.status == "done" else false
        val rate = this@toProduct.data.rate
        // `rate` and `isPending` are only set on the detail path. List and slider books built by
        // the shared mapper leave them at whatever `Product` defaults to.
        return toProduct(book).apply {
            isPending = this@toProduct.data.isPending
            this.rate = rate
            latestList = slider
            this.comments = comments
            this.isPurchased = purchased
        }
    }

    /**
     * Shared by the book list, the home slider and the book detail.
     */
    fun toProduct(data: GetBook.Data.Product): Product {
        var imageUrl: String? = null
        // An empty string is treated the same as null, so `attachment` is either a non-empty value
        // or null.
        if (data.attachmentFile != "" && data.attachmentFile != null)
            imageUrl = data.attachmentFile

        // titles and links are parallel lists, one entry per lesson
        val lessons = mutableListOf<Product.Lesson>()
        // Iterates over `link`, so `title` must have at least as many entries. For example, two
        // links and two titles give two lessons, each pairing `title[i]` with `link[i]`.
        for (i in data.link.indices) {
            lessons.add(
                Product.Lesson(
                    title = data.title[i],
                    url = data.link[i]
                )
            )
        }


        return Product(
            id = data.id.toString(),
            title = data.name,
            slug = data.slug ?: "",
            content = data.description,
            price = data.price.toDouble(),
            euro = data.euroPrice?.toDouble() ?: 0.0,
            dollar = data.dollarPrice?.toDouble() ?: 0.0,
            discount = data.discount.toDouble(),
            hasExam = false,
            users = 0,
            0,
            false,
            duration = null,
            teacher = null,
            image = data.image,
            shortDesc = data.name,
            video = null,
            category = Product.Category(
                id = data.category.id,
                title = data.category.name
            ),
            time = data.updated_at.split('T')[0].georgianToPersianDate(),
            null,
            null,
            null,
            isPassedRequire = true,
            null,
            null,
            seasons = null,
            bookLessons = lessons,
            isPurchased = false,
            type = ProductType.BOOK,
            attachment = imageUrl
        )
    }
}
