/*
 * Lists the posts of one category. start passes the category's ID and name as extras. onCreate
 * uses the name as the title and the ID for the PostsFragment in the container, then loads the ad.
 */
package com.brivera.ui.category

import android.content.Context
import android.os.Bundle
import com.calnolor.codekit.ktx.launchActivity
import com.brivera.api.models.Category
import com.brivera.databinding.CategoryActivityBinding
import com.brivera.load
import com.brivera.ui.base.posts.PostsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity() {

    companion object {
        private const val EXTRA_CATEGORY_ID = "CATEGORY_ID"
        private const val EXTRA_CATEGORY_NAME = "CATEGORY_NAME"

        fun start(context: Context, category: Category) {
            context.launchActivity<CategoryActivity> {
                putExtra(EXTRA_CATEGORY_ID, category.id)
                putExtra(EXTRA_CATEGORY_NAME, category.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding(CategoryActivityBinding.inflate(layoutInflater))
        setToolbar(binding.toolbar)
        title = intent.getStringExtra(EXTRA_CATEGORY_NAME)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, PostsFragment.newInstance(categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)))
                .commit()
        }
        binding.adView.load()
    }
}
