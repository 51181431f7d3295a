/*
 * A TextInputLayout that builds its own TextInputEditText and a right-aligned error TextView from
 * XML attributes and adds both as children. The attribute constructors call readAttributes, which
 * calls initViews. The context-only constructor builds no children, so editText stays null. Format
 * "pan" sets phone input, the OCRA font and a 19-character limit, and getText strips dashes.
 * setError shows the message in its own red view, tints the hint and stroke, and clears itself
 * after two seconds.
 */
package com.zalrodor.provider.mpg.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.fadeAnimation
import com.zalrodor.provider.core.view.toPixel
import com.zalrodor.provider.core.view.toTypeface
import com.zalrodor.provider.gateway.R
import com.zalrodor.provider.mpg.views.input.KeyboardFocusListener

/**
 * The class registers itself as TextWatcher only on a "pan" field. All three callbacks have empty
 * bodies.
 */
class ZVInputEditText : TextInputLayout, TextWatcher {
    constructor(context: Context) : super(context) {
        // The stroke color is saved before any error changes it, so setError(null) can restore it.
        defaultStrokeColor = this.boxStrokeColor
    }

    constructor(context: Context , attrs:AttributeSet) : super(context, attrs) {
        defaultStrokeColor = this.boxStrokeColor
        // Reading the attributes also builds the child views.
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context , attrs , defStyleAttr){
        defaultStrokeColor = this.boxStrokeColor
        readAttributes(attrs)
    }


    private fun initViews() {
        setHint(hint)
        editText = TextInputEditText(context)

        TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        errorView = TextView(context)
        // The error view spans the full width, with a right margin of 10 converted by toPixel.
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0.toPixel(), 10.toPixel(), 0.toPixel())
        errorView?.layoutParams = params
        errorView?.visibility = GONE
        errorView?.textSize = 12f
        errorView?.gravity = Gravity.RIGHT
        // Only the exact string "pan" matches. A null or other format keeps the default input
        // type.
        if (format == "pan") {
            editText!!.inputType = InputType.TYPE_CLASS_PHONE
            editText!!.addTextChangedListener(this)
            editText!!.setTypeface(Font.OCRA.toTypeface(context))
            // The limit counts every character, separators included.
            editText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        }
        // This runs after the "pan" block, so password mode replaces the phone input type when
        // both are set.
        if (passwordMode) {
            editText?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        }
        // The edit text is added before the error view, so the error view follows it.
        addView(editText)
        addView(errorView)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZVInputEditText)
        // Any exception while reading is printed and ignored. The attributes are still recycled,
        // and the views are built with whatever was read.
        try {
            hint = attributes.getString(R.styleable.ZVInputEditText_android_hint)
            attributes.getResourceId(R.styleable.ZVInputEditText_zv_style, 0)
            format = attributes.getString(R.styleable.ZVInputEditText_zv_format)
            passwordMode = attributes.getBoolean(R.styleable.ZVInputEditText_zv_password,false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        attributes.recycle()

        initViews()

    }

    var onPanValidEventAction: (()-> Unit)? = null

    private var errorView: TextView? = null
    private var editText: TextInputEditText? = null
    private var hint: String? = null
    private  var passwordMode=false
    private var format: String? = null
    /**
     * The color is resolved from the platform red once, at construction.
     */
    private var errorColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_red_dark))
    private var defaultStrokeColor = 0

    private var onClickableFocusChangeListener: KeyboardFocusListener? = null


    fun getEdt() = editText

    fun getOnClickableFocusChangeListener() = onClickableFocusChangeListener



    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {


    }

    /**
     * Only format "pan" is changed, for example "12-34" becomes "1234". All other text is returned
     * as entered.
     */
    fun getText(): String {
        val text = editText?.text.toString()
        // card numbers are returned without separators
        if (this.format == "pan") {
            return text.replace("-", "");
        }
        return text;
    }


    fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        editText?.customSelectionActionModeCallback = actionModeCallback
    }

    /**
     * This replaces the layout's built-in error display with errorView and the color changes
     * below.
     */
    @SuppressLint("RestrictedApi")
    override fun setError(errorText: CharSequence?) {
        if (errorText == null) {
            // The fade-out runs only if the error view is showing.
            if (errorView?.visibility != GONE) {
                errorView?.fadeAnimation(fadeOut = true)
            }
            errorView?.visibility = GONE;
            // defaultHintTextColor belongs to the layout, and defaultStrokeColor was saved in the
            // constructor.
            hintTextColor = defaultHintTextColor;
            boxStrokeColor = defaultStrokeColor;
            return;
        }


        errorView?.fadeAnimation()
        errorView?.visibility = VISIBLE;
        errorView?.text = errorText;
        errorView?.setTextColor(errorColor);
        hintTextColor = errorColor
        // boxStrokeColor takes a plain color int, so the state list's default color is used.
        boxStrokeColor = errorColor.defaultColor
        // the error clears itself after two seconds, counted from the latest one
        removeCallbacks(clearError)
        postDelayed(clearError,2000)
    }

    // Assigning error goes back through setError with null.
    private val clearError = Runnable { error=null }




    /**
     * This turns the field into a tap target. Focus no longer opens the soft keyboard. The same
     * object then serves as selection action-mode callback, click listener and focus listener.
     * Focus is cleared so the new focus listener starts from an unfocused field. Passing null
     * removes all three.
     */
    fun setOnClickableFocusChangeListener(value: KeyboardFocusListener?) {
        editText?.showSoftInputOnFocus = false
        editText?.customSelectionActionModeCallback = value
        editText?.setOnClickListener(value)
        editText?.onFocusChangeListener = value
        editText?.clearFocus()
        onClickableFocusChangeListener = value
    }

    /**
     * On a "pan" field this also fires the TextWatcher callbacks, whose bodies are empty.
     */
    fun setText(text: String) {
        editText?.setText(text)
    }


}
