/*
 * Presents a fixed list of four problem categories and hands the tapped one back to the caller
 * through AttributeInterface, then leaves via mActivity.removeContent. The list is built in
 * onActivityCreated and shown through AttributeAdapter, while the click listener set in
 * onCreateView indexes into that same list, so row positions match list order. The back button
 * leaves without calling back.
 */
package com.evdafen.wowo.fragment.woyouhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.adapter.AttributeAdapter;
import com.evdafen.wowo.entity.Attribute;
import com.evdafen.wowo.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseAttributeFragment extends BaseFragment{
    private ListView mGradeListView;
    private AttributeAdapter mAttributeAdapter;
    private ImageButton mBackBtn;
    
    private List<Attribute> mAttributes;
    /**
     * Null when the no-argument constructor is used; a tap then just closes the screen without
     * reporting a choice.
     */
    private AttributeInterface attributeInterface;
    
    public ChooseAttributeFragment(){
        
    }

    public ChooseAttributeFragment(AttributeInterface attributeInterface){
        this.attributeInterface = attributeInterface;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_attribute, null);
        mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
        mGradeListView = (ListView) view.findViewById(R.id.lv_grade);
        
        mGradeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                if(attributeInterface != null){
                    // The row position indexes mAttributes directly, so position 0 returns the
                    // attribute with id 1 and the car-problem name.
                    attributeInterface.onAttributeCallBack(mAttributes.get(position));
                }
                mActivity.removeContent();
            }
        });
        mBackBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
        // The list is rebuilt each time onActivityCreated runs, with ids 1 to 4 in display order
        // and names from string resources.
        mAttributes = new ArrayList<Attribute>();
        mAttributes.add(new Attribute(1, getString(R.string.car_problem)));
        mAttributes.add(new Attribute(2, getString(R.string.person_problem)));
        mAttributes.add(new Attribute(3, getString(R.string.safe_problem)));
        mAttributes.add(new Attribute(4, getString(R.string.other_problem)));
        
        // The adapter is created only once and keeps the first list it was given; later runs
        // reattach that adapter to the newly inflated ListView.
        if (mAttributeAdapter == null) {
            mAttributeAdapter = new AttributeAdapter(mActivity, mAttributes);
        }
        mGradeListView.setAdapter(mAttributeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.btn_back:
            mActivity.removeContent();
            break;
        default:
            break;
        }
    }

    /**
     * Callers implement this to receive the chosen Attribute, which is delivered just before the
     * fragment is removed.
     */
    public interface AttributeInterface{
        public void onAttributeCallBack(Attribute attribute);
    }
}
