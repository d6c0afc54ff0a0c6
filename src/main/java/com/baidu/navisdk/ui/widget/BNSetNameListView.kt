/*
 * Combines a name text field with a horizontal list of suggested names. Tapping a suggestion
 * copies it into the field and then calls the caller's callback. Input passes through
 * InputCharFilter, and a watcher cuts anything beyond four characters and keeps the cursor at the
 * end. setData supplies the list's adapter.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.widget.adapter.BNSetNameAdapter
import com.baidu.navisdk.util.common.InputCharFilter

class BNSetNameListView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val mLayout = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_name_set_list, this)
    val mNameListView: RecyclerView = mLayout.findViewById(R.id.name_list)
    val mInputView: EditText = mLayout.findViewById(R.id.name_input)
    val inputView: EditText
        get() = mInputView

    fun getName() = inputView.text.toString()

    init {
        inputView.filters = arrayOf(
                InputCharFilter.getFilter()
        )
        // onTextChanged sets this before afterTextChanged runs, so it holds the new length. Typing
        // a fifth character gives 5, and delete(4, 5) leaves four. The delete fires the watcher
        // again with 4, so it stops there.
        var mCount = 0
        inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mCount > 4) {
                    s!!.delete(4, mCount)
                }
                //设置光标到文字末尾
                if (s!!.isNotEmpty()) {
                    inputView.setSelection(s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mCount = s!!.length
            }

        })

        mNameListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    }

    interface LabelClickCallback {
        fun onClick()
    }

    fun setData(data: ArrayList<String>, mCallback: LabelClickCallback) {
        val adapter = BNSetNameAdapter(context, data, object : BNSetNameAdapter.OnNameClickListener {
            override fun onNameClick(name: CharSequence) {
                // setText goes through the watcher, so a suggestion longer than four characters is
                // trimmed as well.
                inputView.setText(name)
                mCallback.onClick()

            }

        })
        mNameListView.adapter = adapter
    }

}
