/*
 * Shows a bottom-sheet dialog for writing a comment on a post, or a reply when a parent id is
 * given. The ids travel in the fragment arguments set by newInstance and reach
 * CommentSheetViewModel through its factory. A submit first fetches a Firebase ID token, then
 * passes the token and the text to the view model, whose LiveData reports the server's answer. The
 * view model's submitting flag is the shared state that locks the button, shows progress and
 * blocks cancelling while a request runs.
 */
package com.brivera.ui.comments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calnolor.codekit.ktx.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.brivera.R
import com.brivera.api.Status
import com.brivera.data.WPApiRepository
import com.brivera.databinding.CommentSheetBinding
import com.brivera.loadImage
import com.brivera.utils.getGravatar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CommentSheet : Hilt_CommentSheet() {

    @Inject
    lateinit var apiRepo: WPApiRepository
    
    private lateinit var binding: CommentSheetBinding

    /**
     * Built lazily on first access, and the factory only runs when the fragment's store holds no
     * view model yet, so the ids are read once and a missing key falls back to 0.
     */
    private val commentSheetViewModel: CommentSheetViewModel by viewModels {
        CommentSheetViewModelFactory(
            apiRepo, requireArguments().getInt(POST_ID, 0), requireArguments().getInt(
                PARENT_ID, 0))
    }

    companion object {
        private const val POST_ID = "POST_ID"
        private const val PARENT_ID = "PARENT_ID"

        /**
         * parentId defaults to 0, which is sent unchanged as parent_id.
         */
        fun newInstance(postId: Int, parentId: Int = 0): CommentSheet {
            return CommentSheet().apply {
                arguments = bundleOf(
                    POST_ID to postId,
                    PARENT_ID to parentId
                )
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet view is only attached once the dialog shows, so the lookup waits for the show
        // listener; design_bottom_sheet is an id internal to the material library, hence the
        // RestrictedApi suppression.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Keep the sheet from being dragged away while open
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.isDraggable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commentSheetViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            user?.let {
                binding.ivAvatar.loadImage(getGravatar(it.email!!))
                binding.tvName.text = user.displayName
            }
        }

        // Because the flag lives in the view model, a rotation mid-request keeps the button
        // disabled and the sheet non-cancellable.
        commentSheetViewModel.submitting.observe(viewLifecycleOwner) {
            binding.btnSubmit.isEnabled = !it
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            isCancelable = !it
        }

        binding.btnSubmit.setOnClickListener {
            // This keeps the live Editable, and its toString runs only in the token callback, so
            // the text sent is whatever the field holds when the token arrives.
            val comment = binding.fieldComment.editText!!.text
            if (comment.isNullOrEmpty()) {
                toast(R.string.msg_comment_empty)
                return@setOnClickListener
            }

            // Set before the asynchronous token request, so a second tap finds the button already
            // disabled.
            commentSheetViewModel.submitting.value = true
            // Passing false lets Firebase return its cached token unless that token has expired,
            // instead of forcing a refresh each time.
            Firebase.auth.currentUser!!.getIdToken(false)
                .addOnCompleteListener { task ->
                    if (viewLifecycleOwnerLiveData.value == null) {
                        // The view went away while the token was requested (a rotation, say), so
                        // nothing is submitted and the recreated sheet is usable again.
                        commentSheetViewModel.submitting.value = false
                    } else if (task.isSuccessful) {
                        submit(task.result!!.token!!, comment.toString())
                    } else {
                        Timber.e(task.exception)
                        toast(R.string.msg_failed_to_authenticate)
                        commentSheetViewModel.submitting.value = false
                    }
                }
        }

    }

    private fun submit(idToken: String, comment: String) {
        commentSheetViewModel.submit(idToken, comment).observe(viewLifecycleOwner) {
            // Cleared on any result, so an error leaves the sheet open with the text still in
            // place for another try; only success dismisses it.
            commentSheetViewModel.submitting.value = false
            if (it.status == Status.SUCCESS) {
                it.data!!.let {
                    toast(it.message)
                    dismiss()
                }
            } else if(it.status == Status.ERROR) {
                it.apiError!!.let {
                    toast(it.message)
                }
            }
        }
    }

}
