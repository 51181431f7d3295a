/*
 * Shows a list of User items as item_user rows in a RecyclerView, without click handling.
 * onCreateViewHolder inflates the data-binding layout, and onBindViewHolder hands the user at each
 * position to setData. setData sets the binding's user and loads the image field into the profile
 * photo view in code.
 */
package net.melvania.melvania.ui.forum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.User
import net.melvania.melvania.databinding.ItemUserBinding
import net.melvania.melvania.util.loadImage

class UsersAdapter(
    var data: List<User>
) :
    RecyclerView.Adapter<UsersAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemUserBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun setData(item: User) {
            b.user = item
            b.ivProfilePhoto.loadImage(item.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val b = DataBindingUtil.inflate<ItemUserBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user,
            parent,
            false
        )
        return MyViewHolder(b)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun getItemCount(): Int = data.size
}
