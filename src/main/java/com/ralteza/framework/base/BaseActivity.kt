/*
 * Ties a view binding and a view model to the activity lifecycle. onCreate creates the loading
 * dialog, calls setupActivity, inflates and sets the content view, and then calls setupView. From
 * onStart until onStop, the activity collects uiState and passes each state to handleState.
 */
package com.ralteza.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralteza.framework.tools.LoadingDialog
import com.ralteza.framework.tools.unsafeLazy
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding, VM : MvvmViewModel<VS>, VS : ViewState>(

) : BaseTVActivity<VB, VM, VS>() {
    protected lateinit var loadingDialog: LoadingDialog
    private var viewBinding: VB? = null
    private var stateJob: Job? = null

    /**
     * Throws IllegalStateException if read before onCreate assigns it, so setupActivity must not
     * use the binding.
     */
    protected val binding: VB
        get() = viewBinding ?: error("ViewBinding is not initialized")

    val viewModel by unsafeLazy { setupViewModel() }

    protected abstract fun createViewBinding(inflater: LayoutInflater): VB

    protected abstract fun handleState(state: VS)

    protected abstract fun setupViewModel(): VM

    protected abstract fun setupView()

    open fun setupActivity() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)
        setupActivity()
        viewBinding = createViewBinding(LayoutInflater.from(this)).also { setContentView(it.root) }
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Cancels any leftover collector so that only one job feeds handleState.
        stateJob?.cancel()
        stateJob = lifecycleScope.launch {
            viewModel.uiState.collect {
                handleState(it)
            }
        }
    }

    /**
     * Cancels collection before super.onStop, and clearing the field leaves no stale job for the
     * next onStart.
     */
    override fun onStop() {
        stateJob?.cancel()
        stateJob = null
        super.onStop()
    }

    /**
     * Returns the view model cast to T only when it is an instance of kClass and returns null
     * otherwise, so the unchecked cast cannot fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> castViewModel(kClass: KClass<T>): T? {
        return if (kClass.isInstance(viewModel)) {
            viewModel as T
        } else null
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun <reified T : Any> castViewModel(): T? = castViewModel(T::class)

    private fun handleLoading(loading: Boolean) {
        if (loading) loadingDialog.showDialog("Please wait", true, false)
        else loadingDialog.hideDialog()
    }
}
