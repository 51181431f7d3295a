/*
 * Renders comments as display-only data-bound rows, with no click handling. Each bind sets the
 * comment on the binding and loads its profile image. A nested response block, with its own
 * profile image, appears only when the comment has a response.
 */
package net.melvania.melvania.ui.nav.podcasts.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.databinding.ItemCommentBlogBinding
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.show

class CommentsAdapter(
    var data: List<Comment>
) : RecyclerView.Adapter<CommentsAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemCommentBlogBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun setData(item: Comment) {
            b.comment = item
            b.ivProfile.loadImage(item.profile)

            // Rows are recycled, so the block has to be hidden explicitly here; otherwise a row
            // that last showed a comment with a response would keep showing that response for a
            // comment without one.
            if (item.response == null) b.clResponse.hide()
            else {
                b.clResponse.show()
                // This branch runs only when response is non-null, so its profile image is loaded
                // only for comments that actually have a response.
                b.ivProfileAdmin.loadImage(item.response.profile)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_comment_blog, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun getItemCount(): Int = data.size
}
