/*
 * Runs a home screen of tool buttons, with every tap handled by one click handler that walks a
 * fixed sequence of steps. First it checks for a saved login token and, if there is none, sends
 * the user to the login screen. Next it checks permissions. If they are granted, it either opens
 * another screen or records a tool number in the static `current` and opens an image picker. The
 * picker result returns through onActivityResult, which turns the first chosen Uri into a file
 * path with getRealFilePath and shows it in a toast. A missing token also raises a login prompt
 * when the view is built and on every resume.
 */
package com.ellaria.tupz.fragment.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.mvpbase.BaseFragment;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.ToastUtil;
import com.ellaria.tupz.MainActivity;
import com.ellaria.tupz.R;
import com.ellaria.tupz.util.PermissUtil;
import com.ellaria.tupz.util.SelectPicUtil;
import com.ellaria.tupz.view.ui.BanShenDemoActivity;
import com.ellaria.tupz.view.ui.KeyActivity;
import com.ellaria.tupz.view.ui.LoginNewActivity;
import com.ellaria.tupz.view.ui.PhotoRepairActivity;
import com.ellaria.tupz.view.ui.WorkDemoActivity;
import com.zhihu.matisse.Matisse;

public class IndexFragment extends BaseFragment {


    private FragmentManager fragmentManager;
    private FragmentTransaction ft;
    private Fragment fragment;
    /**
     * Holds the BillFragment made by the latest hb tap; each such tap replaces it with a new
     * instance.
     */
    private Fragment billFragment;
    private OnButtonClick onButtonClick;
    private FragmentManager fm;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root is not attached here and its layout
        // params are not resolved against a container.
        view = inflater.inflate(R.layout.fragment_index, null);
        // Binding must happen before the view is returned so that taps on the listed ids reach
        // onViewClicked.
        ButterKnife.bind(this, view);

        // SPUtils.get falls back to "" when no token is stored, so an empty string means not
        // logged in; this only shows a toast, and the view is still returned.
        if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
            ToastUtil.getInstance().showErrorMsg("请先登录");
        }
        return view;

    }

    @Override
    protected void lazyload() {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Ids in the annotation with no matching case, such as txt_dapian or txt_size, fall to default
     * and do nothing.
     */
    @OnClick({R.id.txt_dapian, R.id.txt_change_bg, R.id.txt_koutu, R.id.txt_color, R.id.txt_work, R.id.txt_banshen, R.id.txt_cut, R.id.txt_size, R.id.txt_compress, R.id.txt_format, R.id.txt_paiban, R.id.txt_id_photo, R.id.txt_upcc, R.id.txt_tpys, R.id.txt_zdys, R.id.txt_dbsf, R.id.txt_ghbj, R.id.txt_gszh, R.id.koutu, R.id.zjz, R.id.hb, R.id.xiufu})
    public void onViewClicked(View view) {
        // Most cases share one order: token check (redirect and return), then permission check
        // (act and return), else a second permission call and break. The txt_dbsf and txt_tpys
        // cases skip the token check.
        switch (view.getId()) {
            case R.id.hb:
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    // The cast requires the hosting activity to be MainActivity; any other host
                    // throws ClassCastException here.
                    MainActivity activity = (MainActivity) getActivity();
                    //定义一个新的fragment,然后跳转至Bill页面
                    billFragment = new BillFragment();
                    // switchFragments returns a transaction, and commit schedules the swap to the
                    // freshly made BillFragment.
                    activity.switchFragments(billFragment).commit();
                    return;
                }
                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);
                    break;

            case R.id.koutu:  //智能抠图
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    // Set before the picker opens so that later code can tell which tool started
                    // it. The values used are 1 txt_cut, 2 txt_gszh, 4 txt_dbsf, 6 txt_color, 7
                    // koutu, 8 txt_ghbj, 10 txt_upcc, 11 txt_zdys and 12 txt_tpys.
                    current = 7;

                    // The request code passed here is the one onActivityResult matches before
                    // reading the picker result.
                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.zjz: //智能证件照

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    // This branch opens KeyActivity directly, with no picker, and leaves `current`
                    // as it was.
                    StartActivityUtil.startActivity(mContext, KeyActivity.class);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;
            case R.id.txt_cut: //切图
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 1;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.xiufu: //照片修复

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    // Opens PhotoRepairActivity directly, so no tool number is recorded.
                    StartActivityUtil.startActivity(mContext, PhotoRepairActivity.class);
                    return;
                }
                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_dbsf:
                // No token check in this case, so txt_dbsf opens the picker even when the user is
                // not logged in.
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 4;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }
                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_ghbj:
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                //更换背景
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 8;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);
                break;
            case R.id.txt_gszh:
                //图片格式转换

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 2;
                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }
                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_work:

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    // Like zjz and xiufu, this case starts an activity rather than the picker.
                    StartActivityUtil.startActivity(mContext, WorkDemoActivity.class);

                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_banshen:

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    StartActivityUtil.startActivity(mContext, BanShenDemoActivity.class);


                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_upcc: //换上传尺寸
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 10;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_zdys:
                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 11;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);
                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            case R.id.txt_color:

                if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
                    ToastUtil.getInstance().showErrorMsg("请先登录");
                    StartActivityUtil.startActivity(mContext, LoginNewActivity.class);
                    return;
                }

                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 6;

                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);

                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);


                break;
            case R.id.txt_tpys: //图片印刷

                // Like txt_dbsf, txt_tpys has no login check before the permission check.
                if (PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions)) {
                    current = 12;
                    SelectPicUtil.selectPic(getActivity(), 1, INPUT_FILE_REQUEST_CODE);

                    return;
                }

                //获取权限
                PermissUtil.checkPermissions(getActivity(), PermissUtil.appNeedPermissions);

                break;

            default:
                break;
        }
    }

    /**
     * Static, so it outlives this fragment instance and is shared with any other class that reads
     * it; within this class it is only written, never read.
     */
    public static int current;

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public interface OnButtonClick {

        void onClick(View view);

    }

    /**
     * Public so that every selectPic call in onViewClicked and the match in onActivityResult use
     * the same value.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int FILECHOOSER_RESULTCODE = 2;

    private String flag = "1";
    String saveImageUrl;
    private String mCameraPhotoPath;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;


    String urlDemo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are passed to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == INPUT_FILE_REQUEST_CODE) {
            List<Uri> result = Matisse.obtainResult(data);
            // Only the first selected Uri is used.
            Uri uri = result.get(0);
            // For a content Uri the path comes from the MediaStore DATA column; for a file Uri or
            // one with no scheme it is the Uri's path.
            String realFilePath = getRealFilePath(mContext, uri);
            LogUtil.d("dsafasdf", realFilePath);
            ToastUtil.getInstance().showErrorMsg(realFilePath);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always returns false, so this fragment reports no key as handled.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the login toast reappears each time the screen comes back while
        // no token is stored.
        if ("".equals(SPUtils.get(mContext, "token", "").toString())) {
            ToastUtil.getInstance().showErrorMsg("请先登录");
            return;
        }
    }

    /**
     * Resolves a Uri to a file path. It returns null for any scheme other than none, file or
     * content, and for a content Uri that has no row or no DATA column.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        final String scheme = uri.getScheme();
        String data = null;
        // A scheme-less Uri is treated as a plain path, so "/sdcard/a.jpg" comes back unchanged.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // The projection asks only for the DATA column, so the cursor has at most that one
            // column.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the column is absent, which leaves data null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found; a null cursor skips this block and data
                // stays null.
                cursor.close();
            }
        }
        return data;
    }

}
