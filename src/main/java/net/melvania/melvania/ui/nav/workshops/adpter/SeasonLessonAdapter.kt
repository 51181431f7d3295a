/*
 * Lists a season's lessons in item_season_child rows with type, download and attachment controls.
 * Each bind sets the title and duration and picks a video or audio icon from the lesson URL. It
 * then sets the download area from whether DownloadService.urls contains that URL and from the
 * lesson's isDownloaded flag. Row taps and download taps go to the LessonWorkshopClickListener,
 * while the attachment button downloads through the activity given to the constructor.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.databinding.ItemSeasonChildBinding
import net.melvania.melvania.util.DownloadService
import net.melvania.melvania.util.Utils
import net.melvania.melvania.util.Utils.isVideo
import net.melvania.melvania.util.Utils.downloadPublicFile
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.LessonWorkshopClickListener

class SeasonLessonAdapter(
    val activity: Activity,
    var data: List<Product.Lesson>,
    var season: Product.Season,
    val listener: LessonWorkshopClickListener
) : RecyclerView.Adapter<SeasonLessonAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemSeasonChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Product.Lesson,position:Int) {
            binding.tvTitle.text = item.title
            binding.tvData.text = item.duration
            binding.ivType.show()
            if (item.url.isVideo()) binding.ivType.setImageResource(R.drawable.ic_video)
            else binding.ivType.setImageResource(R.drawable.ic_audio)
            binding.root.setOnClickListener {
                // Passes the position from bind time, and the adapter's season as it is at the
                // moment of the tap, since season is read from the adapter when the click runs.
                listener.itemClicked(item, position, season)
            }
            // A lesson whose URL is listed in DownloadService.urls shows progress instead of the
            // download button, whatever its isDownloaded flag says. The download icon is made
            // invisible rather than hidden in that case.
            if (DownloadService.urls.contains(item.url)) {
                binding.pb.show()
                binding.ivDownload.invisible()
            } else {
                binding.pb.hide()
                if (item.isDownloaded) binding.ivDownload.hide()
                else binding.ivDownload.show()
            }
            if (item.attachment == null) binding.ivAttachment.hide() else binding.ivAttachment.show()
            binding.ivAttachment.setOnClickListener {
                // The attachment button is shown only when attachment is non-null, and the
                // non-null assertion relies on that.
                activity.downloadPublicFile(item.attachment!!)
            }
            binding.ivDownload.setOnClickListener {
                listener.downloadClicked(item)
            }
        }
    }

    /**
     * Assigned from the parent in onCreateViewHolder, so reading it before the first row is
     * created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding: ItemSeasonChildBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.item_season_child, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.setData(data[position], position)

    override fun getItemCount(): Int = data.size
}
