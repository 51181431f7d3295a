package com.zalrodor.toolbox

import android.webkit.WebViewClient

/** The client the SDK's web views load with. */
open class SmartWebviewClient : WebViewClient()
