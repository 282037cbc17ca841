/*
 * Robolectric tests of the comments screen. They cover nested replies, the sign-in gate on the
 * comment button, adding a comment and a reply, local and server-side rejections, and a comment
 * sheet that stays usable after recreation mid-request. The helpers share a pattern: open builds
 * the launch intent, and sheet waits for the CommentSheet's view. submit sends text, waits for the
 * sheet to close and the success toast, then pulls to refresh so the new comment is fetched.
 */
package com.brivera

import android.content.Intent
import android.view.View
import com.brivera.api.models.Comment
import com.brivera.databinding.CommentParentItemBinding
import com.brivera.databinding.CommentSheetBinding
import com.brivera.ui.auth.SignInSheet
import com.brivera.ui.comments.CommentSheet
import com.brivera.ui.comments.CommentsActivity
import com.calnolor.statelayout.State
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * Each test starts signed out, so the first tap on the comment button opens the sign-in sheet.
     */
    @Before
    fun signOut() = Firebase.auth.signOut()

    private fun open(postId: Int, commentsOpen: Boolean): ActivityController<CommentsActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java)
            .putExtra("POST_ID", postId).putExtra("POST_TITLE", "Post").putExtra("POST_COMMENTS_OPEN", commentsOpen)
        return launch(CommentsActivity::class.java, intent)
    }

    private fun CommentsActivity.comments(): List<Comment> = commentsPagingAdapter.snapshot().items

    private fun CommentsActivity.sheet(): CommentSheetBinding {
        // The sheet's view is waited for before binding, since it appears only after the fragment
        // is shown.
        waitUntil { supportFragmentManager.fragments.any { it is CommentSheet && it.view != null } }
        return CommentSheetBinding.bind(supportFragmentManager.fragments.filterIsInstance<CommentSheet>().single().requireView())
    }

    private fun CommentsActivity.submit(sheet: CommentSheetBinding, text: String) {
        sheet.fieldComment.editText!!.setText(text)
        sheet.btnSubmit.performClick()
        waitUntil { supportFragmentManager.fragments.none { it is CommentSheet } }
        assertEquals("Your comment was added.", ShadowToast.getTextOfLatestToast())
        binding.swipeRefresh.pull()
    }

    @Test
    fun commentsNestRepliesAndSignedInUserAddsCommentAndReply() {
        val activity = open(1, true).get()
        waitUntil { activity.binding.stateLayout.state == State.CONTENT && activity.binding.rvComments.childCount > 0 }
        val first = activity.comments()[0]
        assertEquals("Carla", first.name)
        // The first comment is not by the post's author but its one reply is, and its row hides
        // the author tag.
        assertEquals(false, first.isPostAuthor)
        assertEquals(listOf(true), first.children!!.map { it.isPostAuthor })
        val row = CommentParentItemBinding.bind(activity.binding.rvComments.getChildAt(0))
        assertEquals(View.GONE, row.commentBody.tvIsAuthor.visibility)
        assertEquals(1, row.rvChildren.adapter!!.itemCount)

        activity.binding.fabComment.performClick()
        // While signed out, the button opens SignInSheet instead of the comment sheet.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SignInSheet } }

        Firebase.auth.signInWithEmailAndPassword("eve@mail.example", "secret")
        activity.binding.fabComment.performClick()
        val sheet = activity.sheet()
        assertEquals("eve", sheet.tvName.text.toString())
        sheet.btnSubmit.performClick()
        // An empty field is refused with a toast and the sheet stays open, so the same sheet is
        // reused below.
        assertEquals(activity.getString(R.string.msg_comment_empty), ShadowToast.getTextOfLatestToast())
        val count = activity.comments().size
        activity.submit(sheet, "Nice article")
        waitUntil { activity.comments().size == count + 1 }
        // New top-level comments appear last.
        assertEquals("eve" to "Nice article", activity.comments().last().let { it.name to it.content })

        row.btnReply.performClick()
        activity.submit(activity.sheet(), "Agreed")
        // Replying from the first row adds a second child to that comment.
        waitUntil { activity.comments()[0].children!!.size == 2 }
        assertEquals("Agreed", activity.comments()[0].children!!.last().content)
    }

    @Test
    fun closedCommentsToastAndServerRefusalsReachTheSheet() {
        val closed = open(2, false).get()
        // With comments closed, the list ends in the empty state without a button, and the comment
        // button only shows a toast.
        waitUntil { closed.binding.stateLayout.state == State.EMPTY }
        assertTrue(buttonsShown(closed.binding.stateLayout).isEmpty())
        closed.binding.fabComment.performClick()
        assertEquals(closed.getString(R.string.msg_comments_closed), ShadowToast.getTextOfLatestToast())

        Firebase.auth.signInWithEmailAndPassword("eve@mail.example", "secret")
        // The same post is opened as if comments were open, so the sheet opens and the server's
        // refusal is what gets shown.
        val controller = open(2, true)
        val activity = controller.get()
        activity.binding.fabComment.performClick()
        val sheet = activity.sheet()
        // Whitespace alone counts as empty, while real text reaches the server, which refuses it.
        for ((text, message) in listOf("  " to "Your comment is empty.", "Hello" to "Comments are closed on this post.")) {
            sheet.fieldComment.editText!!.setText(text)
            sheet.btnSubmit.performClick()
            // Also waiting for the button to be enabled again makes sure the request has ended
            // before the next text is tried.
            waitUntil { ShadowToast.getTextOfLatestToast() == message && sheet.btnSubmit.isEnabled }
        }

        // A rotation while the token is requested leaves the recreated sheet usable.
        sheet.btnSubmit.performClick()
        controller.recreate()
        val restored = controller.get().sheet()
        assertTrue(restored.btnSubmit.isEnabled)
        // Clearing toasts stops the message left from the loop from satisfying the wait below.
        ShadowToast.reset()
        restored.fieldComment.editText!!.setText("Hello")
        restored.btnSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Comments are closed on this post." }
    }
}
