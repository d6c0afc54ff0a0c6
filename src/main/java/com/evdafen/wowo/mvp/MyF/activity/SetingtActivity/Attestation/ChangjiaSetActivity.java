/*
 * Collects and submits an identity verification, either personal or, when type is 1, enterprise.
 * The form is filled from the launch extras and, for an existing record, from the presenter's
 * findOne result; it is then validated and sent through saveUserIdentity. Three image slots in
 * listImgDatas (index 0 the license image, 1 and 2 the credential front and back) are each picked
 * with PictureSelector and uploaded through the presenter's create. Fileoperation updates a slot
 * once its upload finishes. The isAddLast flag lets only one findOne or save request run at a
 * time, and onBackPressed returns the result to the caller after clearing the compression cache.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.ChangjiaSetContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation.ChangjiaSetPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.bean.PictureImgTheRadioBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureStyleUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The verification form screen; as the contract View it receives the presenter's findOne,
 * saveUserIdentity and file upload callbacks on this instance.
 */
public class ChangjiaSetActivity extends BaseActivity<ChangjiaSetPresenter> implements ChangjiaSetContract.View {

    /**
     * Request code that startChangjiaSetActivity uses, so the caller can tell this screen's result
     * apart in onActivityResult.
     */
    public  static int  ChangjiaSetActivity_return=12;
    /**
     * Loading overlay; showLoading and hideLoading drive only its ll2 group.
     */
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;

    /**
     * Enterprise-only sections; setMyData hides both and shows them again only when the record's
     * type is 1.
     */
    @BindView(R.id.activity_changjia_set_all)
    LinearLayout activityChangjiaSetAll;
    @BindView(R.id.activity_changjia_set_ic1_ll)
    LinearLayout activityChangjiaSetIc1Ll;

    @BindView(R.id.activity_changjia_set_name)
    EditText activityChangjiaSetName;
    @BindView(R.id.activity_changjia_set_legalRepresentative)
    EditText activityChangjiaSetLegalRepresentative;
    @BindView(R.id.activity_changjia_set_businessLicense)
    EditText activityChangjiaSetBusinessLicense;
    @BindView(R.id.activity_changjia_set_authName)
    EditText activityChangjiaSetAuthName;
    @BindView(R.id.activity_changjia_set_identityType)
    TextView activityChangjiaSetIdentityType;
    @BindView(R.id.activity_changjia_set_identityNo)
    EditText activityChangjiaSetIdentityNo;


    @BindView(R.id.activity_changjia_set_ic1)
    ImageView activityChangjiaSetIc1;
    @BindView(R.id.activity_changjia_set_ic2)
    ImageView activityChangjiaSetIc2;
    @BindView(R.id.activity_changjia_set_ic3)
    ImageView activityChangjiaSetIc3;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Launch extras read once in initView: the record id (empty for a new record), the form type
     * (1 means enterprise) and the current status, which btn_next and isOk check.
     */
    private String id;
    private Integer type;
    private Integer status;


    private AttestationBean attestationBean;
    /**
     * Guards against overlapping requests: both initHttp overloads run only while it is true and
     * then clear it, and every presenter success or fail callback sets it back.
     */
    private boolean isAddLast = true;//还能添加才会执行


    /**
     * Passed in by the starter; isOk refuses to submit when it is above 0 and status is 1, 2 or 3.
     */
    private   int shz=0;
    /**
     * Image URLs from the loaded record; ic_01 changes only for enterprise records, so for
     * personal ones it keeps its earlier value, "" at first.
     */
    private   String ic_01="";
    private   String ic_02="";
    private   String ic_03="";
    /**
     * Credential type sent to the server as an index string: setMyData copies it from the record,
     * and the type dialog replaces it with the picked position, e.g. picking the second entry
     * gives "1".
     */
    private   String identityType="1";//证件类型


    /**
     * Makes initView's setup run only on its first call, so later calls neither re-read extras nor
     * add the image slots again.
     */
    private  boolean isOneinitView=true;

                           //图片集合
    private List<PictureImgTheRadioBean> listImgDatas;


    @Override
    public int getLayoutId() {
        return R.layout.activity_changjia_set;
    }


    /**
     * Builds the three image slots in the fixed order 0, 1, 2 that isOk, setOneImgSetting and the
     * save call index into. It then shows an empty form for the launch type and, for an existing
     * record, fetches that record.
     */
    @Override
    public void initView() {

        if(isOneinitView) {
            isOneinitView=false;
            // startChangjiaSetActivity puts all four keys read here; a missing int key would read
            // as 0.
            Bundle bundle = getIntent().getExtras();
            id= bundle.getString("id");
            type= bundle.getInt("type");
            status= bundle.getInt("status");
            shz= bundle.getInt("shz");

            KeypadTools.hideKeyBord(ChangjiaSetActivity.this);


            listImgDatas = new ArrayList<PictureImgTheRadioBean>();
            //图片处理方式   今后参考
            listImgDataHandle(activityChangjiaSetIc1, 1);
            listImgDataHandle(activityChangjiaSetIc2, 2);
            listImgDataHandle(activityChangjiaSetIc3, 3);


            // This local shadows the field, which stays null until findOneSuccess. Setting only
            // the type makes setMyData lay out the right form and mark every slot as done, so
            // getImgOne sees nothing pending until the user picks a new image.
            AttestationBean  attestationBean= new AttestationBean();
            attestationBean.setType(type);
            setMyData(attestationBean);


            // Only an existing record is fetched; findOneSuccess then refills the form over the
            // blank one.
            if(!TextUtils.isEmpty(id)){
                initHttp();
            }

        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }




    @OnClick({R.id.activity_changjia_set_identityType, R.id.btn_next, R.id.out,R.id.activity_changjia_set_ic1,R.id.activity_changjia_set_ic2,
            R.id.activity_changjia_set_ic3})
    public void onViewClicked(View view) {
        // Hides the keyboard before any action, including the dialogs opened below.
        KeypadTools.hideKeyBord(ChangjiaSetActivity.this);
        switch (view.getId()) {

            case R.id.out:
            //返回
                onBackPressed();
                break;

            case R.id.activity_changjia_set_identityType: {
                //选择证件类型
                final String[] data3 = getResources().getStringArray(R.array.changjia_identification);
                // The picked position, not the label, becomes identityType, so the order of the
                // changjia_identification array must match the 0/1/2 codes that setMyData maps
                // back to labels.
                DialogUtil.DialogRadio_Box_NoCancel(ChangjiaSetActivity.this, data3, getResources().getString(R.string.changjia_identityType), new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        activityChangjiaSetIdentityType.setText(data3[which]);
                        identityType=""+which;
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            }

            case R.id.btn_next:
            // Status 1 asks for confirmation first, since, as the dialog text warns, changing the
            // data sends it back for verification; any other status validates at once.
            if(status!=1){
                isOk();
            }else{
                DialogUtil.getAlertDialog(ChangjiaSetActivity.this, "是否确认修改认证信息，修改后需要重新等等认证！", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {

                        isOk();
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
            }

                break;

        }
    }

    /**
     * Checks the form in order and stops at the first gap with a toast: enterprise fields (type 1
     * only), personal fields, required images, unfinished uploads, then the pending-review block.
     * Only when every check passes does it show the loading overlay and submit.
     */
    public void isOk(){

        // Enterprise name, legal representative and license code are required only for type 1.
        if(type==1){//企业法人类型
            if(TextUtils.isEmpty(activityChangjiaSetName.getText().toString())){
                ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_name)+"！", this);
                return;
            }else if(TextUtils.isEmpty(activityChangjiaSetLegalRepresentative.getText().toString())){
                ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_legalRepresentative)+"！", this);
                return;
            }else if(TextUtils.isEmpty(activityChangjiaSetBusinessLicense.getText().toString())){
                ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_businessLicense)+"！", this);
                return;
            }
        }

        if(TextUtils.isEmpty(activityChangjiaSetAuthName.getText().toString())){
            ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_authName)+"！", this);
            return;
        }else if(TextUtils.isEmpty(activityChangjiaSetIdentityType.getText().toString())){
            ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_identityType)+"！", this);
            return;
        }else if(TextUtils.isEmpty(activityChangjiaSetIdentityNo.getText().toString())){
            ToastUtil.setToastContextShort( "请填写"+getResources().getString(R.string.changjia_identityNo)+"！", this);
            return;
        }

        // Slot 0, the license image, is required only for type 1, while slots 1 and 2 are always
        // required. When type is 1 and slot 0 has a URL, the chain goes on to check slot 1.
        if(type==1&&TextUtils.isEmpty(listImgDatas.get(0).getUrl())){
            ToastUtil.setToastContextShort( getResources().getString(R.string.up_units_select)+getResources().getString(R.string.identification_person_pic0)+"！", this);
            return;
        }else if(TextUtils.isEmpty(listImgDatas.get(1).getUrl())){
            ToastUtil.setToastContextShort( getResources().getString(R.string.up_units_select)+getResources().getString(R.string.identification_person_pic1)+"！", this);
            return;
        }else if(TextUtils.isEmpty(listImgDatas.get(2).getUrl())){
            ToastUtil.setToastContextShort( getResources().getString(R.string.up_units_select)+getResources().getString(R.string.identification_person_pic2)+"！", this);
            return;
        }else if(getImgOne()){
            ToastUtil.setToastContextShort( "图片上传中", this);
            return;
        }

        // Blocks a new submission while a review is pending, e.g. status 2 with shz 1 stops here,
        // while status 0 with shz 1 goes on.
        if((status==1||status==2||status==3)&&shz>0){
            ToastUtil.setToastContextShort( "有认证还在审核中无法添加认证！！", this);
            return;
        }

        showLoading();
        initHttp(listImgDatas);


    }


    //判断是否可以添加
    private boolean getImgOne(){
        // Returns true when any slot is not in state 3: it counts the done slots and compares the
        // count with the list size, e.g. states 3, 2, 3 give 2 of 3, so the result is true.
        int i=0;
        for (PictureImgTheRadioBean v : listImgDatas) {
            //1为默认，2上传中，3成功
            if(v.getFileType()==3){
                i++;
            }
        }

        if(listImgDatas.size()!=i){
            return true;
        }else {
            return false;
        }

    }

    //单个图片设置
    private void listImgDataHandle(ImageView imageView,  int index) {
        // This key is the one the click listener passes to getIamge and the presenter hands back
        // to Fileoperation, which is how an upload result finds its slot.
        String ids = "《单》图片处理=" + index;
        // Slots are appended in call order, so list position is index minus 1.
        listImgDatas.add(new PictureImgTheRadioBean(imageView,"",ids));
        // Picker errors are caught and only printed, so a failed launch leaves the slot unchanged.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getIamge(imageView,"《单》图片处理=" + index);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }




    /**
     * Lets other code open the picker for a given instance; ids must equal a key from
     * listImgDataHandle for the upload result to update a slot.
     */
    public static  void pickImage(ChangjiaSetActivity that, ImageView pictureThis, String ids){

        that.getIamge(pictureThis,ids);
    }

    /**
     * Opens the gallery for a single image with the app's selector style, Glide loading and file
     * compression. On a result it marks the slot as uploading, starts the upload and previews the
     * picked file.
     */
    private void getIamge(ImageView pictureThis,String ids){


        PictureSelectorStyle mSelectorStyle=new PictureSelectorStyle();
        PictureStyleUtils pictureStyleUtils=new PictureStyleUtils();
        pictureStyleUtils.setSelectorStyleWx(mSelectorStyle,ChangjiaSetActivity.this);


        PictureSelector.create(ChangjiaSetActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(mSelectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .setCompressEngine(getCompressFileEngine())//压缩
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionDescriptionListener(getPermissionDescriptionListener())///设置自定义权限描述监听器
                .setPermissionDeniedListener(getPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used; the loop just logs each item's
                        // paths.
                        if (result.size() > 0) {
                            for (LocalMedia media : result) {

                                L.i("ProfileEditIC", "是否压缩:" + media.isCompressed());
                                L.i("ProfileEditIC", "压缩:" + media.getCompressPath());
                                L.i("ProfileEditIC", "原图:" + media.getPath());

                                L.i("ProfileEditIC", "原图:" + media.getRealPath());

                                L.i("ProfileEditIC", "是否裁剪:" + media.isCut());
                                L.i("ProfileEditIC", "裁剪:" + media.getCutPath());

                                L.i("ProfileEditIC", "是否开启原图:" + media.isOriginal());
                                L.i("ProfileEditIC", "原图路径:" + media.getOriginalPath());
                            }
                            String picturePath;
                            // Prefers the compressed file and falls back to the real path when
                            // compression did not run.
                            if (result.get(0).isCompressed()) {
                                picturePath = result.get(0).getCompressPath();
                                // 使用压缩后的路径进行上传
                            } else {
                                picturePath = result.get(0).getRealPath();

                            }
                            // Nothing changes when the path is null or the file is missing, so the
                            // slot keeps its previous state and URL.
                            if (picturePath != null) {
                                File fileIc = new File(picturePath);
                                if (fileIc.exists()) {
                                    // Setting state 2 and clearing the URL before the upload
                                    // starts makes isOk reject submission until Fileoperation
                                    // reports this key done.
                                    for (PictureImgTheRadioBean v : listImgDatas) {
                                        if (ids.equals(v.getIds())) {
                                            //1为默认，2上传中，3成功
                                            v.setFileType(2);
                                            v.setUrl("");
                                        }
                                    }
                                    // The key travels with the upload so Fileoperation can find
                                    // the slot again.
                                    mPresenter.create(fileIc, ids);
                                    GlideShow.listMultilateral(picturePath, getApplicationContext(), pictureThis);
                                }
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    //压缩
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 拒绝权限记录
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        MeOnPermissionDeniedListener onPermissionsDeniedListener=new MeOnPermissionDeniedListener();
        return onPermissionsDeniedListener;
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        MeOnPermissionDescriptionListener onPermissionDescriptionListener=new MeOnPermissionDescriptionListener();
        return onPermissionDescriptionListener;
    }


    /**
     * Loads the existing record by id. Integer.parseInt throws NumberFormatException when id is
     * not a decimal number, so this needs a numeric id.
     */
    private  void initHttp(){
        if (isAddLast){
            isAddLast=false;
            mPresenter.findOne(Integer.parseInt(id));
            showLoading();
        }


    }

    /**
     * Resets the layout to the personal form and, for type 1, switches to the enterprise form and
     * fills its fields. The personal fields, credential label and both credential images are
     * filled for every type. At the end, all three slots are marked done with the record's URLs,
     * replacing any upload state.
     */
    private  void setMyData(AttestationBean attestationBean){


        activityChangjiaSetAll.setVisibility(View.GONE);
        activityChangjiaSetIc1Ll.setVisibility(View.GONE);

        title.setText("个人认证");
        if(attestationBean.getType()==1){
            title.setText("企业认证");
            activityChangjiaSetAll.setVisibility(View.VISIBLE);
            activityChangjiaSetIc1Ll.setVisibility(View.VISIBLE);
            activityChangjiaSetName.setText(attestationBean.getEnterpriseName());
            activityChangjiaSetLegalRepresentative.setText(attestationBean.getEnterpriseLegalPerson());
            activityChangjiaSetBusinessLicense.setText(attestationBean.getEnterpriseLicenseCode());
            ic_01= attestationBean.getEnterpriseLicenseImage();
            GlideShow.listMultilateral(ic_01, getApplicationContext(), activityChangjiaSetIc1);
        }

        activityChangjiaSetAuthName.setText(attestationBean.getIndividualName());
        // Maps the stored credential type 0, 1 or 2 to its label; any other value leaves the label
        // empty, which isOk reports as missing, while identityType still holds that value.
        String attestationType="";
        String it=""+attestationBean.getIndividualCredentialsType();
        identityType=it;
        switch (it){
            case "0":
                attestationType="身份证";
                break;
            case "1":
                attestationType="港澳居民来往内地通行证";
                break;
            case "2":
                attestationType="台湾居民来往大陆通行证";
                break;
            default:
                break;
        }
        activityChangjiaSetIdentityType.setText(attestationType);

        activityChangjiaSetIdentityNo.setText(attestationBean.getIndividualCredentialsNo());

        ic_02= attestationBean.getIndividualCredentialsFront();
        ic_03= attestationBean.getIndividualCredentialsBack();
        GlideShow.listMultilateral(ic_02, getApplicationContext(), activityChangjiaSetIc2);
        GlideShow.listMultilateral(ic_03, getApplicationContext(), activityChangjiaSetIc3);

        // Slot 0 takes ic_01 even for personal records, where it holds whatever ic_01 held before.
        setOneImgSetting(0,ic_01);
        setOneImgSetting(1,ic_02);
        setOneImgSetting(2,ic_03);
    }

    /**
     * Sends the form through saveUserIdentity, with slots 1 and 2 as the credential front and back
     * and slot 0 as the license image. The type goes as a string such as "1", and the enterprise
     * fields are sent as typed even for personal records.
     */
    private  void initHttp(List<PictureImgTheRadioBean> listImgDatas){
        if (isAddLast){
            isAddLast=false;


                mPresenter.saveUserIdentity(id, ""+type, activityChangjiaSetAuthName.getText().toString(), identityType, activityChangjiaSetIdentityNo.getText().toString(),
                        listImgDatas.get(1).getUrl(), listImgDatas.get(2).getUrl(),
                        activityChangjiaSetName.getText().toString(), activityChangjiaSetLegalRepresentative.getText().toString(), activityChangjiaSetBusinessLicense.getText().toString(),
                        listImgDatas.get(0).getUrl(),"");


        }


    }

    //单个图片设置
    public void setOneImgSetting(int index,String url){
        //1为默认，2上传中，3成功
        listImgDatas.get(index).setFileType(3);
        // The URL is stored as given, even when empty, so a done slot can still fail isOk's URL
        // checks; an index outside 0 to 2 throws IndexOutOfBoundsException.
        listImgDatas.get(index).setUrl(url);

    }

                                                ////个人账户申请
    @Override
    public void saveUserIdentitySuccess(Object result) {

        // Clearing the overlay and the request guard first leaves the screen usable if the exit
        // below is interrupted.
        hideLoading();
        isAddLast=true;
        ToastUtil.setToastContextShort( "上传成功，请等待审核结果！", this);
        // REFRESH becomes the result code that onBackPressed hands to the caller; every other exit
        // returns the field's initial 0.
        this.setResult=WoxingApplication.REFRESH;
        onBackPressed();
    }
    @Override
    public void saveUserIdentityFail(String result) {
        hideLoading();
        // The guard is reset so the user can correct the form and submit again.
        isAddLast=true;
        Customization.CustomizationToastError(result);

    }

    //查询一条信息
    @Override
    public void findOneSuccess(AttestationBean attestationBean) {
        hideLoading();
        isAddLast=true;
        // Keeps the loaded record and redraws the form from it; the image slots become done with
        // the server URLs.
        this.attestationBean=attestationBean;
        setMyData(attestationBean);
    }
    @Override
    public void findOneFail(String result) {
        hideLoading();
        // With the guard reset, the form stays editable as a blank new entry.
        isAddLast=true;
        ToastUtil.setToastContextShort(result, this);
    }



    @Override
    public void Fileoperation(long bytesRead, long contentLength, String ids, String url) {
        //上传进度,均为-1时更新对应图片的状态和地址
        if (bytesRead == -1 && contentLength == -1) {
            // Both values at -1 mark the end of an upload. The slot with the matching key becomes
            // done, and its URL is replaced only when one came back; otherwise it keeps the empty
            // URL set at pick time, which isOk then reports as unselected.
            for (PictureImgTheRadioBean v : listImgDatas) {
                if(ids.equals(v.getIds())){
                    //1为默认，2上传中，3成功
                    v.setFileType(3);
                    if(!TextUtils.isEmpty(url)){
                        v.setUrl(url);
                        L.e(ids+"url======="+url);
                    }

                }
            }

        } else {

            // Any other call is a progress report, e.g. 512 of 2048 bytes gives 512*100/2048 = 25;
            // the multiply is done in long, and the percent is only printed.
            int progress = (int) (bytesRead * 100 / contentLength);
            System.out.println("上传进度条=" + progress + "%");

        }



    }



    @Override
    public void FileSuccess(String result) {
        // Only a toast; slot states change only in Fileoperation.
        ToastUtil.setToastContextShort("图片上传成功"+result, this);



    }

    @Override
    public void FileFail(String result) {
        // Only a toast; the slot's state and URL are left as they were.
        ToastUtil.setToastContextShort("图片上传失败", this);

    }



    /**
     * Result code handed back in onBackPressed; 0 equals Activity.RESULT_CANCELED. The field
     * shares the name of Activity.setResult, and the call there resolves to the method because of
     * its argument list.
     */
    int setResult=0;

    @Override
    public void onBackPressed() {   //监听返回键

        //缓存文件目录
        File bufferDir=this.getExternalCacheDir();
        //鲁班压缩的缓存目录
        File cacheDir =new File(bufferDir,"luban_disk_cache");
        // Removes the compressor's disk cache under the external cache directory each time the
        // screen is left, including the toolbar button path and the exit after a successful save.
        new newFile().deleteFile(cacheDir);
        Intent intentTui = new Intent();
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(setResult, intentTui);

        super.onBackPressed();
    }

    @Override
    public void showLoading() {

        // Shows the overlay's ll2 group; hideLoading restores it through statusOk.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);

    }

    @Override
    public void hideLoading() {

        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public ChangjiaSetPresenter loadPresenter() {
        return new ChangjiaSetPresenter();
    }

    @Override
    public void otherViewClick(View view) {

    }


    /**
     * Lets other code override the credential code that gets submitted; the label shown in the
     * form stays as it was.
     */
    public static  void setIdentityType(ChangjiaSetActivity that, String event){

        that.identityType=event;
    }



    /**
     * Opens the form for an existing record and waits for its result under
     * ChangjiaSetActivity_return. id, type, status and shz are the extras initView reads, and data
     * must not be null because its getters are called here.
     */
    public static void startChangjiaSetActivity(Activity context, AttestationBean data, int shz){

        Intent intent = new Intent(context, ChangjiaSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("attestationBean",data);
        bundle.putString("id",data.getId());
        bundle.putInt("type",data.getType());
        bundle.putInt("status",data.getStatus());
        bundle.putInt("shz",shz);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, ChangjiaSetActivity_return);
    }

}
