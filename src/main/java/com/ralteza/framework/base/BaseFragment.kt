/*
 * Connects a fragment's view to the state stream of an MvvmViewModel. onCreateView builds the
 * binding through the subclass; onViewCreated fetches the view model, creates the loading dialog
 * and then calls setupView, so setupView can already use viewModelFragment. From onStart to
 * onStop, one coroutine in the view's lifecycle scope collects uiState and passes each value to
 * handleState. binding is valid only from onCreateView until onDestroyView. setArguments keeps the
 * original bundle nested under BUNDLE_ARGS so MvvmViewModel.arguments can read it.
 */
package com.ralteza.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.extensions.setPaddingBot
import com.ralteza.framework.tools.LoadingDialog
import com.ralteza.framework.tools.unsafeLazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class BaseFragment<VB : ViewBinding, VM : MvvmViewModel<VS>, VS : ViewState> :
    Fragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy; binding throws outside that window.
     */
    private var viewBinding: VB? = null
    /**
     * Holds the single state collector so onStop can cancel it.
     */
    private var stateJob: Job? = null
    private lateinit var loadingDialog: LoadingDialog
    val binding: VB
        get() = viewBinding ?: error("ViewBinding is not initialized")

    lateinit var viewModelFragment: VM

    protected abstract fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VB

    protected abstract fun setupView()
    protected abstract fun handleState(state: VS)
    protected abstract fun getViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createViewBinding(inflater, container)
        return viewBinding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModelFragment = getViewModel()
        // If the fragment has no activity, the method returns here: viewModelFragment is set, but
        // the dialog stays uninitialized and setupView is skipped.
        loadingDialog = LoadingDialog(activity ?: return)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Cancel any earlier collector so that two jobs never call handleState at once.
        stateJob?.cancel()
        stateJob = viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow gives its current value first, so handleState runs again with the latest
            // state on every start.
            viewModelFragment.uiState.collect {
                handleState(it)
            }
        }
    }

    override fun onStop() {
        stateJob?.cancel()
        stateJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun setArguments(args: Bundle?) {
        if (args != null) {
            // Keep a nested copy so the view model can read it from its SavedStateHandle
            val bundle1 = Bundle(args)
            bundle1.putBundle(BUNDLE_ARGS, args)

            super.setArguments(bundle1)
        } else {
            super.setArguments(null)
        }
    }

    /**
     * The unchecked cast is reached only after isInstance succeeds; any other type yields null.
     */
    fun <T : Any> castViewModel(kClass: KClass<T>): T? =
        if (kClass.isInstance(viewModelFragment)) {
            viewModelFragment as T
        } else {
            null
        }

    inline fun <reified T : Any> castViewModel(): T? = castViewModel(T::class)

    /**
     * Resolved on first access: the parent fragment's view model is tried first. If there is no
     * parent, it is not a BaseFragment or the cast fails, the activity's view model is tried next.
     */
    protected inline fun <reified T : Any> castSharedViewModel(): Lazy<T?> = unsafeLazy {
        parentFragment?.let {
            (it as? BaseFragment<*, *, *>)?.castViewModel<T>()
        } ?: (activity as? BaseActivity<*, *, *>)?.castViewModel<T>()
    }

    /**
     * Pads each non-null group right away if the view is laid out with no layout pending;
     * otherwise waits for the next layout. Does nothing when the fragment has no view, and the
     * default value calls requireContext.
     */
    protected fun setupPaddingBot(
        rvList: List<ViewGroup?>,
        paddingBot: Int = R.dimen.large_56.getDimen(requireContext())
    ) {
        view?.run {
            if (isLaidOut && !isLayoutRequested) {
                rvList.forEach {
                    it?.setPaddingBot(paddingBot)
                }
            } else {
                doOnLayout {
                    rvList.forEach {
                        it?.setPaddingBot(paddingBot)
                    }
                }
            }
        }
    }

    protected fun setupPaddingBot(
        viewGroup: ViewGroup?,
        paddingBot: Int = R.dimen.large_56.getDimen(requireContext())
    ) {
        view?.run {
            if (isLaidOut && !isLayoutRequested) {
                viewGroup?.setPaddingBot(paddingBot)
            } else {
                doOnLayout {
                    viewGroup?.setPaddingBot(paddingBot)
                }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.showDialog(
                "Please wait",
                true,
                false
            )
        } else {
            loadingDialog.hideDialog()
        }
    }

    companion object {
        const val BUNDLE_ARGS = "bundleArgs"
    }

}
