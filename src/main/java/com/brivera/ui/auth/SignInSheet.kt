/*
 * A bottom sheet that signs the user in to Firebase with an email and password. The click
 * validates input, disables the button while the request is pending, then reports the outcome in a
 * toast. On success it also closes the sheet.
 */
package com.brivera.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnolor.codekit.ktx.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.brivera.R
import com.brivera.databinding.SignInSheetBinding

class SignInSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SignInSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignInSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSignIn.setOnClickListener {
            // Only the email is trimmed; the password is taken as typed, spaces included.
            val email = binding.fieldEmail.editText!!.text.toString().trim()
            val password = binding.fieldPassword.editText!!.text.toString()
            if (email.isEmpty() || password.isEmpty()) {
                toast(R.string.msg_fill_all_fields)
                return@setOnClickListener
            }
            // Disabled so repeated taps cannot start parallel sign-ins; it is enabled again when
            // the task completes.
            binding.btnSignIn.isEnabled = false
            // The listener can fire after the sheet has closed, so it checks isAdded before
            // touching views or the context.
            Firebase.auth.signInWithEmailAndPassword(email, password).addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                binding.btnSignIn.isEnabled = true
                if (task.isSuccessful) {
                    toast(R.string.msg_signed_in)
                    dismiss()
                } else {
                    // Shows the exception's own message, or a fixed string when there is none.
                    toast(task.exception?.message ?: getString(R.string.msg_failed_to_authenticate))
                }
            }
        }
    }
}
