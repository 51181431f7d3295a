/*
 * Shows one exam, either as a portal page in a WebView or as its result, and can save the exam's
 * certificate as a PNG. startPage reads the fragment arguments: a result flag leads straight to
 * examFinished, and otherwise the WebView posts the saved token to the exam URL. The page-start
 * hook watches for the portal's result URL, takes the result id from it and calls examFinished,
 * which destroys the WebView and asks the view model for the result. The ldResult observer then
 * fills the views through setData, after loading the certificate image when there is one. The
 * certificate button draws the certificate layout into a bitmap and writes it to shared media
 * storage.
 */
package net.melvania.melvania.ui.nav.workshops

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLEncoder
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.Question
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentExamBinding
import net.melvania.melvania.ui.nav.workshops.adpter.ExamDescriptionAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.ExamStatsAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.QuestionAdapter
import net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel
import net.melvania.melvania.ui.utilFragments.dialog.certificateNameDialog
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.loadImageWithCallback
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast
import net.melvania.melvania.util.interfaces.ImageLoadListener
import net.melvania.melvania.util.interfaces.RefreshListener

@AndroidEntryPoint
class ExamFragment : Hilt_ExamFragment<NavRepo, FragmentExamBinding>(), RefreshListener {

    /**
     * Scoped to this fragment, so its result and error events are read only by the observers set
     * up here.
     */
    private val viewModel: ExamViewModel by viewModels<ExamViewModel>()

    private lateinit var examId: String
    private lateinit var url: String
    private lateinit var workshopId: String
    /**
     * Stays null until a result id is known, either from the "id" argument or from the portal's
     * result URL; startPage checks it to tell a finished exam from an unfinished one.
     */
    private var resultId: String? = null
    private var showResult = false
    /**
     * Marks the page as an opinion form, which changes how the page-start hook decides that the
     * page is done.
     */
    private var isOpinion = false
    /**
     * Set only by the result observer when the exam shows a certification; the certificate button
     * does nothing while it is null.
     */
    private var certification: Exam.Certification? = null
    // The exam portal's base URL comes from the system property melvania.portal.url, as the API's
    // do in Client.
    private val portal = System.getProperty("melvania.portal.url", "http://localhost:8080/")

    override fun getViewBinding(): FragmentExamBinding =
        FragmentExamBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        startPage()
    }

    override fun init() {
        b.viewModel = viewModel
        b.svRoot.hide()
        mainActivity.hideTopBar()
        mainActivity.hideNavigation()
    }

    override fun setClicks() {
        b.run {
            bBack.setOnClickListener { requireActivity().onBackPressed() }
            bLicense.setOnClickListener {
                certification?.let { certification ->
                    if (certification.username.trim().isEmpty()) {
                        certificateNameDialog(requireActivity()) {
                            shouldNavigate(R.id.exam_to_editProfile)
                        }.show()
                    } else {
                        clCertificate.show()
                        b.tvName.text = this@ExamFragment.certification?.username
                        b.tvDate.text = this@ExamFragment.certification?.date
                        // The bitmap is taken only after the next layout pass, because the
                        // certificate layout was just made visible and has no measured width or
                        // height yet, and Bitmap.createBitmap needs both to be positive.
                        clCertificate.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself first, so one click saves exactly
                                // one image even if layout runs again.
                                clCertificate.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                b.clCertificate.toBitmap().saveImage()
                            }
                        })
                    }
                }
            }
            bEditProfile.setOnClickListener { shouldNavigate(R.id.exam_to_editProfile) }
        }
    }

    private fun startPage() {
        mainActivity.stopAudio()
        // Both flags default to false when the argument is missing.
        showResult = requireArguments().getBoolean("result", false)
        isOpinion = requireArguments().getBoolean("isOpinion", false)
        if (showResult) {
            // With the result flag set, the "id" argument is required; the !! throws if it is
            // absent.
            resultId = requireArguments().getString("id")!!
            examFinished()
        } else {
            examId = requireArguments().getString("exam")!!
            workshopId = requireArguments().getString("workshop")!!
            // For example, workshop "w1" and exam "e2" give "<portal>workshops/w1/exams/e2", which
            // the opinion check later compares against.
            url = "${portal}workshops/$workshopId/exams/$examId"
            // An exam already finished here has its result id and a destroyed web view, so a
            // refresh or a new view shows the result again.
            if (resultId != null) examFinished() else showWebView()
        }
    }

    internal fun setData(exam: Exam) {
        b.run {
            // The button's visibility follows the exam's showCertification flag; the observer may
            // hide it again after this call when the image fails to load.
            bLicense.visibility = if (exam.showCertification) View.VISIBLE else View.GONE
            if (exam.showStats) rvStats.adapter = ExamStatsAdapter(exam.stats)
            if (exam.hasDescription) {
                rvDescription.adapter = ExamDescriptionAdapter(exam.descriptions)
                rvDescription.show()
            } else {
                rvDescription.hide()
            }
            cvExam.visibility = if (exam.showName) View.VISIBLE else View.GONE
            // A missing question list shows "0", and the result adapter is then left unset.
            tvQuestions.text = exam.questions?.size?.toString() ?: "0"
            exam.questions?.let {
                setResultAdapter(exam.showSelectedAnswers, it)
            }
            setModel(exam)
            svRoot.show()
        }
    }

    override fun setObservers() {
        viewModel.ldResult.observe(viewLifecycleOwner, EventObserver { exam ->
            if (exam.showCertification) {
                certification = exam.certification
                b.imageView.loadImageWithCallback(certification?.url, object : ImageLoadListener {
                    override fun onSuccess() {
                        b.bLicense.show()
                        setData(exam)
                        setLoading(false)
                    }

                    override fun onError() {
                        // setData runs before the button is hidden, because setData makes it
                        // visible again whenever showCertification is true.
                        setData(exam)
                        b.bLicense.hide()
                        setLoading(false)
                        b.svRoot.show()
                    }

                })
            } else {
                setData(exam)
                setLoading(false)
            }
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    /**
     * Draws the view at its current size onto a white or background-filled ARGB canvas, then sets
     * it back to GONE, so the certificate is on screen only while it is being captured.
     */
    internal fun View.toBitmap(): Bitmap {
        visibility = View.VISIBLE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        draw(canvas)
        visibility = View.GONE
        return bitmap
    }

    /**
     * On Android Q and later the image goes through MediaStore into Pictures/<app name>; on older
     * versions it is written as "<timestamp>.png" into a folder named after the app on external
     * storage and then registered by its file path.
     */
    internal fun Bitmap.saveImage() {
        val contentResolver = requireContext().contentResolver
        val timestamp = System.currentTimeMillis()

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, timestamp)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.DATE_TAKEN, timestamp)
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${getString(R.string.app_name)}")
                // IS_PENDING keeps the new entry hidden from other apps until the bytes are
                // written; the update below clears it.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let { uri ->
                try {
                    contentResolver.openOutputStream(uri)?.let { outputStream ->
                        try {
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            outputStream.close()
                        } catch (e: Exception) {
                            Log.e("WWWW", "saveBitmapImage: ", e)
                        }
                    }
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    contentResolver.update(uri, contentValues, null, null)
                    requireActivity().successToast(getString(R.string.saved))
                } catch (e: java.lang.Exception) {
                    Log.e("WWWW", "saveBitmapImage: ", e)
                    requireActivity().errorToast(getString(R.string.failed))
                }
            }
        } else {
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + '/' + getString(R.string.app_name))
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = "$timestamp.png"
            val file = File(directory, fileName)
            try {
                val outputStream: OutputStream = FileOutputStream(file)
                try {
                    compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()
                } catch (e: Exception) {
                    Log.e("WWWW", "saveBitmapImage: ", e)
                }
                // Before Q the media row points at the already-written file through its DATA path
                // instead of taking a stream.
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                requireActivity().successToast(getString(R.string.saved))
            } catch (e: java.lang.Exception) {
                Log.e("WWWW", "saveBitmapImage: ", e)
                requireActivity().errorToast(getString(R.string.failed))
            }
        }
    }

    private fun setResultAdapter(showUserSelection: Boolean, list: List<Question>) {
        b.rv.adapter = QuestionAdapter(list, showUserSelection)
    }

    /**
     * The WebView is shown and the result content hidden until the page reaches the result URL.
     */
    fun showWebView() {
        b.webView.show()
        b.svRoot.hide()
        b.webView.run {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    b.pb.hide()
                    mainActivity.examRunning = true

                    // For example, "<portal>my-account/exams/result/abc" gives the result id
                    // "abc", the last path segment.
                    if (url.toString().startsWith("${portal}my-account/exams/result/")) {
                        resultId = url!!.split("/").last()
                        examFinished()
                    }
                    // For an opinion form, landing back on a workshops page other than the form's
                    // own means the form was submitted, so the running flag is cleared before
                    // leaving the screen.
                    if (isOpinion && url.toString().startsWith("${portal}workshops/") && url != this@ExamFragment.url) {
                        mainActivity.examRunning = false
                        requireActivity().onBackPressed()
                    }
                }
            }
            // The stored token is split on a space and only the second part is sent; "Bearer xyz"
            // sends "xyz". postUrl posts it as a form body, and the call throws if no token is
            // saved.
            val postData = "jwt=" + URLEncoder.encode(Saver.token!!.split(" ")[1], "UTF-8")
            postUrl(this@ExamFragment.url, postData.toByteArray())
        }
    }

    fun examFinished() {
        // The WebView is destroyed here, so a later startPage with a result id shows the result
        // instead of loading the page again.
        b.webView.destroy()
        mainActivity.examRunning = false
        b.flWeb.hide()
        // The back button is hidden only when the screen was opened directly for a result.
        b.bBack.visibility = if (showResult) View.GONE else View.VISIBLE
        viewModel.getResult(resultId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView again for the case where the exam was left before it finished.
        b.webView.destroy()
    }

    /**
     * Refresh reruns the whole start, so an unfinished exam reloads its page from the beginning
     * and a finished one its result.
     */
    override fun onRefresh() {
        startPage()
    }
}
