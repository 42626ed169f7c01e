/*
 * Gives grid spans for the shape key list: items whose view type is in nonClickableViewTypes take
 * two spans, all others take one.
 */
package com.quavidor.fractaleye

import androidx.recyclerview.widget.GridLayoutManager
import eu.davidea.flexibleadapter.FlexibleAdapter

class ShapeFragmentSpanSizeLookup(
    val nonClickableViewTypes: List<Int>,
    val shapeKeyListAdapter: FlexibleAdapter<ShapeKeyListItem>
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * The view type is looked up on every call, so the result follows the adapter's current
     * contents.
     */
    override fun getSpanSize(position: Int) =
        if (nonClickableViewTypes.contains(shapeKeyListAdapter.getItemViewType(position)))
            2 else 1
}
