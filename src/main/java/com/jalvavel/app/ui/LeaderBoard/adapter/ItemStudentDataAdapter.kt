/*
 * Renders leaderboard entries as rows showing full name, school, avatar and score. The owner
 * assigns studentData, which triggers a full redraw. Each bind then looks up the entry at the
 * holder's adapter position and fills that row's views from it.
 */
package com.jalvavel.app.ui.LeaderBoard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.response.LeaderBoardResponseItem
import com.jalvavel.app.databinding.ItemStudentDataBinding
import com.jalvavel.app.utils.extensions.loadCircular

class ItemStudentDataAdapter() :
    RecyclerView.Adapter<ItemStudentDataAdapter.ItemViewHolder>() {
     var studentData:ArrayList<LeaderBoardResponseItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ItemViewHolder(val binding: ItemStudentDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                }
            }
        fun bind(data: LeaderBoardResponseItem) = binding.run {
            // The name is joined with a space only when firstName exists: firstName "A" with
            // lastName "B" gives "A B", null firstName gives "B", and null lastName gives "A "
            // with the trailing space kept.
            val name = data.firstName?.let { "$it " } ?: ""
            textViewName.text = name.plus(data.lastName.orEmpty())
            textViewSchoolName.text = data.schoolName
            // A null or empty image path shows the bundled default picture instead of attempting a
            // remote load.
            if(data.profile_image.isNullOrEmpty()){
                imageViewProfile.setImageResource(R.drawable.img_default_user_picture)
            }else{
                imageViewProfile.loadCircular(data.profile_image)
            }
            textViewScore.text = data.individualscore.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemStudentDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = studentData[holder.adapterPosition]
        holder.bind(data)
    }

    override fun getItemCount(): Int = studentData.size
}
