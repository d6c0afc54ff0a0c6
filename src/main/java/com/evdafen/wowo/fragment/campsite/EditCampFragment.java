/*
 * Edits an existing campsite record that arrives as JSON in the fragment arguments.
 * onActivityCreated parses that JSON to fill the form and to seed ten 0/1 facility flags, which
 * afterwards change only through the grid adapter's check callback. The category is shown but
 * locked, and only category 0 shows the facility grid. The address button starts a search whose
 * result replaces address, city and coordinates. The next button validates the form in
 * updateCampsite and posts it; on success, or on back, the fragment asks the host activity to
 * remove it.
 */
package com.evdafen.wowo.fragment.campsite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.SearchAddressActivity;
import com.evdafen.wowo.adapter.PostBtnAdapter;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.entity.response.CampsiteDetailResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint check is suppressed because of the one-argument constructor; that constructor also
 * copies the record into the arguments, so a fragment rebuilt through the no-argument constructor
 * can still read it.
 */
@SuppressLint("ValidFragment")
public class EditCampFragment extends BaseFragment{
	
	/**
	 * Matched in onActivityResult to recognise the address search result.
	 */
	private static final int SEARCH_ADDRESS_REQUEST_CODE = 0;
	/**
	 * Set by the constructor, then replaced in onActivityCreated by the copy parsed from the
	 * arguments; the id and the category sent on save come from this object.
	 */
	private CampsiteDetailResponse response;
	
	private ImageButton mBackButton;
	private ImageButton mNextButton;
	private TextView mUsernameText;
	private EditText mCampNameText;
	private EditText mCampDescriptionText;
	private RadioGroup  mTypeRadioGroup;
	private RadioButton mWowoButton;
	private RadioButton mAttractionButton;
	private RadioButton mFoodButton;
	private RadioButton mEnterainmentButton ;
	private NoScrollGridView mPostBtnGrid;
	private TextView mAddressText;
	private Button mSearchAddressButton;
	private TextView mKCodeText;
	
	/**
	 * Current location, seeded from the record in onActivityCreated and overwritten by a
	 * successful address search; latitude and longitude are sent on every save, even when null.
	 */
	private String longitude;
	private String latitude;
	private String address;
	private String city;
	/**
	 * Facility flags, seeded by parseInt from the record; a grid toggle sets them to 0 or 1. They
	 * are counted and sent only when the category is 0.
	 */
	private int isCanPark;
	private int isCanTrailer;
	private int isHasToilet;
	private int isHasWater;
	private int isHasElectric;
	private int isCanCooking;
	private int isHasMarkets;
	private int isCanFishing;
	private int isCanSwiming;
	private int isCanTent;

	public EditCampFragment() {

	}
	
	public EditCampFragment(CampsiteDetailResponse campsite) {
		this.response=campsite;
		Bundle args = new Bundle();
		args.putString("campsite", new Gson().toJson(campsite));
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.edit_camp, null);
		
		mBackButton=(ImageButton) view.findViewById(R.id.btn_back);
		mNextButton=(ImageButton) view.findViewById(R.id.btn_next);
		mCampNameText= (EditText) view.findViewById(R.id.et_camp_name);
		mCampDescriptionText=(EditText) view.findViewById(R.id.et_desc);
		mTypeRadioGroup = (RadioGroup) view.findViewById(R.id.rg_type);
		mWowoButton =(RadioButton) view.findViewById(R.id.rg_type_1);
		mAttractionButton=(RadioButton) view.findViewById(R.id.rg_type_2);
		mFoodButton  =(RadioButton) view.findViewById(R.id.rg_type_4);
		mEnterainmentButton  =(RadioButton) view.findViewById(R.id.rg_type_3);
		mPostBtnGrid=(NoScrollGridView) view.findViewById(R.id.gv_post_icon);
		mAddressText=(TextView) view.findViewById(R.id.tv_address);
		mSearchAddressButton = (Button) view.findViewById(R.id.btn_search_address);
		mUsernameText = (TextView) view.findViewById(R.id.tv_username);
		mKCodeText = (TextView) view.findViewById(R.id.et_k_code);
		
		mSearchAddressButton.setOnClickListener(this);
		mBackButton.setOnClickListener(this);
		mNextButton.setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reads the record from the arguments rather than the field, so the data is still there
		// after the fragment is recreated.
		this.response=new Gson().fromJson(getArguments().getString("campsite"), CampsiteDetailResponse.class);
		// Every flag must be a numeric string; a null or non-numeric value makes parseInt throw
		// NumberFormatException and aborts setup.
		this.isCanPark=Integer.parseInt(this.response.getIs_can_park());
		this.isCanTrailer=Integer.parseInt(this.response.getIs_can_trailer());
		this.isHasWater=Integer.parseInt(this.response.getIs_has_water());
		this.isHasElectric=Integer.parseInt(this.response.getIs_has_electric());
		this.isHasToilet=Integer.parseInt(this.response.getIs_has_toilet());
		this.isCanCooking=Integer.parseInt(this.response.getIs_can_cooking());
		this.isHasMarkets=Integer.parseInt(this.response.getIs_has_markets());
		this.isCanFishing=Integer.parseInt(this.response.getIs_can_fishing());
		this.isCanSwiming=Integer.parseInt(this.response.getIs_can_swimming());
		this.isCanTent = Integer.parseInt(this.response.getIs_can_tent());
		
		mUsernameText.setText(this.response.getUser().getName());
		mCampNameText.setText(this.response.getName());
		if(!TextUtils.isEmpty(response.getDescription())){
			mCampDescriptionText.setText(this.response.getDescription());
		}
		if(!TextUtils.isEmpty(response.getK_code())){
			mKCodeText.setText(this.response.getK_code());
		}
		
		if(!TextUtils.isEmpty(this.response.getAddress())){
			this.mAddressText.setText(this.response.getAddress());
		}
		
		// Maps the stored category to a locked radio button, for example type 4 checks rg_type_3.
		// Any type other than 0, 1, 3 or 4 checks nothing and leaves the grid visibility as the
		// layout set it.
		switch (Integer.parseInt(this.response.getType()))
		{
			case 1:this.mTypeRadioGroup.check(R.id.rg_type_2);
				this.mPostBtnGrid.setVisibility(View.GONE);
				break;
			case 4:this.mTypeRadioGroup.check(R.id.rg_type_3);
				this.mPostBtnGrid.setVisibility(View.GONE);
				break;
			case 0:this.mTypeRadioGroup.check(R.id.rg_type_1);
				this.mPostBtnGrid.setVisibility(View.VISIBLE);
				break;
			case 3:this.mTypeRadioGroup.check(R.id.rg_type_4);
				this.mPostBtnGrid.setVisibility(View.GONE);
				break;
		}
		
		// The order of this list must match the indices in onChecked below: index 2 is tent and
		// index 4 is water. Reordering one without the other would write toggles into the wrong
		// flags.
		List<Integer> postBtns = new ArrayList<Integer>();
		postBtns.add(Integer.parseInt(this.response.getIs_can_park()));
		postBtns.add(Integer.parseInt(this.response.getIs_can_trailer()));
		postBtns.add(Integer.parseInt(this.response.getIs_can_tent()));
		postBtns.add(Integer.parseInt(this.response.getIs_has_toilet()));
		postBtns.add(Integer.parseInt(this.response.getIs_has_water()));
		postBtns.add(Integer.parseInt(this.response.getIs_has_electric()));
		postBtns.add(Integer.parseInt(this.response.getIs_can_cooking()));
		postBtns.add(Integer.parseInt(this.response.getIs_has_markets()));
		postBtns.add(Integer.parseInt(this.response.getIs_can_fishing()));
		postBtns.add(Integer.parseInt(this.response.getIs_can_swimming()));
		
		PostBtnAdapter postBtnAdapter = new PostBtnAdapter(mActivity, postBtns);
		// Each toggle stores 1 when checked and 0 otherwise, so after a user change a flag holds
		// only 0 or 1.
		postBtnAdapter.setCheckedListener(new PostBtnAdapter.CheckedListener() {
			
			@Override
			public void onChecked(int index, boolean isChecked) {
				switch(index){
				case 0:
					if(isChecked){
						isCanPark=1;
					}else{
						isCanPark=0;
					}
					break;
				case 1:
					if(isChecked){
						isCanTrailer=1;
					}else{
						isCanTrailer=0;
					}
					break;
				case 2:
					if(isChecked){
						isCanTent=1;
					}else{
						isCanTent=0;
					}
					break;
				case 3:
					if(isChecked){
						isHasToilet=1;
					}else{
						isHasToilet=0;
					}
					break;
				case 4:
					if(isChecked){
						isHasWater=1;
					}else{
						isHasWater=0;
					}
					break;
				case 5:
					if(isChecked){
						isHasElectric=1;
					}else{
						isHasElectric=0;
					}
					break;
				case 6:
					if(isChecked){
						isCanCooking=1;
					}else{
						isCanCooking=0;
					}
					break;
				case 7:
					if(isChecked){
						isHasMarkets=1;
					}else{
						isHasMarkets=0;
					}
					break;
				case 8:
					if(isChecked){
						isCanFishing=1;
					}else{
						isCanFishing=0;
					}
					break;
				case 9:
					if(isChecked){
						isCanSwiming=1;
					}else{
						isCanSwiming=0;
					}
					break;
				}
			}
		});
		mPostBtnGrid.setAdapter(postBtnAdapter);
		// Disabled so the category cannot change; updateCampsite always resends the record's
		// original type.
		mWowoButton.setEnabled(false);
		mAttractionButton.setEnabled(false);
		mFoodButton.setEnabled(false);
		mEnterainmentButton.setEnabled(false);
		
		// Seeding from the record means that saving without a new search resends the existing
		// location unchanged.
		this.address=this.response.getAddress();
		this.city=this.response.getCity();
		this.latitude=this.response.getLatitude();
		this.longitude=this.response.getLongitude();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result with a non-empty address is applied. City and coordinates are
		// overwritten together with it, so an extra missing from the intent becomes null.
		if (resultCode == Activity.RESULT_OK){
			switch (requestCode){
				case SEARCH_ADDRESS_REQUEST_CODE:
					if(data!=null && !TextUtils.isEmpty(data.getStringExtra("address"))){
						this.address = data.getStringExtra("address");
						this.city = data.getStringExtra("city");
						this.latitude = data.getStringExtra("latitude");
						this.longitude = data.getStringExtra("longitude");
						this.mAddressText.setText(address);
					}
					break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_back:
				mActivity.removeContent();
				break;
			case R.id.btn_next:
				updateCampsite();
				break;
			case R.id.btn_search_address:
				Intent searchAddressIntent = new Intent(getActivity(), SearchAddressActivity.class);
				// Passes the current location so the search screen can start from it.
				searchAddressIntent.putExtra("address", address);
				searchAddressIntent.putExtra("latitude", latitude);
				searchAddressIntent.putExtra("longitude", longitude);
				startActivityForResult(searchAddressIntent,SEARCH_ADDRESS_REQUEST_CODE);
				break;
		}
	}
	
	/**
	 * 更新窝窝信息
	 */
	private void updateCampsite(){
		// 判断内容是否合法
		String campName = this.mCampNameText.getText().toString();
		// An empty name shows a toast and nothing is sent.
		if(TextUtils.isEmpty(campName)){
			ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.camp_name_is_null));
			return;

		}
		
		// Counts flags equal to exactly 1. For example, park=1 and water=1 with the rest 0 gives 2
		// and passes, while park alone gives 1 and is rejected. Values other than 1 do not count.
		if(Integer.parseInt(this.response.getType())==0){
			int flag=0;
			if(this.isCanPark==1){
				flag++;
			}
			if(this.isCanTrailer==1){
				flag++;
			}
			if(this.isHasWater==1){
				flag++;
			}
			if(this.isHasElectric==1){
				flag++;
			}
			if(this.isHasToilet==1){
				flag++;
			}
			if(this.isCanCooking==1){
				flag++;
			}
			if(this.isHasMarkets==1){
				flag++;
			}
			if(this.isCanFishing==1){
				flag++;
			}
			if(this.isCanSwiming==1){
				flag++;
			}
			if(this.isCanTent==1){
				flag++;
			}
			if(flag<2){
				ToastUtil.showShortToast(mActivity, "请至少选择两个窝窝功能。");
				return;
			}
		}
		
		String campDescription=mCampDescriptionText.getText().toString();
		// 请求参数
		HashMap<String, String> params = new HashMap<String, String>();
		// The user id and access token are read from static fields on the application class.
		params.put("campsite_id", this.response.getId());
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		String k_code = this.mKCodeText.getText().toString();
		if(!TextUtils.isEmpty(k_code)){
			// A non-empty code must be exactly 9 characters or the save is cancelled with a toast.
			// An empty code skips this check and leaves k_code out of the request.
			if(k_code.length()!=9){
				ToastUtil.showShortToast(mActivity, "k码错误");
				return;
			}
			params.put("k_code", k_code);
		}
		// Empty address or city values are left out of the request instead of being sent as
		// blanks.
		if(!TextUtils.isEmpty(address)){
			params.put("address", address);
		}
		if(!TextUtils.isEmpty(city)){
			params.put("city", city);
		}
		params.put("name", campName);
		if(!TextUtils.isEmpty(campDescription)){
			params.put("description", campDescription);
		}
		
		// The category is always sent, but the facility flags go only with category 0, which
		// matches the validation above.
		params.put("type", this.response.getType());
		if(Integer.parseInt(this.response.getType())==0){
			params.put("is_can_park",String.valueOf(isCanPark));
			params.put("is_can_trailer",String.valueOf(isCanTrailer));
			params.put("is_has_water",String.valueOf(isHasWater));
			params.put("is_has_electric",String.valueOf(isHasElectric));
			params.put("is_has_toilet",String.valueOf(isHasToilet));
			params.put("is_can_cooking",String.valueOf(isCanCooking));
			params.put("is_has_markets",String.valueOf(isHasMarkets));
			params.put("is_can_fishing",String.valueOf(isCanFishing));
			params.put("is_can_swimming",String.valueOf(isCanSwiming));
			params.put("is_can_tent",String.valueOf(isCanTent));
		}
		
		// Only success is handled here, and it closes the screen; the callback's response
		// parameter hides the campsite field of the same name.
		new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/campsite/update_campsite", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				mActivity.removeContent();
			}
		});
	}
	

}
