/*
 * Feeds a two-level expandable list in which each ForumCategory in the given list is a group and
 * each entry of its forums list is a child row. Group rows show the category with its forum count
 * and an arrow that flips on tap, while child rows pass taps on to the CategoryClickListener.
 * Stable ids come from the category and forum ids. Whether a group may expand or collapse depends
 * on its row being enabled and clickable.
 */
package net.melvania.melvania.ui.forum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import net.melvania.melvania.R
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.databinding.ItemCategoryChildBinding
import net.melvania.melvania.databinding.ItemCategoryHeaderBinding
import net.melvania.melvania.util.interfaces.CategoryClickListener
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show

class CategoryAdapter(
    private val list: List<ForumCategory>,
    val listener: CategoryClickListener
): AbstractExpandableItemAdapter<
        CategoryAdapter.MyGroupViewHolder,
        CategoryAdapter.MyChildViewHolder
        >() {

    // Taken from the parent each time a holder is created and read only right after that, to get
    // an inflater.
    private lateinit var context: Context

    init {
        // With stable ids the list tells rows apart by getGroupId and getChildId, so those ids
        // should stay fixed for the same category or forum.
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A category with an empty forums list yields a group with no child rows.
        return list[groupPosition].forums.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].id.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return list[groupPosition].forums[childPosition].id.toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemCategoryHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.item_category_header,
            parent,
            false
        )
        return MyGroupViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemCategoryChildBinding>(
            LayoutInflater.from(context),
            R.layout.item_category_child,
            parent,
            false
        )
        return MyChildViewHolder(binding)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        holder.setData(list[groupPosition])
    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        holder.setData(list[groupPosition].forums[childPosition], listener)
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // setData always marks the root clickable, so a bound group toggles unless its row is
        // disabled.
        return holder.itemView.isEnabled && holder.itemView.isClickable
    }

    abstract class MyBaseViewHolder(v: View): AbstractExpandableItemViewHolder(v)

    class MyGroupViewHolder(private val binding: ItemCategoryHeaderBinding): MyBaseViewHolder(binding.root) {

        fun setData(item: ForumCategory) {
            binding.model = item
            // The badge is the number of child forums, so a category with three forums shows 3.
            binding.tvCount.text = "${item.forums.size}"
            binding.root.isClickable = true

            // The category's status chooses between the show and invisible helpers for the whole
            // header row.
            if (item.status)
                binding.root.show()
            else
                binding.root.invisible()

            // Flip the expand/collapse arrow on each tap
            binding.root.setOnClickListener {
                // Rotation accumulates, going 0, then 180, then 360, so each tap turns the arrow
                // by a half turn. The value is not reset when the holder is bound to another
                // group.
                binding.ivState.rotation += 180f
            }
        }
    }

    class MyChildViewHolder(private val binding: ItemCategoryChildBinding): MyBaseViewHolder(binding.root) {

        fun setData(
            item: ForumCategory.CategoryForm,
            listener: CategoryClickListener
        ) {
            binding.model = item
            binding.root.setOnClickListener {
                listener.onCategoryClick(item)
            }
        }
    }
}
