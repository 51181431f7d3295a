package com.zalrodor.provider.core.bases.viewModel

import androidx.lifecycle.ViewModel

/** Base of the SDK's view models. */
open class BaseViewModel : ViewModel()
