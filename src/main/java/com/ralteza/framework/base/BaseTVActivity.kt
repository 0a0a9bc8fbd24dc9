package com.ralteza.framework.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Inject

/**
 * The injected part of BaseActivity, which extends it; the TV activities are injected through
 * BaseTVActivity_MembersInjector.
 */
abstract class BaseTVActivity<VB : ViewBinding, VM : MvvmViewModel<VS>, VS : ViewState> : AppCompatActivity() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
}
