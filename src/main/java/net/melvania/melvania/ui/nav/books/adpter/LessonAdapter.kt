/*
 * Shows Lesson rows from item_season, and each row shows one of three states. A locked list shows
 * the lock icon. A lesson whose url is listed in DownloadService.urls shows a progress bar. Any
 * other lesson shows the download icon unless it is already downloaded. isLocked is fixed when the
 * adapter is built, so unlocking needs a new adapter. Row taps reach itemClicked with the bound
 * position, and download-icon taps reach downloadClicked.
 */
package net.melvania.melvania.ui.nav.books.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product.Lesson
import net.melvania.melvania.databinding.ItemSeasonBinding
import net.melvania.melvania.util.DownloadService
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.LessonClickListener

class LessonAdapter(
    var data: List<Lesson>,
    val isLocked: Boolean,
    val listener: LessonClickListener
) : RecyclerView.Adapter<LessonAdapter.MyViewHolder>() {


    inner class MyViewHolder(private val binding: ItemSeasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Lesson, position: Int) {
            binding.model = item
            // When isLocked is true, every row gets the lock, and the download icon and progress
            // bar are hidden, whatever the lesson's download state is.
            if (isLocked) {
                binding.ivLock.show()
                binding.ivDownload.hide()
                binding.pb.hide()
            } else {
                binding.ivLock.invisible()

                // This check comes before isDownloaded, so a listed url shows the progress bar
                // even if the lesson is marked downloaded.
                if (DownloadService.urls.contains(item.url)) {
                    binding.pb.show()
                    binding.ivDownload.hide()
                } else {
                    binding.pb.hide()
                    if (item.isDownloaded) {
                        binding.ivDownload.hide()
                    } else {
                        binding.ivDownload.show()
                    }
                }
            }
            setClicks(item, position)
        }

        private fun setClicks(item: Lesson, position: Int) {
            binding.root.setOnClickListener {
                // Locked rows still get a listener, but it ignores taps.
                if (!isLocked)
                    listener.itemClicked(item, position)
            }

            // This handler does not check isLocked. It relies on the icon being hidden for locked
            // lists.
            binding.ivDownload.setOnClickListener {
                listener.downloadClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_season, parent, false
        )
        return MyViewHolder(binding as ItemSeasonBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The position is captured at bind time and is passed back on tap.
        holder.setData(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
