/*
 * Builds and shows the app's modal dialogs: loading spinner, notices, privacy consent,
 * confirmations, check-in results, withdrawal confirmation, permission notices, ads, real-name
 * prompts and app-update prompts. Nearly every builder inflates a layout into a MyDialog, shows
 * it, sets its window width to a fraction of the screen width, and wires its views. A tap then
 * dismisses the dialog and calls one method of a callback interface declared in this class. The
 * update dialogs pass their button and progress bar to downLoadApp; its listener updates them and,
 * on completion, hands the file to installAPK, which copies it with copyFile before launching the
 * installer. isShowDialog sends a signed request and opens showAuthentication only when the
 * response's isvalid is 0; none of the builders reads the class's fields.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.IsRealNameBean;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.base.MyDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Response;

public class DialogUtils {
    private TextView tv_cancel;
    static final String[] PERMISSION_DOWN = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns a spinner dialog without showing it. Because it is not cancelable, the back key
     * cannot close it, so the caller must both show it and dismiss it once its work ends.
     */
    public static Dialog createLoadingDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 加载等待框
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setContentView(v);
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }



    /**
     * 公告对话框
     */
    public static MyDialog noticeDialog(final Activity activity, String content, boolean isCancelable, Lucky28DialogCallBack lucky28DialogCallBack, DialogBack dialogBack) {
        // Single-button notice: the button dismisses and calls leftClick, and the first back-key
        // press also calls dialogBack.
        View v = View.inflate(activity, R.layout.dialog_notice, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Shared sizing rule: a 1080 px display gives 1080 / 5 * 4 = 864 px. The division runs
        // first and truncates, so a 1082 px display also gives 864 px.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_update_now = v.findViewById(R.id.tv_update_now);
        LinearLayout layout = v.findViewById(R.id.ll_update_now);

        // isCancelable decides back-key cancelling here, replacing the setCancelable call made
        // before show().
        if (isCancelable) {
            alertDialog.setCancelable(false);
        } else {
            alertDialog.setCancelable(true);
        }
        // Server text may carry the two characters backslash and n; replacing them with a real
        // newline turns text such as a\nb into two lines.
        tv_title.setText(content.replace("\\n", "\n"));
        tv_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });

        // The listener sees every key event, so the filter limits dialogBack to one call per back
        // press: only the first ACTION_DOWN, never key-up or auto-repeat. Returning false leaves
        // the event unconsumed, so the dialog's normal back handling still runs afterwards and
        // cancels it when it is cancelable.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("onkey.....");
                    dialogBack.dialogBack();
                }
                return false;
            }
        });
        // Returned already showing, so the caller only needs it to dismiss the dialog later.
        return alertDialog;
    }

    /**
     * 隐私弹出框
     */
    public static MyDialog noticePrivacyDialog(final Activity activity, String tishi, String content, CallBack callBack) {
        // Consent gate that back and outside touches cannot close, so it ends only through its two
        // controls.
        View v = View.inflate(activity, R.layout.dialog_notice_privacy, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_ok = v.findViewById(R.id.tv_ok);
        CheckBox checkBox = v.findViewById(R.id.checkbox);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_contact = v.findViewById(R.id.tv_contact);
        TextView tv_tip_right = v.findViewById(R.id.tv_tip_right);
        tv_title.setText(tishi);
        tv_contact.setText(content.replace("\\n", "\n"));
        // Accepting requires the checkbox; without it only a long toast appears and the dialog
        // stays open. When it is checked, the consent flag is stored in preferences before
        // dismissal, and quit() is then called, which makes quit() the accept path in this dialog.
        tv_ok.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         if (!checkBox.isChecked()) {
                                             ToastUtils.toastShow(activity, "请确认已阅读并完成勾选", Toast.LENGTH_LONG);
                                         } else {
                                             SPUtil.saveBoolean("pceggs_privacy", true);
                                             alertDialog.dismiss();
                                             callBack.quit();
                                         }
                                     }
                                 }
        );
        // The right-hand tip view dismisses without storing consent and reports through enter(),
        // so here enter() is the path that leaves consent unsaved.
        tv_tip_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enter();
            }
        });
        return alertDialog;
    }

    /**
     * 下载对话框
     */
    public static void downLoadDialog(final Activity activity, final String url, String content, String versionCode, final boolean isMust, Lucky28DialogCallBack lucky28DialogCallBack, DialogBack dialogBack) {
        // A null activity shows nothing and calls no callback.
        if (activity == null) {
            return;
        }
        View v = View.inflate(activity, R.layout.dialog_down_load, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        // The content text goes into the view with id tv_title. The version view gets a "V"
        // prefix, so versionCode "3.2" shows as V3.2.
        TextView tv_content = v.findViewById(R.id.tv_title);
        TextView tv_update_now = v.findViewById(R.id.tv_update_now);
        LinearLayout ll_update_now = v.findViewById(R.id.ll_update_now);
        View rl_skip = v.findViewById(R.id.rl_skip);
        ImageView iv_update = v.findViewById(R.id.iv_update);
        TextView tv_version_code = v.findViewById(R.id.tv_version_code);
        ProgressBar progress_bar = v.findViewById(R.id.progress_bar);
        tv_version_code.setText("V" + versionCode);
        String bgUrl = "";
        // The bundled update image serves as placeholder, fallback and error drawable, so it is
        // shown whenever no other image has loaded into the header.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_update).fallback(R.mipmap.img_update).error(R.mipmap.img_update);
        Glide.with(activity).load(bgUrl).apply(options).into(iv_update);
        // Forced update: the skip control is hidden and back cannot cancel, so the update button
        // is the only way forward. For an optional update, skip is shown and back cancels. The
        // back listener calls dialogBack in both cases.
        if (isMust) {
            rl_skip.setVisibility(View.GONE);
            ll_update_now.setVisibility(View.VISIBLE);
            alertDialog.setCancelable(false);
        } else {
            rl_skip.setVisibility(View.VISIBLE);
            ll_update_now.setVisibility(View.VISIBLE);
            alertDialog.setCancelable(true);
        }
        tv_content.setText(content);
        // Skip dismisses the dialog, then reports leftClick.
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });
        // Tapping update leaves the dialog open so it can show progress. Forced updates report
        // leftClick, the same call as skip, and optional ones report rightClick, before the
        // download begins. The button is then disabled and given another background, so repeated
        // taps cannot start a second download to the same path.
        tv_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMust) {
                    lucky28DialogCallBack.leftClick();
                } else {
                    lucky28DialogCallBack.rightClick();
                }
                tv_update_now.setEnabled(false);
                tv_update_now.setBackgroundResource(R.drawable.shape_update_new_trans);

                // File name rule: the text after the last slash is kept as is when it contains
                // ".apk". Otherwise only its last 10 characters are kept and ".apk" is appended,
                // so ".../get?id=0123456789abc" becomes "3456789abc.apk". A URL without a slash
                // uses the whole string, because lastIndexOf gives -1 and the index becomes 0.
                int index = url.lastIndexOf("/") + 1;
                String apkName = url.substring(index);
                if (!apkName.contains(".apk")) {
                    if (apkName.length() > 10) {
                        apkName = apkName.substring(apkName.length() - 10);
                    }
                    apkName = apkName + ".apk";
                }
                // Path is the external cache dir, a fixed subfolder and the derived name, so the
                // same URL maps to the same file on every tap.
                String path = activity.getExternalCacheDir() + File.separator + "pceggs" + File.separator + apkName;
                File apkFile = new File(path);
                // These values are only logged; the download starts regardless of any file already
                // at the path.
                String file = apkFile.length() + "";
                LogUtils.i("download", "本地：" + file + ":..." + apkFile.getAbsolutePath() + "..." + apkFile.exists());
                downLoadApp(activity, apkName, path, url, tv_update_now, progress_bar);

            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("onkey.....");
                    dialogBack.dialogBack();
                }
                return false;
            }
        });
    }
    /**
     * 闪屏升级对话框
     */
    public static void downLoadSplashDialog(FragmentActivity fragmentActivity, final Activity activity, final String url, String content, String versionCode, final boolean isMust, Lucky28DialogCallBack lucky28DialogCallBack, DialogBack dialogBack) {
        // Same layout and download flow as downLoadDialog, with two differences. The dialog is
        // made non-cancelable before any input, whatever isMust says, and tapping update reports
        // no callback.
        View v = View.inflate(activity, R.layout.dialog_down_load, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_content = v.findViewById(R.id.tv_title);
        TextView tv_update_now = v.findViewById(R.id.tv_update_now);
        LinearLayout ll_update_now = v.findViewById(R.id.ll_update_now);
        View rl_skip = v.findViewById(R.id.rl_skip);
        ImageView iv_update = v.findViewById(R.id.iv_update);
        TextView tv_version_code = v.findViewById(R.id.tv_version_code);
        ProgressBar progress_bar = v.findViewById(R.id.progress_bar);
        tv_version_code.setText("V" + versionCode);
        String bgUrl = "";
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_update).fallback(R.mipmap.img_update).error(R.mipmap.img_update);
        Glide.with(activity).load(bgUrl).apply(options).into(iv_update);
        ll_update_now.setVisibility(View.VISIBLE);
        alertDialog.setCancelable(false);

        // Here isMust only decides whether the skip control is visible.
        if (isMust) {
            rl_skip.setVisibility(View.GONE);
        } else {
            rl_skip.setVisibility(View.VISIBLE);
        }
        tv_content.setText(content);
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });
        tv_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下载开始后不再允许跳过
                if (!isMust) {
                    rl_skip.setVisibility(View.GONE);
                }
                tv_update_now.setEnabled(false);
                tv_update_now.setBackgroundResource(R.drawable.shape_update_new_trans);

                int index = url.lastIndexOf("/") + 1;
                String apkName = url.substring(index);
                if (!apkName.contains(".apk")) {
                    if (apkName.length() > 10) {
                        apkName = apkName.substring(apkName.length() - 10);
                    }
                    apkName = apkName + ".apk";
                }
                // Same path derivation as downLoadDialog, so both dialogs write the same URL to
                // the same file.
                String path = activity.getExternalCacheDir() + File.separator + "pceggs" + File.separator + apkName;
                downLoadApp(activity, apkName, path, url, tv_update_now, progress_bar);
            }
        });



        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("onkey.....");
                    dialogBack.dialogBack();
                }
                return false;
            }
        });
    }

    /**
     * Starts the transfer at once, writing to path. setCallbackProgressTimes(100) caps progress
     * callbacks at 100 for the whole transfer, about one per percent.
     * setMinIntervalUpdateSpeed(100) sets the speed-sampling interval in milliseconds.
     */
    static void downLoadApp(final Activity activity, final String apkName, final String path, String url, final TextView tv, final ProgressBar progress_bar) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(100)
                .setListener(new FileDownloadSampleListener() {

                    // pending, paused, warn and connected only log; they leave the button and bar
                    // untouched.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        LogUtils.i("pending....");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // A total of -1 gives no percentage. The button label returns to the
                        // update text and the bar keeps its last value.
                        if (totalBytes == -1) {
                            tv.setText("立即更新");
                        } else {
                            // soFarBytes is widened to long before multiplying, so large files do
                            // not overflow int: 30,000,000 × 100 exceeds 2,147,483,647 as an int,
                            // while as longs 30,000,000 × 100 / 60,000,000 = 50. The division
                            // truncates, so the label shows 100% only once every byte is counted.
                            int i = (int) ((Long.valueOf(soFarBytes) * 100) / Long.valueOf(totalBytes));
                            tv.setText("下载安装(" + i + "%)");
                            progress_bar.setProgress(i);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Completion forces 100% and re-enables the button, then installs from the
                        // same path. Tapping the re-enabled button runs the click handler again
                        // and starts a new download to that path.
                        tv.setText("下载安装(100%)");
                        progress_bar.setProgress(100);
                        tv.setEnabled(true);

                        installAPK(activity, new File(path), apkName);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        LogUtils.i("paused....");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.i("error....");
                        // Failure restores the button to its enabled initial label and background,
                        // empties the bar and shows a retry toast. The dialog stays open, so the
                        // user can tap again.
                        tv.setEnabled(true);
                        tv.setText("立即更新");
                        tv.setBackgroundResource(R.drawable.shape_update_now);
                        progress_bar.setProgress(0);
                        ToastUtils.toastShortShow(activity, "下载失败，请重试");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        LogUtils.i("warn....");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        LogUtils.i("connected....");
                    }
                }).start();
    }


    /**
     * Returns silently when the file is missing, so a failed or deleted download launches nothing.
     */
    protected static void installAPK(Context context, File file, String apkName) {
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;

        //Android 7.0 以上版本使用 FileProvider 兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, the APK is copied under the same name into internal
            // files/downloads, and the URI is built for that copy rather than the cache file.
            // FileProvider only serves directories declared in the provider's paths configuration,
            // so this directory must be listed there.
            File newPath = new File(context.getFilesDir().getPath() + "/downloads");
            if (!newPath.exists()) {
                newPath.mkdirs();
            }
            String path = newPath.getPath() + "/" + apkName;
            String oldPath = file.getPath();
            // copyFile reports no failure, so the installer is still launched with the URI of the
            // new path even if the copy did not complete.
            copyFile(oldPath, path);

            File newfile = new File(path);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3 共享的文件
            uri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", newfile);
            //Granting Temporary Permissions to a URI, 并在新任务中启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.parse("file://" + file.toString());
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The package-archive MIME type routes the intent to the system installer; startActivity
        // throws ActivityNotFoundException when nothing handles it.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 复制单个文件
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public static void copyFile(String oldPath, String newPath) {
        // Copies only when the source exists; otherwise no target is created and nothing is
        // reported. Any exception is caught and printed, so callers get no return value or
        // exception to check.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                // Data moves in 1444-byte chunks until read returns -1. Only the count actually
                // read is written, so a short final chunk, say 100 bytes, copies no stale buffer
                // data.
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    // bytesum is an int running total printed after each chunk and used for
                    // nothing else.
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * 通过Query查询下载状态，包括已下载数据大小，总大小，下载状态
     */
    private static void queryTaskByIdandUpdateView(final Activity activity, long mTaskId, final ScheduledExecutorService ses, final TextView tv, final ProgressBar progress_bar) {
        // Reads the bytes-so-far and total columns from the first row of a query filtered by
        // mTaskId; both arrive as strings and are parsed as longs.
        DownloadManager mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mTaskId);
        Cursor cursor = mDownloadManager.query(query);
        cursor.moveToFirst();
        String size = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        String sizeTotal = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        cursor.close();
        // Percent in long arithmetic: 3,000,000 of 6,000,000 gives 300,000,000 / 6,000,000 = 50.
        final int progress = (int) ((Long.valueOf(size) * 100) / Long.valueOf(sizeTotal));
        LogUtils.i(size + "..." + sizeTotal + "..." + progress);
        // View changes are posted with runOnUiThread because this method receives the executor and
        // may run on its thread. At exactly 100, the button is reset and the passed executor is
        // shut down; values outside 0 to 100 only move the bar.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress_bar.setProgress(progress);
                if (progress >= 0 && progress < 100) {
                    tv.setText("更新中 (" + progress + "%)");
                } else if (progress == 100) {
                    tv.setEnabled(true);
                    tv.setText("立即更新");
                    tv.setBackgroundResource(R.drawable.shape_update_now);
                    ses.shutdown();
                    progress_bar.setProgress(0);
                }

            }
        });

    }


    /**
     * 即将跳转
     */
    public static void customDiolag(final Activity activity, String tishi, String leftTitle, String rightTitle, int leftTitleColor, int leftTitleBg, int rightTitleColor, int rightTitleBg, Lucky28DialogCallBack lucky28DialogCallBack) {
        // Two-button confirmation whose texts, text colors and background resources come from the
        // caller. The left* values style tv_quit and the right* values style tv_confirm.
        View v = View.inflate(activity, R.layout.dialog_custom, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        RelativeLayout rl_skip = v.findViewById(R.id.rl_skip);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(tishi);

        tv_quit.setTextColor(leftTitleColor);
        tv_quit.setBackgroundResource(leftTitleBg);
        tv_confirm.setTextColor(rightTitleColor);
        tv_confirm.setBackgroundResource(rightTitleBg);
        tv_quit.setText(leftTitle);
        tv_confirm.setText(rightTitle);

        // rl_skip closes without notifying the callback. Back also cancels silently, since the
        // dialog is cancelable.
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // tv_confirm, styled with the right* values, calls leftClick, and tv_quit calls
        // rightClick; customLoginDiolag maps the two the other way round.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.rightClick();
            }
        });
    }


    public static void customLoginDiolag(final Activity activity, String tishi, Lucky28DialogCallBack lucky28DialogCallBack) {
        // Two-button dialog with fixed layout labels. tv_confirm calls rightClick and tv_quit
        // calls leftClick, while rl_skip and back close silently.
        View v = View.inflate(activity, R.layout.dialog_login_custom, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        RelativeLayout rl_skip = v.findViewById(R.id.rl_skip);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(tishi);

        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.rightClick();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });
    }


    /**
     * 单按钮对话框
     */
    public static void customSingleDiolag(final Activity activity, String tishi, String lingqu, int leftTitleColor, int leftTitleBg, Lucky28DialogCallBack lucky28DialogCallBack) {
        // Nothing is shown, and no callback is ever made, when the activity is null or
        // AppUtils.isForeground reports it is not in front.
        if (activity == null) {
            return;
        }
        if (!AppUtils.isForeground(activity)) {
            return;
        }
        View v = View.inflate(activity, R.layout.dialog_custom_single, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
        RelativeLayout rl_skip = v.findViewById(R.id.rl_skip);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(tishi);
        // The single button takes caller-supplied text, color and background, and only it reaches
        // leftClick; rl_skip and back just close.
        tv_confirm.setText(lingqu);
        tv_confirm.setTextColor(leftTitleColor);
        tv_confirm.setBackgroundResource(leftTitleBg);
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });
    }

    public static void customDiolag(final Activity activity, String tishi, Lucky28DialogCallBack lucky28DialogCallBack) {
        // Unstyled form using the layout's own labels. Only tv_confirm reports, through leftClick;
        // tv_quit, rl_skip and back all close silently.
        View v = View.inflate(activity, R.layout.dialog_custom, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        RelativeLayout rl_skip = v.findViewById(R.id.rl_skip);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(tishi);

        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.leftClick();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 二选一弹窗
     */
    public static void showSelectDialog(final Activity activity, String[] lists, MyCenterCallBack myCenterCallBack) {
        // Unlike most dialogs here, this one also closes on an outside touch. The chosen string
        // itself is passed back, not its index.
        View v = View.inflate(activity, R.layout.my_center_diolag, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_one = v.findViewById(R.id.tv_one);
        TextView tv_two = v.findViewById(R.id.tv_two);
        // The dialog is already showing when this check runs. A null array, or one without exactly
        // two elements, leaves it open with the layout's own labels and no click handlers,
        // closable by back or an outside tap.
        if (lists == null || lists.length != 2) {
            return;
        }
        tv_one.setText(lists[0]);
        tv_two.setText(lists[1]);
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                myCenterCallBack.updatePersonInfo(lists[0]);
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                myCenterCallBack.updatePersonInfo(lists[1]);
            }
        });
    }

    /**
     * 早起打卡说明
     */
    public static void morningPunchclockDialog(final Activity activity, String tishi, List<String> content) {
        // The tishi argument is not read; the notice lines come from content.
        View v = View.inflate(activity, R.layout.dialog_morning_punchclock, null);
        final MyDialog dialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        dialog.getWindow().setAttributes(params);

        RelativeLayout imgDis = v.findViewById(R.id.punchclock_morning_dis);
        TextView diaLook = v.findViewById(R.id.dialog_look);
        LinearLayout punchclock_notice = v.findViewById(R.id.punchclock_notice);

        // Each string becomes its own white 15 sp TextView with 6 px extra line spacing, in list
        // order. A null or empty list skips removeAllViews, so whatever the layout defines stays
        // in place.
        if (content != null && content.size() > 0) {
            punchclock_notice.removeAllViews();
            for (int i = 0; i < content.size(); i++) {
                TextView textView = new TextView(activity);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                textView.setText(content.get(i));
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setLineSpacing(6, 1);
                punchclock_notice.addView(textView);
            }
        }

        // Closing stores the isCloseDialog flag as true. The look button instead dismisses without
        // storing it and opens, in BannerH5Activity, the page at ProjectConfig.BASE_URL plus a
        // fixed path.
        imgDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.saveBoolean("isCloseDialog", true);
            }
        });
        diaLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String url = ProjectConfig.BASE_URL + "/pages/Activity/ClockIn/Act_ClockIn_Stipulation.aspx";
                BannerH5Activity.launch(activity, url);
            }
        });
    }

    /**
     * 打卡成功
     */
    public static void punchclockSuccess(final Activity activity, String tishi, final String msg, final String btnMsg, final String update_date, HomePunchclockCallBack homePunchclockCallBack) {
        // Each text argument is optional: null keeps the layout's default text. msg is parsed as
        // HTML, so tags such as br or font format it. Both the button and the close area dismiss
        // and call update(), so closing is reported the same way as confirming; tishi is not read.
        View v = View.inflate(activity, R.layout.dialog_punchclock_success, null);
        final MyDialog dialogSucc = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        dialogSucc.setCancelable(true);
        dialogSucc.show();
        dialogSucc.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = dialogSucc.getWindow().getAttributes();
        params.width = width / 5 * 4;
        dialogSucc.getWindow().setAttributes(params);

        RelativeLayout morImageview = v.findViewById(R.id.punchclock_morning_dis);
        TextView labTextview = v.findViewById(R.id.punchclock_label);
        TextView textTextview = v.findViewById(R.id.punchclock_text);
        TextView seeTextview = v.findViewById(R.id.punchclock_see);

        if(update_date!=null){
            // update_date is appended to the fixed label unchanged, so its format is whatever the
            // caller passes.
            labTextview.setText("每天打卡时间" + update_date);
        }

        if (msg != null) {
            textTextview.setText(Html.fromHtml(msg));
        }

        if (btnMsg != null) {
            seeTextview.setText(btnMsg);
        }

        seeTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSucc.dismiss();
                homePunchclockCallBack.update();
            }
        });

        morImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSucc.dismiss();
                homePunchclockCallBack.update();
            }
        });
    }

    /**
     * Callback for both check-in result dialogs. update() follows either visible control, but a
     * back press cancels the cancelable dialog without calling it.
     */
    public interface HomePunchclockCallBack {
        void update();
    }

    /**
     * 打卡失败
     */
    public static void punchclockFail(final Activity activity, String tishi, final String msg, final String btnMsg, final String update_date, HomePunchclockCallBack homePunchclockCallBack) {
        // Mirror of punchclockSuccess on the failure layout's view ids, with the same null
        // handling, HTML parsing of msg, and update() on both visible exits.
        View v = View.inflate(activity, R.layout.dialog_punchclock_fail, null);
        final MyDialog dialogFail = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        dialogFail.setCancelable(true);
        dialogFail.show();
        dialogFail.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = dialogFail.getWindow().getAttributes();
        params.width = width / 5 * 4;
        dialogFail.getWindow().setAttributes(params);

        RelativeLayout morFailImageview = v.findViewById(R.id.punchclock_morning_dis_fail);
        TextView labFailTextview = v.findViewById(R.id.punchclock_label_fail);
        TextView overFailTextview = v.findViewById(R.id.punchclcok_over_fail);
        TextView failTextview = v.findViewById(R.id.punchclock_fail);

        if(update_date!=null){
            labFailTextview.setText("每天打卡时间" + update_date);
        }

        if (msg != null) {
            overFailTextview.setText(Html.fromHtml(msg));
        }

        if (btnMsg != null) {
            failTextview.setText(btnMsg);
        }

        failTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFail.dismiss();
                homePunchclockCallBack.update();
            }
        });

        morFailImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFail.dismiss();
                homePunchclockCallBack.update();
            }
        });
    }

    /**
     * 我的提现
     */
    public static void withDrawDeposit(final Activity activity, String tishi, String money, double service_money, WithDrawDepositCallBack withDrawDepositCallBack) {
        // money must parse as a double. Double.valueOf throws NumberFormatException on non-numeric
        // text after show() has run and before any listener is attached.
        View v = View.inflate(activity, R.layout.dialog_withdraw_deposit, null);
        final MyDialog depositDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        depositDialog.setCancelable(true);
        depositDialog.show();
        depositDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = depositDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        depositDialog.getWindow().setAttributes(params);

        ImageView chaImageview = v.findViewById(R.id.deposit_cha);
        TextView serverTextview = v.findViewById(R.id.deposit_server_charge);
        TextView sunTextview = v.findViewById(R.id.deposit_pay_sum);
        TextView tvConfirmTextview = v.findViewById(R.id.deposit_tv_confirm);
        TextView tvQuitTextview = v.findViewById(R.id.deposit_tv_quit);

        String stringLeft = "本次提现将扣除挑战币:";
        // The shown amount is money plus the fee as a double: "10" with 0.5 gives 10.5, and "10"
        // with 0.0 gives 10.0. Binary doubles can print long fractions; for example, 0.1 plus 0.2
        // prints 0.30000000000000004.
        String stringRight = String.valueOf(Double.valueOf(money)+service_money);
        String stringRrmb = "元";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(stringLeft + stringRight + stringRrmb);
        ForegroundColorSpan colorSpannable = new ForegroundColorSpan(Color.parseColor("#fd5d0d"));
        // The color span covers exactly the number: it starts at the prefix length and ends where
        // the number ends, so the unit suffix keeps the default color.
        stringBuilder.setSpan(colorSpannable, stringLeft.length(), (stringLeft + stringRight).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        serverTextview.setText(stringBuilder);
        sunTextview.setText("其中含" + service_money + "元手续费");
        // The close icon and the cancel button both call colse(); only the confirm button calls
        // updata().
        chaImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositDialog.dismiss();
                withDrawDepositCallBack.colse();
            }
        });

        tvConfirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositDialog.dismiss();
                withDrawDepositCallBack.updata();
            }
        });

        tvQuitTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositDialog.dismiss();
                withDrawDepositCallBack.colse();
            }
        });

    }
    /**
     * Callback for withDrawDeposit: colse() reports both ways of closing, and updata() only
     * confirmation; back cancels with neither.
     */
    public interface WithDrawDepositCallBack {
        void colse();

        void updata();
    }

    public static void BindPhone(Activity activity, CallBack callback) {
        // Three exits: iv_del and back close silently, tv_quit calls quit() and tv_enter calls
        // enter(). RealQuit and MyCenterCustomeDialog follow the same pattern with other layouts.
        View v = View.inflate(activity, R.layout.dialog_my_center_quit_one, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = v.findViewById(R.id.iv_del);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        TextView tv_enter = v.findViewById(R.id.tv_enter);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.enter();
            }
        });
    }

    public static void RealQuit(Activity activity, String content, CallBack callback) {
        View v = View.inflate(activity, R.layout.dialog_my_center_quit_two, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = v.findViewById(R.id.iv_del);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        TextView tv_enter = v.findViewById(R.id.tv_enter);
        TextView tv_des = v.findViewById(R.id.tv_des);
        // content is parsed as HTML here, while MyCenterCustomeDialog shows its text unchanged.
        tv_des.setText(Html.fromHtml(content));

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.enter();
            }
        });
    }

    public static void MyCenterCustomeDialog(Activity activity, String content, CallBack callback) {
        View v = View.inflate(activity, R.layout.dialog_my_center_custome_dialog, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = v.findViewById(R.id.iv_del);
        TextView tv_quit = v.findViewById(R.id.tv_quit);
        TextView tv_enter = v.findViewById(R.id.tv_enter);
        TextView tv_des = v.findViewById(R.id.tv_des);
        // Plain text: any HTML tags in content appear literally.
        tv_des.setText(content);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.enter();
            }
        });
    }

    public static MyDialog showMyCenterAD(Activity activity, ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
        // The dialog is built but not shown. The caller decides when to call show() on the
        // returned object, including when no ad was rendered into it.
        View v = View.inflate(activity, R.layout.dialog_my_center_ad, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView ivImage = v.findViewById(R.id.ivImage);
        ImageView iv_del = v.findViewById(R.id.iv_del);
        RelativeLayout rlAdContainer = v.findViewById(R.id.rl_contaner);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        //渲染信息流广告
        if (adSuyiNativeAdInfo instanceof ADSuyiNativeFeedAdInfo) {
            final ADSuyiNativeFeedAdInfo nativeFeedAdInfo = (ADSuyiNativeFeedAdInfo) adSuyiNativeAdInfo;
            if (nativeFeedAdInfo == null) {
                return alertDialog;
            }
            if (nativeFeedAdInfo.hasMediaView()) {
                return alertDialog;
            }
            //广告数据校验
            if (ADSuyiAdUtil.adInfoIsRelease(nativeFeedAdInfo)) {
                return alertDialog;
            }
            LogUtils.d("ADMobGen_Log:", "iamgeUrl:" + nativeFeedAdInfo.getImageUrl());
            // The ad image goes into ivImage. The container is then registered with the ad object
            // both as its root view and as its clickable view.
            Glide.with(activity).load(nativeFeedAdInfo.getImageUrl()).into(ivImage);
            //将广告关联到View进行展示,建议将广告view容器作为第一个参数传入,防止点击区域缺失
            nativeFeedAdInfo.registerViewForInteraction(rlAdContainer, rlAdContainer);
        } else {
            LogUtils.d("ADMobGen_Log", "ADSuyiNativeFeedAdInfo 广告对象类型异常");
        }
        return alertDialog;
    }
    /**
     * Two-outcome callback whose meaning differs per dialog. noticePrivacyDialog calls quit() on
     * consent, while BindPhone, RealQuit, MyCenterCustomeDialog and showAuthentication call quit()
     * from their cancel-side controls.
     */
    public interface CallBack {
        void quit();

        void enter();
    }

    /**
     * Receives the exact string of the tapped option from showSelectDialog.
     */
    public interface MyCenterCallBack {
        void updatePersonInfo(String content);
    }

    /**
     * leftClick and rightClick are not tied to screen position; each dialog maps its own buttons
     * onto them, as described at each click handler.
     */
    public interface Lucky28DialogCallBack {
        void leftClick();

        void rightClick();
    }

    /**
     * Called on the first back key-down in the notice and update dialogs, in addition to the
     * dialog's own cancel handling.
     */
    public interface DialogBack {
        void dialogBack();
    }

    /**
     * Square window, 4/5 of the screen width on each side, that back and outside touches cannot
     * close; iv_del is its visible exit. The dialog is not shown here but passed, with the
     * container and callback, to OpenAdSdkUtils.showInteractionExpressAd.
     */
    public static MyDialog showExpressAd(final Activity activity, String adid, AdCallBack callBack) {
        View v = View.inflate(activity, R.layout.dialog_my_express_ad, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        params.height = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = v.findViewById(R.id.iv_del);
        iv_del.setVisibility(View.VISIBLE);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        FrameLayout mExpressContainer = v.findViewById(R.id.express_ad_container);
        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(activity);

        // The ad width is 50 px narrower than the window and converted to dp: on a 1080 px screen,
        // 864 − 50 = 814 px, which px2dip scales by display density. Appending "" turns a null
        // adid into the text "null".
        int adWidth = width / 5 * 4 - 50;
        OpenAdSdkUtils.showInteractionExpressAd(activity, alertDialog, mExpressContainer, ttAdNative, adid + "", ScreenUtils.px2dip(adWidth, activity), callBack);
        return alertDialog;
    }

    /**
     * This class only passes the callback on to OpenAdSdkUtils.showInteractionExpressAd and calls
     * none of its methods itself.
     */
    public interface AdCallBack {
        void start();

        void end();

        void error();
    }

    /**
     * 权限声明
     */
    public static void showPermissions(final Activity activity, PerssCallBack perssCallBack) {
        // Permission notice sized to 2/3 of the screen width (1080 px gives 720 px). It cannot be
        // cancelled, so its single button is the only exit, and that button calls ok(). The
        // listener is attached before show(), so the button works from the first frame.
        View v = View.inflate(activity, R.layout.dialog_permissions, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 3 * 2;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_enter = v.findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                perssCallBack.ok();
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Single-outcome callback shared by the three permission dialogs.
     */
    public interface PerssCallBack {
        void ok();
    }

    /**
     * The splash screen's form: its one button is the right-hand (confirming) one.
     */
    public static void showPermissions(final Activity activity, Lucky28DialogCallBack callBack) {
        // The method reference binds callBack when this line runs, so a null callBack throws
        // NullPointerException here rather than at the tap. This form never calls leftClick.
        showPermissions(activity, callBack::rightClick);
    }

    /**
     * Same adapter for the refusal notice: its only button reaches rightClick.
     */
    public static void showPermissionsResult(final Activity activity, Lucky28DialogCallBack callBack) {
        showPermissionsResult(activity, callBack::rightClick);
    }

    /**
     * 权限拒绝提示
     */
    public static void showPermissionsResult(final Activity activity, PerssCallBack perssCallBack) {
        // Same construction and single exit as showPermissions, built on the refusal layout.
        View v = View.inflate(activity, R.layout.dialog_permissions_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 3 * 2;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_enter = v.findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                perssCallBack.ok();
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }


    public static void showPermissionsText(final Activity activity, String tistStr, PerssCallBack perssCallBack) {
        // Same as showPermissions, plus caller text set into tv_contact.
        View v = View.inflate(activity, R.layout.dialog_permissions_text, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, v, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 3 * 2;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_enter = v.findViewById(R.id.tv_enter);
        TextView tv_contact = v.findViewById(R.id.tv_contact);
        tv_contact.setText(tistStr);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                perssCallBack.ok();
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    //是否实名认证
    public static void isShowDialog(Activity activity, CallBack callback) {
        // Reads the cached login. A null or empty token is sent as an empty string, both inside
        // the signature and in the form.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long unix = System.currentTimeMillis();
        long systemTime = System.currentTimeMillis();

        // keycode is the MD5 of one concatenated string in this order: app source id, device id,
        // user id, token, systemTime, the fragment StringUtils.subStringUrl derives from the
        // endpoint path, and the app key. Changing any part or the order changes the hash. The
        // form carries unix, keycode, userid and token, but not the device id or app key.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + systemTime + StringUtils.subStringUrl("/IFS/Game/ICvalid/ICvalid.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("userid", userid + "");
        hashMap.put("token", token);
        OkHttpClientManager.getInstance(activity).doPostNet("/IFS/Game/ICvalid/ICvalid.ashx", hashMap, new OkHttp3Callback<IsRealNameBean>() {
            @Override
            public void onSuccess(Response response, IsRealNameBean object, String msg) {

                // Only isvalid == 0 opens showAuthentication, and the callback is handed on, so
                // the user's choice there reaches the caller. Any other value does nothing, and a
                // missing data object shows an error toast.
                IsRealNameBean.Data data = object.getData();
                if (data != null) {
                    int isvalid = data.getIsvalid();
                    if (isvalid == 0) {
                        DialogUtils.showAuthentication(activity, callback);
                    }
                } else {
                    ToastUtils.toastShortShow(activity, "实名认证接口异常");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Request or parse failures show the error text as a short toast, and no dialog
                // opens.
                ToastUtils.toastShortShow(activity, errorMsg);

            }
        });

    }

    //去实名认证
    public static MyDialog showAuthentication(Activity activity, CallBack callback) {
        // Shown only when not already showing and the activity is in the foreground. Otherwise the
        // dialog is still built, sized and returned unshown, and its buttons work if the caller
        // shows it later.
        View view = View.inflate(activity, R.layout.item_dialog_authentication, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing() && AppUtils.isForeground(activity)) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // Width multiplies before dividing: 1080 × 4 / 5 = 864 px. MATCH_PARENT height makes the
        // window span the full display height.
        layoutParams.width = ScreenUtils.getWidth(activity) * 4 / 5;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(layoutParams);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvAcudit = view.findViewById(R.id.tv_acudit);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        // Four equal 90 dp radii, converted to px, are passed for both the outlined cancel
        // background and the filled confirm background.
        float tlRadius = ScreenUtils.dip2px(90, activity);
        float trRadius = ScreenUtils.dip2px(90, activity);
        float brRadius = ScreenUtils.dip2px(90, activity);
        float blRadius = ScreenUtils.dip2px(90, activity);
        //取消
        BackGradientDrawableUtils.setBackCornersStroke(tvCancel, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, activity), Color.parseColor("#FE6040"), new float[]{tlRadius, trRadius, brRadius, blRadius});
        //认证
        BackGradientDrawableUtils.setBackCornersSolid(tvAcudit, Color.parseColor("#FE6040"), new float[]{tlRadius, trRadius, brRadius, blRadius});
        // Cancel and the close icon both call quit(), and only the confirm button calls enter().
        // Since back and outside touches cannot cancel, these three controls are the only exits.
        tvCancel.setOnClickListener(view1 ->

        {
            alertDialog.dismiss();
            callback.quit();
        });

        tvAcudit.setOnClickListener(view12 ->

        {
            alertDialog.dismiss();
            callback.enter();
        });

        ivDel.setOnClickListener(view13 ->

        {
            alertDialog.dismiss();
            callback.quit();
        });

        return alertDialog;
    }
}
