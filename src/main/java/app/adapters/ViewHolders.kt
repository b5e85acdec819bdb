/*
 * RecyclerView view holders that keep each row's binding, so adapters can reach that row's views
 * through it.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.bindings.HouseRowBinding
import app.translation.BillRowBinding

class HouseViewHolder(val binding: HouseRowBinding) : RecyclerView.ViewHolder(binding.root)

class BillViewHolder(val binding: BillRowBinding) : RecyclerView.ViewHolder(binding.root)
