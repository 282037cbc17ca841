/*
 * Turns a list of Widget items into rows, with a separate view holder layout for each widget type
 * string. getItemViewType maps each item's type to an integer code, and RecyclerView passes that
 * code to onCreateViewHolder, which inflates the matching binding. onBindViewHolder then hands the
 * item to that holder's bind. List updates go through the base list adapter with the Widget diff
 * callback, so only changed rows are rebound.
 */
package com.brivera.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetCategoriesOneBinding
import com.brivera.databinding.WidgetCategoriesTwoBinding
import com.brivera.databinding.WidgetHtmlBinding
import com.brivera.databinding.WidgetPostsOneBinding
import com.brivera.databinding.WidgetPostsThreeBinding
import com.brivera.databinding.WidgetPostsTwoBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter
import com.brivera.ui.base.recyclerview.BaseViewHolder
import com.brivera.ui.main.home.widgets.WidgetCategoriesOneViewHolder
import com.brivera.ui.main.home.widgets.WidgetCategoriesTwoViewHolder
import com.brivera.ui.main.home.widgets.WidgetHtmlViewHolder
import com.brivera.ui.main.home.widgets.WidgetPostsOneViewHolder
import com.brivera.ui.main.home.widgets.WidgetPostsThreeViewHolder
import com.brivera.ui.main.home.widgets.WidgetPostsTwoViewHolder

/**
 * Widget.DIFF_CALLBACK decides which items are the same and which are unchanged when submitList
 * replaces the list.
 */
class WidgetsAdapter: BaseListAdapter<Widget, BaseViewHolder<Widget>>(Widget.DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Widget> {
        // viewType is whatever getItemViewType returned, so each branch matches one of its codes.
        // For example, a type of "post_2" gives code 22, and a WidgetPostsTwoViewHolder is built.
        if(viewType == CATEGORY_1){
            return WidgetCategoriesOneViewHolder(
                WidgetCategoriesOneBinding.inflate(inflater, parent, false)
            )
        }else if(viewType == CATEGORY_2){
            return WidgetCategoriesTwoViewHolder(
                WidgetCategoriesTwoBinding.inflate(inflater, parent, false)
            )
        }else if(viewType == HTML){
            return WidgetHtmlViewHolder(
                WidgetHtmlBinding.inflate(inflater, parent, false)
            )
        }else if(viewType == POST_1){
            return WidgetPostsOneViewHolder(
                WidgetPostsOneBinding.inflate(inflater, parent, false)
            )
        }else if(viewType == POST_2){
            return WidgetPostsTwoViewHolder(
                WidgetPostsTwoBinding.inflate(inflater, parent, false)
            )
        }else if(viewType == POST_3){
            return WidgetPostsThreeViewHolder(
               WidgetPostsThreeBinding.inflate(inflater, parent, false)
            )
        }else{
            // Reached for the -1 code given to unmapped type strings, so such items must be
            // removed before submitList.
            throw Exception("Unknown Widget type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive on the raw type string.
        return when(getItem(position).type){
            "post_1" -> POST_1
            "post_2" -> POST_2
            "post_3" -> POST_3
            "category_1" -> CATEGORY_1
            "category_2" -> CATEGORY_2
            "html" -> HTML
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Widget>, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * These values only need to be distinct from each other and from -1, because
         * getItemViewType and onCreateViewHolder share them.
         */
        internal const val POST_1 = 21
        internal const val POST_2 = 22
        internal const val POST_3 = 23

        internal const val CATEGORY_1 = 11
        internal const val CATEGORY_2 = 12

        internal const val HTML = 30
    }

}
