/*
 * Base for fragments whose view comes from a binding made by the subclass's onCreateBinding. The
 * binding is kept in a nullable field behind a non-null accessor.
 */
package com.brivera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * binding is valid from onCreateView to onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * The accessor throws rather than returning null, so callbacks that outlive the view must not
     * read it.
     */
    val binding: VB get() = _binding!!

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view tree be released while the fragment itself lives
        // on, e.g. on the back stack.
        _binding = null
    }
}
