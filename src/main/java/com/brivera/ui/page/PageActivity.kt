/*
 * Shows one page's HTML in a WebView, titled from the launching intent. PageViewModel loads the
 * page by id. The activity observes its LiveData and switches the state layout between loading,
 * error and content, loading the HTML into the WebView on success. Swipe-to-refresh and the state
 * layout's button both call fetchPage again. While the WebView is full screen, back first leaves
 * full screen.
 */
package com.brivera.ui.page

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.calnolor.codekit.ktx.launchActivity
import com.brivera.api.Status
import com.brivera.api.models.DrawerPage
import com.brivera.data.WPApiRepository
import com.brivera.databinding.PageActivityBinding
import com.brivera.showError
import com.brivera.ui.base.web.CustomWebChromeClient
import com.brivera.ui.base.web.CustomWebViewClient
import com.brivera.utils.setUpWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PageActivity : Hilt_PageActivity() {

    companion object {

        const val EXTRA_PAGE_ID = "PAGE_ID"
        const val EXTRA_PAGE_TITLE = "PAGE_TITLE"

        /**
         * Starts this activity with the drawer page's id and title as extras and returns nothing
         * to the caller.
         */
        fun newInstance(context: Context, drawerPage: DrawerPage) {
            context.launchActivity(PageActivity::class.java) {
                putExtra(EXTRA_PAGE_ID, drawerPage.id)
                putExtra(EXTRA_PAGE_TITLE, drawerPage.title)
            }
        }
    }

    @Inject
    lateinit var wpApiRepository: WPApiRepository

    private val customWebChromeClient = CustomWebChromeClient(this)

    /**
     * The factory reads the page id from the intent on first access of viewModel, and a missing
     * extra gives -1.
     */
    val viewModel: PageViewModel by viewModels {
        PageViewModelFactory(intent.getIntExtra(EXTRA_PAGE_ID, -1), wpApiRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val binding = PageActivityBinding.inflate(layoutInflater)
        setViewBinding(binding)

        setToolbar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no title extra, the activity keeps its default title.
        intent.getStringExtra(EXTRA_PAGE_TITLE)?.let { title = it }

        binding.webContent.apply {
            setUpWebView(this)
            webViewClient = CustomWebViewClient()
            webChromeClient = customWebChromeClient
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchPage()
        }

        binding.stateLayout.onButtonClick {
            viewModel.fetchPage()
        }

        viewModel.page.observe(this) {

            // This is cleared on every status, LOADING included, so after a swipe the state
            // layout's loading view takes over from the refresh spinner.
            binding.swipeRefresh.isRefreshing = false

            when (it.status) {
                Status.LOADING -> binding.stateLayout.showLoading()
                Status.ERROR -> binding.stateLayout.showError(it.apiError!!)
                Status.SUCCESS -> {
                    binding.stateLayout.showContent()

                    // The fixed base URL lets relative links in the page's HTML resolve, and no
                    // history URL is set.
                    binding.webContent.loadDataWithBaseURL(
                        "https://app.example/demo/",
                        it.data!!.content,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }

        }
    }

    override fun onBackPressed() {
        if (customWebChromeClient.isFullScreen) {
            customWebChromeClient.exitFullScreen()
        } else {
            super.onBackPressed()
        }
    }
}
