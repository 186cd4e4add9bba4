/*
 * Shows a list of subscription plans as cards, each with a name, a monthly price and its own
 * nested list of description lines. Assigning data replaces the list and redraws every row.
 * Pressing a card's button hands the full list and that row's position to the CallBack. Card
 * artwork is chosen by position: the first row, the second row, and all later rows each get their
 * own images.
 */
package com.jalvavel.app.ui.Subscription

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.response.PlanResponseItem
import com.jalvavel.app.databinding.PlanitemBinding

class PlanAdapter(val callBack: CallBack) :
    RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {
    /**
     * Only ever set to true in this class, on the first button press; nothing here resets it.
     */
    var isSelectedCallBack = false
    var data = arrayListOf<PlanResponseItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = PlanitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class PlanViewHolder(private val binding: PlanitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Uses adapterPosition at click time, so the callback receives the position the row
            // holds when tapped, not when it was bound.
            binding.buttonChoosePlan.setOnClickListener {
                isSelectedCallBack = true
                callBack.onPlanSelected(data, adapterPosition)
            }
        }

        fun bind(item: PlanResponseItem) {
            binding.buttonChoosePlan.text = "Purchase Plan"

            // A fresh description adapter and layout manager are created on every bind.
            val planDescriptionAdapter = PlanDescriptionAdapter()
            binding.planTextView.text = item.name
            // For example, a price of 199 is shown as "199 ₹/month".
            binding.priceTextView.text = "${item.price} ₹/month"
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.adapter = planDescriptionAdapter

            // The description is read through adapterPosition from data rather than from item.
            val myList = data[adapterPosition].description
            // Splits the description into one row per line; for example "Ads free\nHD" gives two
            // rows. A null description leaves the nested list empty.
            val list = myList?.split("\n")
            if (list != null) {
                planDescriptionAdapter.setData(list)
            }


            var imageDrawable = binding.root.context.resources
                .getDrawable(R.drawable.image_blue_bg, null)
            var batchImage = binding.root.context.resources.getDrawable(R.drawable.image3, null)

            var third = binding.root.context.resources.getDrawable(R.drawable.image2, null)

            var colorDrawable = ContextCompat.getColor(binding.root.context, R.color.lightGrey1)

            var second = ContextCompat.getColor(binding.root.context, R.color.lightGrey1)
            var third1 = ContextCompat.getColor(binding.root.context, R.color.lightGrey1)

            val resourceinfo =
                binding.root.context.resources.getDrawable(R.drawable.img_diamond, null)

            // Position 0 keeps the blue background and uses the premium badge. Position 1 uses
            // image3 with the diamond badge. Every later position uses image2 with the diamond
            // badge.
            when (adapterPosition) {
                0 -> {
                    binding.batchImageView.setImageDrawable(
                        binding.root.context.resources.getDrawable(
                            R.drawable.img_premium_quality,
                            null
                        )
                    )
                }

                1 -> {
                    imageDrawable = batchImage
                    colorDrawable = second
                    binding.batchImageView.setImageDrawable(resourceinfo)

                }

                else -> {
                    imageDrawable = third

                    binding.batchImageView.setImageDrawable(resourceinfo)
                    colorDrawable = third1

                }
            }
            binding.imageView.setImageDrawable(imageDrawable)
            Log.d("TAG", "bind: $colorDrawable")

            // Each branch assigns lightGrey1, so every card gets the same tint.
            binding.cardView.backgroundTintList = ColorStateList.valueOf(colorDrawable)


        }
    }

    interface CallBack {
        fun onPlanSelected(planData: ArrayList<PlanResponseItem>, position: Int)
    }

}
