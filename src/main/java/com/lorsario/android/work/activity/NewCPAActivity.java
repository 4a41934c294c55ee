/*
 * Runs the screen for one money-making task: it loads the task by id through NewCPAPersenter,
 * fills the header, the main button and a list of work items, and lets the user claim the task,
 * attach photos to item slots, enter text and submit. Each request builds an MD5 digest from the
 * app id, device id, user id, token, a timestamp, the endpoint path and the app key (some calls
 * add task fields), and results come back through the NewCPAView callbacks implemented here.
 * Photos go from the camera or gallery through compression and Base64 into submitPic. Server file
 * names are stored per item and slot in upUrls, while local paths go into each item's comma list
 * fileName. adstatus is refreshed on every load and decides which actions run.
 */
package com.lorsario.android.work.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorsario.android.R;
import com.lorsario.android.activity.customer.utils.GifSizeFilter;
import com.lorsario.android.activity.customer.utils.Glide4Engine;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.BaseData;
import com.lorsario.android.databinding.ActivityNewCpaBinding;
import com.lorsario.android.db.CPAWorkData;
import com.lorsario.android.databinding.ItemNewCplWorkBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.finals.ProjectContant;
import com.lorsario.android.fragment.newfirst.data.ChangeData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.service.MonitorService;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.GetPictureUtil;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.weight.PermissionHelper;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.utils.gilde.GlideRoundTransform;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.adapter.NewCPAWorkAdapter;
import com.lorsario.android.work.data.NewCpaData;
import com.lorsario.android.work.data.PicData;
import com.lorsario.android.work.mvp.NewCPAContract;
import com.lorsario.android.work.mvp.NewCPAPersenter;
import com.lorsario.android.work.util.OtherApptemplateUtils;
import com.lorsario.android.utils.TimerUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 赚钱页面 mvp模式
 *
 * @path com.lorsario.android.work.activity.NewCPAActivity
 */
public class NewCPAActivity extends BaseActivity implements NewCPAWorkAdapter.SaveEditListener, NewCPAContract.NewCPAView {

    /**
     * Filled from the logged-in session in initRequestData. Without login data they stay 0 and
     * null, and are still concatenated into every request digest, where null becomes the text
     * null.
     */
    private long userid;
    private String token;
    /**
     * Intent extra keys written by the launch helpers and read in getBundleData.
     */
    private static final String BUNDLE_ADID = "adid";
    private static final String BUNDLE_ENTER_TYPE = "enter_type";
    /**
     * Read from the intent, defaulting to 0. Value 1 shows the change button and runs the one-time
     * banner animation; value 2 starts the 30 second countdown in getBundleData.
     */
    private int enterType;

    /**
     * Returns the live map the activity keeps changing, so a caller sees later uploads and
     * deletions.
     */
    public LinkedHashMap<Integer, String> getUpUrls() {
        return upUrls;
    }

    /**
     * Replaces the map wholesale; getDataSuc clears and refills whichever map is held when the
     * next load arrives.
     */
    public void setUpUrls(LinkedHashMap<Integer, String> upUrls) {
        this.upUrls = upUrls;
    }

    public LinkedHashMap<Integer, String> getEdtTxt() {
        return edtTxt;
    }

    /**
     * The adapter got the original edtTxt in initRecyclerView and is handed the current map again
     * only in getDataSuc through setEdtTxt, so a map set here reaches the adapter after the next
     * load.
     */
    public void setEdtTxt(LinkedHashMap<Integer, String> edtTxt) {
        this.edtTxt = edtTxt;
    }

    /**
     * Task id taken from the intent, 0 when absent. Every request for this screen and the monitor
     * service started for status "5" use it.
     */
    private long adid;
    /**
     * Copied from the loaded task info and passed unchanged to submitAns.
     */
    private int apptemplate;
    private ActivityNewCpaBinding mBinding;
    private NewCPAPersenter newCPAPersenter;

    /**
     * Backing list of the adapter. getDataSuc clears and refills it in place so the adapter's
     * reference stays valid. Indexes into it are the item positions used as keys of upUrls and
     * edtTxt.
     */
    private List<NewCpaData.AwardListBean> lists;
    private NewCPAWorkAdapter newCPAWorkAdapter;

    /**
     * Request codes that onActivityResult uses to tell the gallery picker from the camera.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1122;
    private static final int TAKE_PHOTO_REQUEST = 1111;
    // 0 拍照 1 选择本地
    private String[] heads = {"拍照上传", "本地上传"};
    //图片操作的位置,外/内
    private int currentPosition;
    /**
     * Slot index inside an item's comma lists. With currentPosition it is set when the picker
     * opens and read back when the photo or compressed file arrives, so a second pick started
     * before the first finishes overwrites both.
     */
    private int currentPositionNew;
    // 原始图片完整路径
    private String tokePhotoFileName;
    /**
     * Item index to a comma list of names returned by the upload endpoint, one slot per photo.
     * getDataSuc seeds it only for items of atype 7, 11 or 12; submitPicSuc may add keys for other
     * items.
     */
    private LinkedHashMap<Integer, String> upUrls = new LinkedHashMap<>();
    /**
     * Item index to the text answer, shared by reference with the adapter. Its values, in key
     * insertion order, become the text part of the submission.
     */
    private LinkedHashMap<Integer, String> edtTxt = new LinkedHashMap<>();

    private String filename = "";
    private Uri imageUri = null;
    /**
     * Storage read, storage write and camera, requested together by initPermission before either
     * photo source is offered.
     */
    static final String[] PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    /**
     * 任务下载地址
     */
    private String downurl;

    /**
     * 任务名称
     */
    private String adname;

    /**
     * 应用包名
     */
    private String pagename;

    /**
     * 任务状态
     */
    private String adstatus;

    /**
     * 领取/提交 时间
     */
    private CustomCountDownTimer customCountDownTimer;

    /**
     * Sent with every cpaOperation report. appInstalled caches the install check made during the
     * last load.
     */
    private int appurlid;
    private boolean appInstalled;

    /**
     * 游戏试玩时间限制
     */
    private int mtimes;
    /**
     * Kept as a string from the server. receiveAwardSuc parses it as an int, and the status "5"
     * path passes it to MonitorService under the extra name appurlid.
     */
    private String awardlevel;
    /**
     * Stored into the saved app info when the task is claimed.
     */
    private int cpastatus;

    /**
     * Upload spinner. submitPic creates a new one for each upload and both upload callbacks close
     * whichever is held.
     */
    private Dialog loadingDialog;

    private int atypeAdinfoBean;

    //动画判断
    private boolean isChange = true;

    //提示框是否未展示过
    private boolean isDialog = true;

    /**
     * Holds the most recent tip or result dialog. onStop, onDestroy and both submit callbacks
     * dismiss it and clear the reference.
     */
    private MyDialog myDialog;

    /**
     * Starts the screen with no enter type, so getBundleData falls back to 0.
     */
    public static void launch(Activity activity, long adid) {
        Intent intent = new Intent(activity, NewCPAActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        activity.startActivity(intent);
    }

    /**
     * Variant for a Context that may not be an Activity; starting an activity from such a context
     * needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context activity, long adid) {
        Intent intent = new Intent(activity, NewCPAActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. initRequestData must set the user, token and presenter before
        // getData builds its digest. initRecyclerView must create lists and the adapter before
        // getDataSuc fills them.
        setDataBinding();
        getBundleData();
        initRequestData();
        initToolbar();
        initRecyclerView();
        getData(adid);
        AppUtils.setTextCustomeSize(this, mBinding.tvMoney);
        //任务赚钱页运营统计
        AppUtils.buryingPoit(this, 680);
    }

    private void setDataBinding() {
        // Sets this activity as the binding's variable, which the layout can use to reach public
        // members such as click(View).
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_cpa);
        mBinding.setActivity(this);
        /**沉浸式状态栏设置*/
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to adid 0 and enterType 0.
            adid = intent.getLongExtra(BUNDLE_ADID, 0);
            enterType = intent.getIntExtra(BUNDLE_ENTER_TYPE, 0);
        }
        if (2 == enterType) {
            //30秒倒计时
            stopCountDown();
            startCountDown();
        }
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the 30 second countdown before finishing means leaving early does not
                // reach setFastAdAward.
                stopCountDown();
                finish();
            }
        });
    }

    private void initRecyclerView() {

        // Created once here and handed to the adapter. The cast below holds because this is an
        // ArrayList.
        lists = new ArrayList<>();

        // The adapter receives edtTxt, lists, this activity as SaveEditListener and a callback for
        // taps on single picture slots. The anonymous subclass then wires each item's buttons in
        // onBindViewHolder.
        newCPAWorkAdapter = new NewCPAWorkAdapter(edtTxt, (ArrayList<NewCpaData.AwardListBean>) lists, NewCPAActivity.this, this, new NewCPAWorkAdapter.CpaCallBack() {
            @Override
            public void picAddCallBack(int oldPosition, int newPosition) {
                // oldPosition is the item and newPosition the slot. If both the local path and the
                // server picture for that slot are empty, the picker opens; otherwise both are
                // previewed. Example: fileName ",," and checkpicture "" with slot 1 give one ""
                // and two "", so initPermission(1, item, 1) runs. fileName ",/a.jpg," gives one
                // "/a.jpg", so ShowPicActivity opens.
                Logger.i("Add oldPosition:" + oldPosition + "....newPosition:" + newPosition);
                // Status "0" is treated as unclaimed: every item action except the sample image
                // shows the claim prompt instead.
                if ("0".equals(adstatus)) {
                    showItemTip();
                } else {
                    NewCpaData.AwardListBean awardListBean = lists.get(oldPosition);
                    String fileName = awardListBean.getFileName();
                    String checkpicture = awardListBean.getCheckpicture();
                    if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(checkpicture)) {
                        initPermission(1, oldPosition, newPosition);
                    } else {
                        // A limit of -1 keeps trailing empty strings, so ",," splits into three
                        // slots rather than none.
                        String[] split = fileName.split(",", -1);
                        String[] split1 = checkpicture.split(",", -1);
                        // A slot index past both arrays falls through to the picker.
                        if ((split != null && split.length > 0) && split.length > newPosition || (split1 != null && split1.length > 0) && split1.length > newPosition) {
                            String one = "";
                            String two = "";
                            if (split != null && split.length > 0 && split.length > newPosition) {
                                one = split[newPosition];
                            }
                            if (split1 != null && split1.length > 0 && split1.length > newPosition) {
                                two = split1[newPosition];
                            }
                            if (TextUtils.isEmpty(one) && TextUtils.isEmpty(two)) {
                                initPermission(1, oldPosition, newPosition);
                            } else {
                                ShowPicActivity.launch(NewCPAActivity.this, one, two);
                            }
                        } else {
                            initPermission(1, oldPosition, newPosition);
                        }
                    }
                }
            }

            @Override
            public void picDelCallBack(int oldPosition, int newPosition) {
                // Blanks one slot in three parallel comma lists: upUrls for submission, and
                // fileName and checkpicture for display. All other slots and the slot count stay
                // the same. Example: "a,b,c" with slot 1 becomes "a,,c".
                Logger.i("Del oldPosition:" + oldPosition + "....newPosition:" + newPosition);
                if ("0".equals(adstatus)) {
                    showItemTip();
                } else {
                    //checkinfo
                    String s1 = upUrls.get(oldPosition);
                    String[] split01 = s1.split(",", -1);
                    if (split01 != null && split01.length > 0) {
                        // A slot index beyond the list leaves the values as they are, though the
                        // string is still rebuilt.
                        if (newPosition < split01.length) split01[newPosition] = "";
                        // Rejoins the pieces with commas between them and none at the end, the
                        // inverse of split with limit -1.
                        String str = "";
                        for (int i = 0; i < split01.length; i++) {
                            if (i != split01.length - 1) {
                                str += split01[i] + ",";
                            } else {
                                str += split01[i];
                            }
                        }
                        upUrls.put(oldPosition, str);
                    } else {
                        upUrls.put(oldPosition, "");
                    }
                    //file
                    String fileName = lists.get(oldPosition).getFileName();
                    String[] split02 = fileName.split(",", -1);
                    if (split02 != null && split02.length > 0) {
                        if (newPosition < split02.length) split02[newPosition] = "";
                        String str = "";
                        for (int i = 0; i < split02.length; i++) {
                            if (i != split02.length - 1) {
                                str += split02[i] + ",";
                            } else {
                                str += split02[i];
                            }
                        }
                        // Same slot blanking applied to the local path list.
                        lists.get(oldPosition).setFileName(str);
                    } else {
                        lists.get(oldPosition).setFileName("");
                    }
                    //picture
                    String checkpicture = lists.get(oldPosition).getCheckpicture();
                    String[] split03 = checkpicture.split(",", -1);
                    if (split03 != null && split03.length > 0) {
                        if (newPosition < split03.length) split03[newPosition] = "";
                        String str = "";
                        for (int i = 0; i < split03.length; i++) {
                            if (i != split03.length - 1) {
                                str += split03[i] + ",";
                            } else {
                                str += split03[i];
                            }
                        }
                        // Same slot blanking applied to the server picture list.
                        lists.get(oldPosition).setCheckpicture(str);
                    } else {
                        lists.get(oldPosition).setCheckpicture("");
                    }
                    // Rebinding only this item refreshes its thumbnails.
                    newCPAWorkAdapter.notifyItemChanged(oldPosition);
                }

            }
        }) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                // Listeners are attached again on every bind and capture the bound position, so
                // each tap acts on the item as it was last bound.
                super.onBindViewHolder(holder, position);
                ItemNewCplWorkBinding binding = holder.getBinding();
                //打开浏览器
                binding.tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            // With an empty link only a toast appears.
                            if (!TextUtils.isEmpty(downurl)) {
                                AppUtils.openWeb(NewCPAActivity.this, downurl);
                            } else
                                ToastUtils.toastShortShow(NewCPAActivity.this, "链接异常!");
                            // Both reports, dotype 0 and then 4, are sent whether or not the link
                            // opened.
                            cpaOperation(adid, appurlid, 0);
                            cpaOperation(adid, appurlid, 4);
                        }
                    }
                });
                //二维码
                binding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            // Reads a QR code out of the image currently shown and opens its text
                            // as a web page.
                            OnLongClickReaderImage(binding.ivQr);
                            cpaOperation(adid, appurlid, 0);
                            cpaOperation(adid, appurlid, 4);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                //保存图片
                binding.tvDownloadPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            // Saves whatever the QR view currently displays to the gallery, then
                            // sends the same two reports.
                            saveImg(binding.ivQr);
                            cpaOperation(adid, appurlid, 0);
                            cpaOperation(adid, appurlid, 4);
                        }
                    }
                });

                //长按复制文本
                binding.tvCopy.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            // Copies the text currently shown in tvCopy.
                            copyTxt(binding.tvCopy.getText().toString());
                        }
                        return false;
                    }
                });

                //示例图片
                binding.ivSlt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Not gated by adstatus: the example picture from the item's note can be
                        // viewed before claiming.
                        NewCpaData.AwardListBean awardListBean = lists.get(position);
                        String note = awardListBean.getNote();
                        ShowPicActivity.launch(NewCPAActivity.this, "", note);
                    }
                });

                binding.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            // Clears every slot of the item in all three stores, unlike
                            // picDelCallBack, which blanks a single slot.
                            upUrls.put(position, "");
                            lists.get(position).setFileName("");
                            lists.get(position).setCheckpicture("");
                            newCPAWorkAdapter.notifyItemChanged(position);
                        }
                    }
                });
                binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(adstatus)) {
                            showItemTip();
                        } else {
                            NewCpaData.AwardListBean awardListBean = lists.get(position);
                            String fileName = awardListBean.getFileName();
                            String checkpicture = awardListBean.getCheckpicture();
                            if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(checkpicture)) {
                                // The whole-item add passes statue 0, so the photo lands in slot
                                // 0.
                                initPermission(0, position, 0);
                            } else {
                                // Once any picture exists, tapping add previews the full comma
                                // lists instead of picking again.
                                ShowPicActivity.launch(NewCPAActivity.this, fileName, checkpicture);
                            }
                        }
                    }
                });
            }
        };

        mBinding.nsrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, so the list does not send nested scroll events to a
        // parent.
        mBinding.nsrv.setNestedScrollingEnabled(false);
        mBinding.nsrv.setAdapter(newCPAWorkAdapter);
    }

    /**
     * 动态权限申请
     */
    final void initPermission(final int statue, final int oldPosition, final int newPosition) {
        // requestEachCombined emits one result for the whole array. It is granted only when all
        // three permissions are granted, and carries the rationale flag when at least one was
        // denied without being blocked for good.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(PERMISSION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        /**确定权限后，可以做你接下来想做的事*/
                        DialogUtils.showSelectDialog(this, heads, new DialogUtils.MyCenterCallBack() {
                            @Override
                            public void updatePersonInfo(String msg) {
                                // Even after the combined grant, PermissionHelper checks the
                                // camera again; if it reports false, neither choice runs,
                                // including the gallery.
                                if (!new PermissionHelper(NewCPAActivity.this).checkCameraPermission(true)) {
                                    return;
                                }
                                // The chosen label is compared with heads[0]; any other label
                                // opens the gallery.
                                if (msg.equals(heads[0])) {
                                    //拍照
                                    currentPosition = oldPosition;
                                    // statue 1, a tap on a single slot, keeps the tapped slot.
                                    // statue 0, the whole-item add, uses slot 0.
                                    currentPositionNew = statue == 1 ? newPosition : 0;
                                    // The capture path is kept in a field because onActivityResult
                                    // decodes the photo from this path, not from the returned
                                    // intent.
                                    tokePhotoFileName = ProjectConfig.DIR_IMG + File.separator + System.currentTimeMillis() + ".jpg";
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    Uri uri = null;
                                    // From API 24 a file URI may not be passed to another app, so
                                    // a FileProvider content URI is used. Older versions get the
                                    // plain file URI.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                        uri = FileProvider.getUriForFile(NewCPAActivity.this, "com.lorsario.android.fileprovider", new File(tokePhotoFileName));
                                    else
                                        uri = Uri.fromFile(new File(tokePhotoFileName));
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    startActivityForResult(intent, TAKE_PHOTO_REQUEST);
                                } else {
                                    //打开本地
                                    currentPosition = oldPosition;
                                    currentPositionNew = statue == 1 ? newPosition : 0;
                                    openAlbum(1);
                                }
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // The rationale dialog's OK calls initPermission again with the same
                        // arguments, so the request repeats until it is granted or blocked for
                        // good.
                        DialogUtils.showPermissions(NewCPAActivity.this, new DialogUtils.PerssCallBack() {
                            @Override
                            public void ok() {
                                initPermission(statue, oldPosition, newPosition);
                            }
                        });
                    } else {
                        // Once the permission is blocked for good, the only way forward offered is
                        // this app's details page in system settings.
                        DialogUtils.showPermissionsText(NewCPAActivity.this, "请打开相机权限", new DialogUtils.PerssCallBack() {
                            @Override
                            public void ok() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    private void openAlbum(int size) {
        try {
            // Opens the picker for images only, allowing at most size picks (1 from
            // initPermission) and filtering GIFs through GifSizeFilter(320, 320, 5 MB). Any
            // exception is swallowed, so the picker simply does not appear.
            Matisse.from(NewCPAActivity.this)
                    .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                    .countable(true)
                    .maxSelectable(size) // 图片选择的最大数
                    .spanCount(4)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_100))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f) // 缩放比例
                    .imageEngine(new Glide4Engine()) // 加载方式
                    .forResult(REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    private void initRequestData() {
        // With no login data the user id and token keep their defaults.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        newCPAPersenter = new NewCPAPersenter(this, this);
    }

    private void getData(long adid) {
        // Digest recipe shared by most requests here: app id, device id, user id, token and time,
        // then the shortened endpoint path and the app key, concatenated without separators and
        // MD5-hashed. The same time value is passed next to the digest, so both come from one
        // instant.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_CPA_ADInfo.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        LogUtils.i("....." + md5keycoode);
        newCPAPersenter.getData(userid, token, time, md5keycoode, adid);
    }

    @Override
    public void getDataSuc(NewCpaData obj) {
        // A successful load shows the content and hides the no-content view; getDataFail does the
        // reverse.
        mBinding.rlContact.setVisibility(View.VISIBLE);
        mBinding.llNoContact.setVisibility(View.GONE);

        // The change button is only offered when the screen was entered with type 1.
        if (1 == enterType) {
            mBinding.tvChange.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvChange.setVisibility(View.GONE);
        }

        /**基础信息*/
        List<NewCpaData.ADInfoBean> adInfo = obj.getADInfo();
        // Assumes the reply holds at least one task info entry; only the first is used.
        NewCpaData.ADInfoBean adInfoBean = adInfo.get(0);
        downurl = adInfoBean.getDownurl();
        String imgurl = adInfoBean.getImgurl();
        String periods = adInfoBean.getPeriods();
        String times = adInfoBean.getTimes();
        adname = adInfoBean.getAdname();
        appurlid = adInfoBean.getAppurlid();
        pagename = adInfoBean.getPagename();
        awardlevel = adInfoBean.getAwardlevel();
        mtimes = adInfoBean.getMtimes();
        cpastatus = adInfoBean.getCpastatus();
        atypeAdinfoBean = adInfoBean.getAtype();
        long retimes = adInfoBean.getRetimes();
        adstatus = adInfoBean.getAdstatus();
        String btnmsg = adInfoBean.getBtnmsg();
        int hasdialog = adInfoBean.getHasdialog();
        List<NewCpaData.DialoglistBean> dialoglist = obj.getDialoglist();
        int ispopwarn = adInfoBean.getIspopwarn();
        String playremind = adInfoBean.getPlayremind();

        /**送钱明细*/
        if (TextUtils.isEmpty(adInfoBean.getBtmoney()) || adInfoBean.getBtmoney().equals("0")) {
            mBinding.llRed.setVisibility(View.GONE);
        } else {
            mBinding.llRed.setVisibility(View.VISIBLE);
            mBinding.includeRed.tvRedEnvelopesRight.setText("多奖" + adInfoBean.getBtmoney() + "元");
        }

        /**需要个人信息填写进行弹框   数据*/
        if (dialoglist != null && dialoglist.size() > 0) {
            if (hasdialog == 1 && AppUtils.isForeground(this)) {
                NewCpaData.DialoglistBean dialoglistBean = dialoglist.get(0);
                com.lorsario.android.work.util.DialogUtils.showCpaPersonInfoDialog(this, dialoglistBean, new com.lorsario.android.work.util.DialogUtils.ResultCallBack() {
                    @Override
                    public void confirm(String ids) {
                        //调用提交接口 成功后再重新刷新数据
                        submitPersonInfo(ids);
                    }
                });
            } else if (ispopwarn == 1 && isDialog) {
                // isDialog is cleared before showing, so the reminder appears at most once per
                // activity instance across reloads.
                isDialog = false;
                com.lorsario.android.work.util.DialogUtils.showCPLTipDialog(this, playremind);
            }
        } else if (ispopwarn == 1 && isDialog) {
            isDialog = false;
            com.lorsario.android.work.util.DialogUtils.showCPLTipDialog(this, playremind);
        }

        //计时器销毁
        stopTime();
        /**任务状态*/
        if ("4".equals(adstatus)) {
            /**不可点击*/
            mBinding.tvConfirm.setText("" + btnmsg);
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_work_unconfirm);
        } else {
            /**其余*/
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_work_confirm);

            if ("0".equals(adstatus) || "2".equals(adstatus) || "3".equals(adstatus)) {
                mBinding.tvConfirm.setText("" + btnmsg);
            } else if ("1".equals(adstatus)) {
                // Status "1" with a positive retimes turns the button into a countdown. When it
                // ends, the timer is stopped and the task reloaded, which sets the button again
                // from the new status.
                if (retimes > 0) {
                    /**计时器*/
                    customCountDownTimer = TimerUtils.setCountDown(retimes, mBinding.tvConfirm, new TimerUtils.CallBack() {
                        @Override
                        public void timeFinish() {
                            stopTime();
                            getData(adid);
                        }
                    });
                } else {
                    mBinding.tvConfirm.setText("" + btnmsg);
                }
            } else if ("5".equals(adstatus)) {
                /**继续试玩*/
                mBinding.tvConfirm.setText("" + btnmsg);
            } else {
                mBinding.tvConfirm.setText("" + btnmsg);
            }
        }

        //APP是否安装
        appInstalled = AppUtils.isAppInstalled(NewCPAActivity.this, pagename);
        if (appInstalled) {
            cpaOperation(adid, appurlid, 3);
        }

        int isfastaward = adInfoBean.getIsfastaward();
        if (1 == isfastaward) {
            mBinding.ivWxTx.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivWxTx.setVisibility(View.GONE);
        }

        //动画
        startAnimation(adname);

        apptemplate = adInfoBean.getApptemplate();
        List<String> introlist = adInfoBean.getIntrolist();

        /**任务列表*/
        List<NewCpaData.AwardListBean> awardList = obj.getAwardList();
        // Both maps are cleared before refilling so entries from the previous load disappear.
        // lists is only replaced when the new award list is non-empty; an empty list leaves the
        // old items shown with empty maps.
        upUrls.clear();
        edtTxt.clear();
        if (awardList != null && awardList.size() > 0) {
            //根据type初始化图片和文本
            for (int i = 0; i < awardList.size(); i++) {
                NewCpaData.AwardListBean awardListBean = awardList.get(i);
                int atype = awardListBean.getAtype();
                String upUrl = awardListBean.getCheckpicture();
                String checkinfo = awardListBean.getCheckinfo();
                // Items of these atypes get a picture entry seeded from checkpicture, and items of
                // the next set get a text entry seeded from checkinfo. An item of any other atype
                // gets neither.
                if (7 == atype || 11 == atype || 12 == atype) {
                    upUrls.put(i, upUrl);
                }
                if (atype == 4 || atype == 5 || atype == 6 || 9 == atype || 10 == atype) {
                    edtTxt.put(i, checkinfo);
                    LogUtils.d(checkinfo + "...Edtext22" + i);
                }

                // Builds an empty local path list with as many slots as the note has entries.
                // Example: note "a,b,c" splits into 3. The loop adds one comma for j 0 and 1 and
                // leaves the last pass unchanged, giving ",,", which splits back into three empty
                // slots.
                String note = awardListBean.getNote();
                if (note != null) {
                    String[] split = note.split(",", -1);
                    if (split != null && split.length > 0) {
                        String fileStr = "";
                        for (int j = 0; j < split.length; j++) {
                            if (j != split.length - 1)
                                fileStr += ",";
                            else
                                fileStr = "" + fileStr;
                        }
                        awardListBean.setFileName(fileStr);
                    }
                }
            }
            // Contents are swapped in place, then the adapter is given the current edtTxt and
            // fully rebound.
            lists.clear();
            lists.addAll(awardList);
            newCPAWorkAdapter.setEdtTxt(edtTxt);
            newCPAWorkAdapter.notifyDataSetChanged();
        }

        mBinding.bar.tvTitle.setText(adname);//头部
        /**任务头像 名字 标签 奖励*/
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(this, 6)).error(R.mipmap.img_good_default);
        // Loads through the application context with a rounded corner transform of 6, and shows
        // the default image on error.
        Glide.with(getApplicationContext())
                .load(imgurl)
                .apply(options)
                .into(mBinding.ivHead);
        if (!TextUtils.isEmpty(periods)) {
            mBinding.tvTime.setText(periods);
            mBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTime.setVisibility(View.GONE);
        }
        mBinding.tvName.setText(adname);
        mBinding.tvDes.setText(times);

        // The duration text is shown only when it is non-empty and the task name has at most 7
        // characters.
        if (!TextUtils.isEmpty(times) && adname.length() <= 7)
            mBinding.tvDes.setVisibility(View.VISIBLE);
        else
            mBinding.tvDes.setVisibility(View.GONE);
        mBinding.tvMoney.setText("+" + adInfoBean.getDisplaymoney() + "元");

        /**列表*/
        if (introlist != null) {
            // Intro rows are rebuilt on every load, one TextView per entry. Each entry is
            // URL-decoded and then rendered as HTML.
            mBinding.llDes.removeAllViews();
            for (int i = 0; i < introlist.size(); i++) {
                String s = introlist.get(i);
                // The one-argument URLDecoder.decode uses the platform default charset.
                if (!TextUtils.isEmpty(s))
                    s = URLDecoder.decode(s);
                TextView textView = new TextView(NewCPAActivity.this);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.color_new_cpa_list));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                textView.setText(Html.fromHtml(s));
                mBinding.llDes.addView(textView);
            }

        }
    }

    @Override
    public void getDataFail(String msg) {
        mBinding.rlContact.setVisibility(View.GONE);
        mBinding.llNoContact.setVisibility(View.VISIBLE);
    }

    /**
     * 提交个人信息
     *
     * @param msg
     */
    private void submitPersonInfo(String msg) {
        // Same digest recipe with the dialog submit path. The ids chosen in the dialog are sent as
        // the message.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/CPA/TAD_CPA_SubmitDialog.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        newCPAPersenter.submitDialogInfo(userid, token, time, md5keycoode, msg);
    }

    /**
     * 提交个人信息成功
     *
     * @param object
     * @param msg
     */
    @Override
    public void submitDialogInfoSuc(Object object, String msg) {
        // Success and failure both reload the task, so the dialog state comes from the server
        // again.
        getData(adid);
    }

    @Override
    public void submitDialogInfoFail(String msg) {
        getData(adid);
    }

    /**
     * 任务操作
     *
     * @param adid
     * @param appurlid
     * @param dotype
     */
    private void cpaOperation(long adid, int appurlid, int dotype) {
        // Like the common recipe, but adid, dotype and appurlid sit between the user id and the
        // token with no separators. Example: user 5, adid 9, dotype 4 and appurlid 2 contribute
        // the text 5942 before the token.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + dotype + appurlid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_Cpa_UserOperation.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        LogUtils.i("....." + md5keycoode);
        newCPAPersenter.cpaOperation(userid, token, time, md5keycoode, adid, appurlid, dotype);
    }

    /**
     * 截图识别二维码
     */
    private void OnLongClickReaderImage(ImageView imageView) {
        // The drawing cache is copied with createBitmap before caching is turned off, because
        // turning it off releases the cached bitmap.
        imageView.setDrawingCacheEnabled(true);
        Bitmap obmp = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        if (obmp != null) {
            int width = obmp.getWidth();
            int height = obmp.getHeight();
            // One ARGB int per pixel, with a row stride equal to the width, the layout
            // RGBLuminanceSource expects.
            int[] data = new int[width * height];
            obmp.getPixels(data, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
            // ZXing turns the pixels into luminance, binarizes them with HybridBinarizer and
            // decodes a single QR code.
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result re = null;
            try {
                // Any decode failure is caught and leaves re null, which leads to the failure
                // toast.
                re = reader.decode(bitmap1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (re == null)
                ToastUtils.toastShortShow(this, "识别失败");
            else
                AppUtils.openWeb(this, re.getText());
        }
    }

    /**
     * 保存
     */
    private void saveImg(ImageView imageView) {
        // Same drawing cache copy as the QR reader.
        imageView.setDrawingCacheEnabled(true);
        Bitmap obmp = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        // From Android 10 the bitmap is saved through ImageUtil.saveQUp with 60; older versions
        // use saveImageToGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageUtil.saveQUp(obmp, this, 60);
        } else {
            ImageUtil.saveImageToGallery(this, obmp);
        }
        // The success toast is shown regardless of what the save call did.
        ToastUtils.toastShortShow(this, "保存成功!");
    }

    /**
     * 复制文本
     *
     * @param txt
     */
    private void copyTxt(String txt) {
        // Uses the content ClipboardManager's plain text setter.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(txt);
        ToastUtils.toastShortShow(this, "已复制到剪贴板");
    }

    /**
     * 动画
     *
     * @param txt 任务名
     */
    private void startAnimation(String txt) {
        // Runs only for enter type 1 and only once per activity instance, because isChange is
        // cleared first.
        if (isChange && enterType == 1) {
            isChange = false;
            mBinding.tvTq.setText("您换到了" + txt + "\n马上开始体验赚钱吧");
            int[] location = new int[2];
            mBinding.tvTq.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // 位移动画
            TranslateAnimation tAnim = new TranslateAnimation(x, x, y, y + AppUtils.dp2Px(this, 365));
            tAnim.setInterpolator(new BounceInterpolator());
            tAnim.setDuration(800);
            // fillAfter keeps the banner at its end position until clearAnimation runs 2 seconds
            // after the bounce ends.
            tAnim.setFillAfter(true);
            mBinding.tvTq.setAnimation(tAnim);
            tAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mBinding.tvTq.setVisibility(View.VISIBLE);
                    Logger.i("start....");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Logger.i("end....");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger.i("end....1");
                            mBinding.tvTq.clearAnimation();
                            mBinding.tvTq.setVisibility(View.GONE);
                        }
                    }, 2000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tAnim.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel only the item index is reset to 0; the slot index keeps its last value.
        if (resultCode != RESULT_OK) {
            currentPosition = 0;
            return;
        }
        if (requestCode == TAKE_PHOTO_REQUEST) {
            try {
                Bitmap pic = null;
                BitmapFactory.Options op = new BitmapFactory.Options();
                //图片宽高是原图的1/4
                op.inSampleSize = 4;
                // Decoding with a sample size of 4 cuts each side to a quarter and the pixel count
                // to a sixteenth, reducing memory for large camera photos.
                pic = BitmapFactory.decodeFile(tokePhotoFileName, op);

                // currentPositionNew is the tapped slot when the picker was opened from a single
                // slot (statue 1). For the whole-item button it is 0.
                NewCpaData.AwardListBean awardListBean = lists.get(currentPosition);
                String fileName = awardListBean.getFileName();
                // A null fileName is replaced by the path alone. Otherwise only an existing slot
                // is overwritten, so ",," with slot 1 becomes ",/dir/123.jpg,", while a slot past
                // the end leaves the list unchanged.
                if (fileName != null) {
                    String[] split = fileName.split(",", -1);
                    if (split != null && split.length > currentPositionNew)
                        split[currentPositionNew] = tokePhotoFileName;
                    String s = "";
                    for (int i = 0; i < split.length; i++) {
                        if (i != split.length - 1)
                            s += split[i] + ",";
                        else
                            s += split[i];
                    }
                    awardListBean.setFileName(s);
                } else {
                    awardListBean.setFileName(tokePhotoFileName);
                }

                // The item is redrawn with the new local path before the upload starts.
                newCPAWorkAdapter.notifyItemChanged(currentPosition);
                // 保存到本地压缩后图像
                GetPictureUtil.save2Low(tokePhotoFileName, pic);
                // Reads the file at the capture path and uploads it for the current item and slot.
                updatePic(tokePhotoFileName);
            } catch (Exception e) {
                // Any exception from decoding through starting the upload shows the same image too
                // large toast.
                Toast.makeText(NewCPAActivity.this, "图片太大了,请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Each selected path is compressed separately. With maxSelectable 1, at most one is
            // expected.
            List<String> pathList = Matisse.obtainPathResult(data);
            for (final String path : pathList) {
                try {
                    if (!TextUtils.isEmpty(path))
                        Luban.with(this)
                                .load(path)
                                .ignoreBy(500)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // GIFs and empty paths are kept out of compression.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The index is read when compression finishes, not when it
                                        // started, and is checked against the current list size
                                        // before use.
                                        if (currentPosition < lists.size()) {
                                            NewCpaData.AwardListBean awardListBean = lists.get(currentPosition);
                                            String fileName = awardListBean.getFileName();
                                            if (fileName != null) {
                                                String[] split = fileName.split(",", -1);
                                                Logger.i("split:" + split.length);
                                                if (split != null && split.length > currentPositionNew)
                                                    split[currentPositionNew] = file.getPath();
                                                String s = "";
                                                for (int i = 0; i < split.length; i++) {
                                                    if (i != split.length - 1)
                                                        s += split[i] + ",";
                                                    else
                                                        s += split[i];
                                                }
                                                awardListBean.setFileName(s);
                                            } else {
                                                awardListBean.setFileName(file.getPath());
                                            }
                                            newCPAWorkAdapter.notifyItemChanged(currentPosition);
                                            // Uploads the compressed file, not the original path.
                                            updatePic(file.getPath());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).launch();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pagename is empty until the first load, so the first resume skips this. Later resumes
        // report dotype 3 again whenever the task app is installed.
        if (!TextUtils.isEmpty(pagename)) {
            boolean appInstalled = AppUtils.isAppInstalled(NewCPAActivity.this, pagename);
            if (appInstalled) {
                cpaOperation(adid, appurlid, 3);
            }
        }
    }

    /**
     * 更新图片
     */
    private void updatePic(String s) {
        // Encodes the whole file to Base64, logs its size and uploads it for the item and slot
        // held in currentPosition and currentPositionNew at this moment.
        File f = new File(s);
        String str = imageToBase64(s);
        try {
            LogUtils.i("filesize:" + getFileSize(f));
        } catch (IOException e) {
            e.printStackTrace();
        }
        //提交
        submitPic(str, currentPosition, currentPositionNew);
    }

    /**
     * 取得指定文件大小
     *
     * @param f
     * @return
     * @throws IOException
     */
    public long getFileSize(File f) throws IOException {
        // A null file gives 0, and so does a missing file.
        long size = 0;
        if (f == null) {
            return 0;
        }
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            // Uses available() on a fresh stream as the file size.
            size = fis.available();
        }
        return size;
    }

    /**
     * 将图片转换成Base64编码的字符串
     *
     * @param path
     * @return base64编码的字符串
     */
    public String imageToBase64(String path) {
        // Sizes the buffer with available() and fills it with a single read. On an IOException
        // before the buffer exists, the empty string is returned.
        byte[] data = null;
        // 读取图片字节数组
        try {
            InputStream in = new FileInputStream(path);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (data != null) {
            // 返回Base64编码过的字节数组字符串
            return Base64.encodeToString(data, Base64.DEFAULT);
        } else {
            return "";
        }
    }

    /**
     * 提交图片
     */
    private void submitPic(String updateValue, int position, int newPosition) {
        // Each upload creates a new spinner, which one of the two upload callbacks closes.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(NewCPAActivity.this, "上传中...");
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_Fast_SubPicture.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        // position and newPosition travel through the presenter and come back in submitPicSuc
        // unchanged.
        newCPAPersenter.submitPic(userid, token, time, md5keycoode, updateValue, position, newPosition);
    }

    @Override
    public void submitPicSuc(PicData obj, int position, int newPosition) {
        LoadingDialogUtils.closeDialog(loadingDialog);
        if (obj != null) {
            final String fileName = obj.getFileName();
            if (!TextUtils.isEmpty(fileName)) {
                // With no entry for the item yet, the returned name is stored alone, as a single
                // slot.
                final String s1 = upUrls.get(position);
                if (s1 != null) {
                    String[] split = s1.split(",", -1);
                    // Pads the array with empty slots up to newPosition. Example: "a" with slot 2
                    // becomes ["a", "", ""], and after the assignment below joins to "a,,b" for
                    // the name "b".
                    if (split.length <= newPosition) {
                        int filled = split.length;
                        split = Arrays.copyOf(split, newPosition + 1);
                        Arrays.fill(split, filled, split.length, "");
                    }
                    if (split != null && split.length > 0) {
                        // Replaces one comma slot of the item's upload string, after padding it
                        // with empty slots up to newPosition, so slot N keeps lining up with
                        // photo N in fileName. Example:
                        // "a,,c" with newPosition 1 and fileName "b" becomes "a,b,c". position and
                        // newPosition come back with the upload request, so a reply lands in the
                        // slot it was sent for even if the user has since picked another slot.
                        split[newPosition] = fileName;
                        String str = "";
                        for (int i = 0; i < split.length; i++) {
                            if (i != split.length - 1) {
                                str += split[i] + ",";
                            } else {
                                str += split[i];
                            }
                        }
                        upUrls.put(position, str);
                    } else {
                        upUrls.put(position, fileName);
                    }
                } else
                    upUrls.put(position, fileName);
            }
        }
    }

    @Override
    public void submitPicFail(String msg) {
        // On failure the spinner closes and the server message is shown; the local path in
        // fileName stays as it is.
        LoadingDialogUtils.closeDialog(loadingDialog);
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are dismissed once the screen is no longer visible, so a stopped activity keeps
        // none open.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
            myDialog = null;
        }
    }

    /**
     * Routes taps by view id. tv_change loads a replacement task, tv_confirm claims, plays or
     * submits depending on adstatus, and iv_head reloads.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_change://换
                getChange();
                break;
            case R.id.tv_confirm://领取/提交
                // Status "5" first checks usage stats access. Without it, only the settings screen
                // opens; with it, the task app is launched and monitored.
                if ("5".equals(adstatus)) {
                    getPressMiss(new CallBack() {
                        @Override
                        public void enterManager() {
                            // onActivityResult has no branch for request code 1100.
                            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                            startActivityForResult(intent, 1100);
                        }

                        @Override
                        public void enterService() {
                            //需先检测是否安装 已安装则打开APP并延时启动检测服务
                            boolean appInstalled = AppUtils.isAppInstalled(NewCPAActivity.this, pagename);
                            // Opens the task app and starts MonitorService 3 seconds later with
                            // adid, awardlevel under the key appurlid, the package name and mtimes
                            // as play_time.
                            if (appInstalled) {
                                AppUtils.openApp(NewCPAActivity.this, pagename);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent startIntent = new Intent(NewCPAActivity.this, MonitorService.class);
                                        startIntent.putExtra("adid", adid);
                                        startIntent.putExtra("appurlid", awardlevel);
                                        startIntent.putExtra("pagename", pagename);
                                        startIntent.putExtra("play_time", mtimes);
                                        startService(startIntent);
                                    }
                                }, 3 * 1000);
                            } else {
                                //未安装
                                ToastUtils.toastShortShow(NewCPAActivity.this, "请先下载安装APP，点击按钮试玩");
                            }
                        }
                    });
                } else if ("0".equals(adstatus)) {
                    //领取
                    receiveAwards();
                } else {//提交
                    // string间隔处理
                    String submitTxt = "";
                    // Joins text answers with "@*#" in key insertion order. Example: {1: "a", 3:
                    // "b"} gives "a@*#b", and an empty map gives "".
                    ArrayList<String> txts = new ArrayList<>();
                    LogUtils.d(edtTxt.size() + "...Edtext55");
                    for (int key : edtTxt.keySet()) {
                        txts.add(edtTxt.get(key));
                        LogUtils.d(edtTxt.get(key) + "...Edtext33" + key);
                    }
                    for (int i = 0; i < txts.size(); i++) {
                        if (i != txts.size() - 1) {
                            submitTxt += txts.get(i) + "@*#";
                        } else {
                            submitTxt += txts.get(i);
                        }
                    }
                    // 图片 string间隔处理
                    String submitpic = "";
                    // Picture entries are joined the same way. Each entry is itself a comma list
                    // of slots, so "x,y" and "z" give "x,y@*#z".
                    ArrayList<String> picPaths = new ArrayList<>();
                    for (int key : upUrls.keySet()) {
                        picPaths.add(upUrls.get(key));
                    }
                    for (int i = 0; i < picPaths.size(); i++) {
                        if (i != picPaths.size() - 1) {
                            submitpic += picPaths.get(i) + "@*#";
                        } else {
                            submitpic += picPaths.get(i);
                        }
                    }
                    Logger.i(adid + "..." + submitTxt + "..." + submitpic + "..." + apptemplate);
                    // The button stays disabled and the loading dialog stays in myDialog until
                    // submitAnsSuc or submitAnsFail runs.
                    mBinding.tvConfirm.setEnabled(false);
                    myDialog = com.lorsario.android.work.util.DialogUtils.submitLoadingResult(this, 1);
                    submitAns(adid, submitTxt, submitpic, apptemplate, awardlevel);
                }

                break;
            case R.id.iv_head://点击刷新
                getData(adid);
                break;
            default:
                break;
        }
    }

    /**
     * 提交结果
     *
     * @param adid        任务id
     * @param subValue    文本
     * @param submitpic   图片地址
     * @param apptemplate
     * @param awardlevel
     */
    private void submitAns(long adid, String subValue, String submitpic, int apptemplate, String awardlevel) {
        // Like the common recipe, with adid inserted between the user id and the token.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_CPA_SubAnswer.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        LogUtils.i("....." + md5keycoode);
        newCPAPersenter.submitAns(userid, token, time, md5keycoode, adid, subValue, submitpic, apptemplate, awardlevel);
    }

    /**
     * Does nothing when no button countdown is running, so every caller can invoke it
     * unconditionally.
     */
    private void stopTime() {
        if (customCountDownTimer != null) {
            customCountDownTimer.stop();
            customCountDownTimer = null;
        }
    }

    @Override
    public void submitAnsSuc(BaseData obj) {
        // Both outcomes re-enable the button, close the loading dialog, stop the countdown and
        // reload. A result dialog then appears only while the app is in the foreground.
        final int status = obj.getStatus();
        String objMsg = obj.getMsg();
        mBinding.tvConfirm.setEnabled(true);
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
            myDialog = null;
        }
        stopTime();
        getData(adid);
        if (AppUtils.isForeground(this))
            myDialog = com.lorsario.android.work.util.DialogUtils.SubmitResult(this, objMsg, "知道了", new com.lorsario.android.work.util.DialogUtils.CallBack() {
                @Override
                public void confirm() {
                    // Only status 98 makes the confirm button report dotype 4 and open the task
                    // app.
                    if (status == 98) {
                        cpaOperation(adid, appurlid, 4);
                        AppUtils.openApp(NewCPAActivity.this, pagename);
                    }
                }
            });
    }

    @Override
    public void submitAnsFail(String msg) {
        // The failure message is shown in the same result dialog, which takes no action on
        // confirm.
        LogUtils.i("onError:", msg);
        mBinding.tvConfirm.setEnabled(true);
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
            myDialog = null;
        }
        stopTime();
        getData(adid);
        if (AppUtils.isForeground(this))
            myDialog = com.lorsario.android.work.util.DialogUtils.SubmitResult(this, msg, "知道了", new com.lorsario.android.work.util.DialogUtils.CallBack() {
                @Override
                public void confirm() {
                }
            });
    }

    /**
     * Lets getPressMiss report its outcome: enterManager when usage access is missing,
     * enterService when it is granted.
     */
    interface CallBack {
        void enterManager();

        void enterService();
    }

    /**
     * 获取换任务
     */
    private void getChange() {
        // Same digest recipe with the recommend endpoint; no task id is sent.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_Recommend_ADInfo.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        LogUtils.i("....." + md5keycoode);
        newCPAPersenter.getChange(userid, token, time, md5keycoode);
    }

    @Override
    public void getChangeSuc(ChangeData obj) {
        //跳转到指定类型页面
        finish();
        if (obj != null) {
            List<ChangeData.AdinfoBean> adinfo = obj.getAdinfo();
            if (adinfo != null && adinfo.size() > 0) {
                // Only the first recommended task is used. Its template decides which screen
                // OtherApptemplateUtils opens.
                ChangeData.AdinfoBean adinfoBean = adinfo.get(0);
                long adid = adinfoBean.getAdid();
                int apptemplate = adinfoBean.getApptemplate();
                OtherApptemplateUtils.enterChangePager(this, apptemplate, adid, "");
            }
        }
    }

    /**
     * 带进入类型跳转
     *
     * @param activity
     * @param adid
     * @param enterType 进入类型
     */
    public static void launch(Activity activity, long adid, int enterType) {
        // Same as the two-argument launch, but also passes the enter type read by getBundleData.
        Intent intent = new Intent(activity, NewCPAActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        intent.putExtra(BUNDLE_ENTER_TYPE, enterType);
        activity.startActivity(intent);
    }

    @Override
    public void SaveEdit(int position, String string) {
        Logger.i(position + "...." + string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both timers so neither can call back into a destroyed screen.
        stopCountDown();
        stopTime();
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
            myDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key stops the countdown before finishing, the same as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopCountDown();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The 30 second timer for enter type 2, separate from customCountDownTimer, which drives the
     * main button.
     */
    private CustomCountDownTimer mCustomCountDownTimer;

    /**
     * 开启倒计时
     */
    public void startCountDown() {
        //开启30秒倒计时
        (mCustomCountDownTimer = new CustomCountDownTimer(30000, 1000) {
            // Runs for 30000 ms with a tick each 1000 ms. Ticks only log the seconds left.
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("CustomCountDownTimer", "onTick" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                LogUtils.d("CustomCountDownTimer", "onFinish");
                // Reaching the end sends setFastAdAward for this task.
                setFastAdAward();
            }
        }).start();

    }

    /**
     * 停止倒计时 & 重置
     */
    private void stopCountDown() {
        // Stops and clears the timer, so a later stopCountDown call does nothing.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
            LogUtils.d("CustomCountDownTimer", "计时器:我要关闭了");
        }
    }

    /**
     * 设置快速任务奖励
     */
    private void setFastAdAward() {
        // Same digest recipe with the fast award path; adid is sent alongside but is not part of
        // the digest.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        newCPAPersenter.setFastAdAward(userid, token, time, md5keycoode, adid);
    }

    /**
     * 检测是否开启
     */
    public void getPressMiss(CallBack callBack) {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                //Process.myUid()   获得自身的UID标记
                //context.getPackageName()   获得当前应用的包名
                mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), getPackageName());
            } catch (Exception e) {
            }
        }
        // 0 is AppOpsManager.MODE_ALLOWED. Before KitKat, or when the check throws, mode stays 0
        // and access counts as granted; any other mode counts as missing.
        boolean granted = (mode == 0);
        LogUtils.i(granted + ".....");
        /**没有授权*/
        if (!granted) {
            callBack.enterManager();
        } else {
            /**已经进行授权*/
            callBack.enterService();
        }
    }

    /**
     * 直接领取
     */
    public void receiveAwards() {
        // Same digest recipe with the claim endpoint; adid is sent alongside.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/TryAD/tad_CPA_ADReceived.ashx") + ProjectConfig.APP_KEY;
        String md5keycoode = MD5Utils.string2MD5(keycode);
        newCPAPersenter.receiveAward(userid, token, time, md5keycoode, adid);
    }


    public void showReceiveAwardsDialog(String msg) {
        // Shown only in the foreground; its confirm reloads the task so the new status takes
        // effect.
        if (AppUtils.isForeground(this))
            com.lorsario.android.work.util.DialogUtils.receiveAwardsDialog(this, msg, new com.lorsario.android.work.util.DialogUtils.CallBack() {
                @Override
                public void confirm() {
                    getData(adid);
                }
            });
    }

    public void showItemTip() {
        // Kept in myDialog so it is dismissed on stop. Its confirm button claims the task
        // directly.
        if (AppUtils.isForeground(this))
            myDialog = com.lorsario.android.work.util.DialogUtils.SubmitResult(this, "请先领取任务", "领取任务", new com.lorsario.android.work.util.DialogUtils.CallBack() {
                @Override
                public void confirm() {
                    receiveAwards();
                }
            });
    }

    @Override
    public void receiveAwardSuc(Object object, String msg) {
        // AddAndRemoveReceiver starts the play monitor when this task's app is installed.
        CPAWorkData cpaWorkData = (CPAWorkData) SPUtil.getObjectFromShare(ProjectContant.KEY_CPA_APPINFO);
        // Saved app info is keyed by package name, so claiming another task for the same package
        // replaces the earlier entry.
        if (cpaWorkData == null) {
            cpaWorkData = new CPAWorkData();
        }
        // awardlevel must be numeric text; Integer.parseInt throws NumberFormatException for null
        // or anything else.
        cpaWorkData.getAppInfoMap().put(pagename, new CPAWorkData.AppInfo(pagename, adid, Integer.parseInt(awardlevel), mtimes, cpastatus));
        SPUtil.saveObjectToShare(ProjectContant.KEY_CPA_APPINFO, cpaWorkData);
        // The claim dialog is shown after the app info is saved, and its confirm reloads the task.
        showReceiveAwardsDialog(msg);
    }
}
