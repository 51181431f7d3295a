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

object NavMapper {
    fun GetHome.toHomePage() = HomePage(
        sliders = data!!.sliders.map {
            Slide(
                id = it.id,
                type = when (it.type) {
                    "products" -> ProductType.WORKSHOP
                    "workshops" -> ProductType.WORKSHOP
                    "blogs" -> ProductType.WORKSHOP
                    else -> null
                },
                typeId = it.typeId,
                link = it.link,
                imageUrl = it.imageUrl
            )
        },
        podcasts = data.slider_blogs.map {
            toPodcast(it)
        },
        workshops = data.slider_workshops.map { it.toProduct() },
        books = data.slider_products.map { toProduct(it) }
    )

    fun GetPodcasts.toListPage(): ListPage {
        val lastPage = data!!.last_page ?: data.blogs.last_page
        val categories = if (data.last_page == null)
            toCategories()
        else
            null

        return ListPage(
            podcasts = (data.data ?: data.blogs.data).map { toPodcast(it) },
            lastPage = lastPage,
            currentPage = data.current_page ?: data.blogs.current_page,
            categories = categories
        )
    }

    fun GetPodcast.toPodcast() = toPodcast(data!!.blog).apply {
        this.latestList = data.last_blogs.map {
            toPodcast(it)
        }
        this.comments = data.blog.checked_comments?.map {
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    date = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    pictureUrl = it.adminResponseData!!.adminProfileUrl
                )
            }
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                date = date,
                pictureUrl = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
    }

    fun toPodcast(data: GetPodcast.Data.Blog) = Podcast(
        id = data.id.toString(),
        title = data.title,
        slug = data.slug,
        text = data.content,
        updateDate = data.updated_at.split('T')[0].georgianToPersianDate(),
        imageUrl = data.image ?: "",
        category = data.category.name,
        latestList = null,
        comments = null,
        viewCount = data.viewCount ?: "0"
    )

    private fun GetPodcasts.toCategories() = data!!.categories.map {
        Category(
            id = it.id.toString(),
            name = it.name
        )
    }

    fun GetWorkshops.toWorkshops(): ProductsPage {
        val workshops = mutableListOf<Product>()
        val categories = this.toWorkshopCategories()
        val lastPage = data!!.last_page ?: data.workshops!!.last_page
        val currentPage = data.current_page ?: data.workshops!!.current_page
        for (workshop in data.data ?: data.workshops!!.data) {
            val product = workshop.toProduct()
            product.lastPage = lastPage
            product.currentPage = currentPage
            workshops.add(product)
        }

        return ProductsPage(
            products = workshops,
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

    fun GetUserWorkshops.toUserWorkshops() = ProductsPage(products = data!!.map {
        val workshop = it.workshop
        Product(
            id = workshop.id.toString(),
            title = workshop.name,
            slug = null,
            description = "",
            price = workshop.price.toDouble(),
            euroPrice = 0.0,
            dollarPrice = 0.0,
            discount = 0.0,
            hasExams = false,
            ordersCount = 0,
            0,
            false,
            duration = null,
            teacherName = null,
            imageUrl = workshop.image,
            shortDesc = "",
            videoUrl = null,
            category = Product.Category(
                id = workshop.category.id,
                name = workshop.category.name
            ),
            date = null,
            null,
            null,
            null,
            editable = true,
            null,
            null,
            seasons = null,
            lessons = null,
            purchased = true,
            type = ProductType.WORKSHOP,
        )
    }, lastPage = null, currentPage = null, categories = null)

    fun GetWorkshop.toWorkshop(): Product {
        val workshop = data!!.workshop
        val slider = data.slider_workshops.map {
            it.toProduct()
        }
        val exams = data.exams?.map {
            Exam(
                examId = it.exam_id?.toLong() ?: 0,
                title = it.name,
                difficulty = it.difficulty,
                showResult = it.opinion_poll ?: false,
                apiId = it.id.toString()
            )
        }
        val comments = workshop.checked_comments?.map {
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    date = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    pictureUrl = it.adminResponseData!!.adminProfileUrl
                )
            }
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                date = date,
                pictureUrl = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
        val purchased = if (data.buyWorkshop != null) data.buyWorkshop.status == "done" else false
        val product = workshop.toProduct().apply {
            if (data.prerequisite != null) {
                require = data.prerequisite.toProduct()
                passedRequire = data.prerequisite_pass
            }
            pending = data.isPending
            latestList = slider
            this.comments = comments
            this.purchased = purchased
            this.exams = exams
        }
        return product
    }

    private fun GetWorkshop.Data.Workshop.toProduct() =
        Product(
            id = id.toString(),
            title = name,
            slug = "",
            description = description,
            price = price.toDouble(),
            euroPrice = euroPrice?.toDouble() ?: 0.0,
            dollarPrice = dollarPrice?.toDouble() ?: 0.0,
            discount = discount.toDouble(),
            hasExams = hasExams ?: false,
            ordersCount = ordersStatusDone ?: 0,
            0,
            false,
            duration = duration.toLong(),
            teacherName = teacher,
            imageUrl = image,
            shortDesc = shortDesc,
            videoUrl = video,
            category = Product.Category(
                id = category.id,
                name = category.name
            ),
            // only the date part of the timestamp is converted
            date = updated_at.split('T')[0].georgianToPersianDate(),
            null,
            null,
            null,
            editable = true,
            null,
            null,
            seasons = seasons?.map {
                Product.Season(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    lessons = it.lessons
                        .map {
                            Product.Lesson(
                                id = it.id,
                                title = it.name,
                                link = it.link,
                                duration = it.duration,
                                attachment = it.attachment?.url
                            )
                        }
                        .ifEmpty { null },
                    exams = it.exams
                        .map {
                            Exam(
                                examId = it.id,
                                title = it.name,
                                difficulty = it.difficulty,
                                showResult = it.opinion_poll ?: false
                            )
                        }
                        .ifEmpty { null },
                )
            } ?: emptyList(),
            lessons = null,
            purchased = false,
            type = ProductType.WORKSHOP,
        )

    fun GetExamResult.toExamResult(): Exam {
        val questions = mutableListOf<Question>()
        for ((index, it) in data!!.questions.withIndex()) {
            val answers = listOf(
                it.answer1,
                it.answer2,
                it.answer3,
                it.answer4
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
                    question = it.question,
                    options = answers,
                    correct = it.correct.toInt() - 1,
                    selectedAnswer = data.results[index].answer.toInt() - 1
                )
            )
        }

        return Exam(
            examId = data.exam.id,
            title = data.overallReport.examName,
            difficulty = data.exam.difficulty,
            showResult = data.exam.opinion_poll,
            apiId = null,
            showOverallResult = data.overallReport.showOverallResult,
            hasDescription = data.hasDescription,
            showCertification = data.showCertification,
            showOnlySelectedAnswer = data.showOnlySelectedAnswer,
            questions = questions,
            certification = Exam.Certification(
                id = data.certification,
                title = data.certificationName,
                date = data.certificationDate
            ),
            descriptionsPage = data.descriptions,
            descriptions = data.overallReport.overallResult.map {
                ExamStats(
                    title = it.caption,
                    percent = it.count,
                    icon = it.icon
                )
            },
            showExamName = data.overallReport.showExamName,
            workshopName = data.overallReport.workshopName,
            dateAndTime = data.overallReport.dateAndTime
        )
    }

    fun GetBooks.toBooks(): ProductsPage {
        val products = mutableListOf<Product>()
        val categories = this.toBookCategories()
        val lastPage = data!!.last_page ?: data.products!!.last_page
        val currentPage = data.current_page ?: data.products!!.current_page
        for (it in data.data ?: data.products!!.data) {
            val product = toProduct(it)
            product.lastPage = lastPage
            product.currentPage = currentPage
            products.add(product)
        }
        return ProductsPage(
            products = products,
            lastPage = lastPage,
            currentPage = currentPage,
            categories = categories
        )
    }

    fun GetUserBooks.toUserProducts() = data!!.map {
        val product = it.product
        Product(
            id = product.id.toString(),
            title = product.name,
            slug = null,
            description = "",
            price = product.price.toDouble(),
            euroPrice = 0.0,
            dollarPrice = 0.0,
            discount = 0.0,
            hasExams = false,
            ordersCount = 0,
            0,
            false,
            duration = null,
            teacherName = null,
            imageUrl = product.image,
            shortDesc = "",
            videoUrl = null,
            category = Product.Category(
                id = product.category.id,
                name = product.category.name
            ),
            date = null,
            null,
            null,
            null,
            editable = true,
            null,
            null,
            seasons = null,
            lessons = null,
            purchased = true,
            type = ProductType.BOOK,
        )
    }

    fun GetBook.toProduct(): Product {
        val book = this@toProduct.data!!.product
        val slider = data.slider_products.map {
            toProduct(it)
        }
        val comments = book.checked_comments?.map {
            val date = it.updated_at.split('T')[0].georgianToPersianDate()
            val response = if (!it.hasAdminResponse) {
                null
            } else {
                Comment.Response(
                    text = it.adminResponseData!!.context,
                    date = it.adminResponseData!!.date.split('T')[0]
                        .georgianToPersianDate(),
                    pictureUrl = it.adminResponseData!!.adminProfileUrl
                )
            }
            Comment(
                id = it.id.toString(),
                text = it.context,
                name = it.name ?: "",
                date = date,
                pictureUrl = it.pictureUrl,
                response = response
            )
        } ?: emptyList()
        val purchased = if (this@toProduct.data.buyProduct != null) this@toProduct.data.buyProduct.status == "done" else false
        val rate = this@toProduct.data.rate
        return toProduct(book).apply {
            pending = this@toProduct.data.isPending
            this.rate = rate
            latestList = slider
            this.comments = comments
            this.purchased = purchased
        }
    }

    fun toProduct(data: GetBook.Data.Product): Product {
        var imageUrl: String? = null
        if (data.attachmentFile != "" && data.attachmentFile != null)
            imageUrl = data.attachmentFile

        // titles and links are parallel lists, one entry per lesson
        val lessons = mutableListOf<Product.Lesson>()
        for (i in data.link.indices) {
            lessons.add(
                Product.Lesson(
                    title = data.title[i],
                    link = data.link[i]
                )
            )
        }


        return Product(
            id = data.id.toString(),
            title = data.name,
            slug = data.slug ?: "",
            description = data.description,
            price = data.price.toDouble(),
            euroPrice = data.euroPrice?.toDouble() ?: 0.0,
            dollarPrice = data.dollarPrice?.toDouble() ?: 0.0,
            discount = data.discount.toDouble(),
            hasExams = false,
            ordersCount = 0,
            0,
            false,
            duration = null,
            teacherName = null,
            imageUrl = data.image,
            shortDesc = data.name,
            videoUrl = null,
            category = Product.Category(
                id = data.category.id,
                name = data.category.name
            ),
            date = data.updated_at.split('T')[0].georgianToPersianDate(),
            null,
            null,
            null,
            editable = true,
            null,
            null,
            seasons = null,
            lessons = lessons,
            purchased = false,
            type = ProductType.BOOK,
            attachmentFile = imageUrl
        )
    }
}
