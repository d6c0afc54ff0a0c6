/*
 * Shows a list of name strings in a RecyclerView, one TextView row each, and passes the clicked
 * row's text to the listener given at construction. Rows are inflated from one layout, the holder
 * keeps its TextView, and binding sets both the text and the click handler.
 */
package com.baidu.navisdk.ui.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baidu.navisdk.embed.R

class BNSetNameAdapter(val context: Context, val list: ArrayList<String>, val onClickListener: OnNameClickListener) : RecyclerView.Adapter<BNSetNameAdapter.TextViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        var item = list.get(position)
        holder.setName(item)
        // The handler reads the TextView at click time, so a recycled row reports the name it
        // shows now.
        holder.setClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.nsdk_set_name_item, parent, false)
        val textViewHolder = TextViewHolder(view)
        return textViewHolder
    }


    class TextViewHolder : RecyclerView.ViewHolder {

        val mName: TextView

        constructor(view: View) : super(view) {
            mName = view.findViewById(R.id.name_item)
        }

        fun setClickListener(listener: BNSetNameAdapter.OnNameClickListener){
            mName.setOnClickListener {
                listener.onNameClick(mName.text)
            }
        }

        fun setName(name: String) {
            this.mName.text = name
        }
    }

    interface OnNameClickListener {
        fun onNameClick(name: CharSequence)
    }
}
