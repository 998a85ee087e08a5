/*
 * Startup screen that shows the splash view, logs in, preloads an ad and, after the audit result
 * arrives, decides whether to ask for storage permissions. Its splash callback opens
 * `MainActivity` and finishes this activity. Outside review mode, the promotion flow (content SDK
 * init plus splash ad) needs two signals in either order: the permission result and an
 * `AppInfoRetainEvent`. Each signal sets its own flag, and whichever arrives second starts the
 * flow. In review mode the main page opens without the promotion flow.
 */
package com.obraren.vipgift;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.starbaba.base.permission.PermissionGuideActivity;
import com.starbaba.launch.BaseLaunchActivity;
import com.obraren.business.permission.PermissionHelper;
import com.obraren.business.router.RouteServiceManager;
import com.obraren.business.statistics.StatisticsManager;
import com.obraren.business.utils.NatureUtils;
import com.obraren.main.MainActivity;
import com.obraren.main.view.SplashScreen;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import unnamed.ReviewUtils;
import unnamed.TrackUtils;
import unnamed.AppInfoRetainEvent;
import unnamed.SdkInitializer;

@Route(path = "/app/LaunchActivity")
public class LaunchActivity extends BaseLaunchActivity implements PermissionGuideActivity.PermissionCallback {

    /**
     * 手机存储权限
     */
    private static final String STORAGE_TIPS = "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。";
    /**
     * Both permissions are requested together; a denial today of either one skips the prompt.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private   SplashScreen mSplashScreen;

    /**
     * Set from the audit result before the permission request is made, so onResult always sees the
     * final value.
     */
    private boolean isReview;
    /**
     * 是否资源已停留情况
     */
    private boolean isRetainAppInfo = false;
    /**
     * 是否已经准备好初始化推广
     */
    private boolean isReadyToInitPromote = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // Paired with unregister in onDestroy so retainAppInfo only receives events while this
        // activity exists.
        EventBus.getDefault().register(this);

        //第一个开屏原生页面打点
        TrackUtils.appStartPageTrack();

        mSplashScreen = findViewById(R.id.layout_startup);
        initSplash();
        checkPrivacy();

    }

    private void initSplash() {
        // The splash view calls back into startMainPage, which also finishes this activity so back
        // does not return here.
        mSplashScreen.setCallback(this::startMainPage);
    }

    @Override
    protected void applyPermission() {
        // 登录
        login();
        // 新用户金币信息
        RouteServiceManager.getInstance().getIdiomActivityService().newUserCoinInfo(null);
        // Login and the coin info request run before the base class handles the permission step.
        super.applyPermission();
    }

    private void startMainPage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void loadAd() {
        mSplashScreen.preLoad();
    }

    /**
     * 审核接口请求之后，会回调此方法
     *
     * @param isReview 是否为审核状态
     */
    @Override
    protected void doSomethingAfterAuditRequest(boolean isReview) {
        this.isReview = isReview;

        // Requested before branching on review state, so it runs in both modes.
        RouteServiceManager.getInstance().getMainService().appInfo();

        if (isReview) {

            // A JSONException from building the tracking payload is only printed, so startup
            // continues.
            try {
                StatisticsManager.getDefault()
                        .put("state", "展示假页面")
                        .put("source", "客户端")
                        .put("attribution_activity_channel", ReviewUtils.getActivityChannel())
                        .track("attribution_utils");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // 初始化sdk
        SdkInitializer.init();
        boolean isDenied = false;
        for (String permission : STORAGE) {
            if (NatureUtils.hasDeniedRequestToday(permission)) {
                isDenied = true;
                break;
            }
        }
        // No permission dialog is shown on this path, so onResult never runs; in normal mode the
        // ad is shown at once without waiting for the retain event.
        if (isDenied) {
            if (isReview) {
                startMainPage();
            } else {
                // 除了审核模式时，其他模式都初始化第三方sdk
                SdkInitializer.initContentSdk();
                mSplashScreen.showSdkAd();
            }
            return;
        }
        // The result comes back through onResult because this activity is passed as the callback.
        PermissionGuideActivity.requestPermissionAndToast(this, STORAGE_TIPS, this, STORAGE);
    }

    private void login() {
        RouteServiceManager.getInstance().getAccountProvider().autoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mSplashScreen.destroy();
    }


    @Override
    public void onResult(boolean isAllGranted, List<String> granted, List<String> deniedForEver) {
        TrackUtils.permissionTrack("授权存储权限", isAllGranted);
        PermissionHelper.checkDeniedPermission(deniedForEver);


        // In review mode the main page opens whether or not the permissions were granted.
        if (isReview) {
            startMainPage();

        } else {
            // 当前状态是否准备好初始化推广
            isReadyToInitPromote = true;
            // If the retain event has not arrived yet, retainAppInfo will start the flow once it
            // does.
            if (!isRetainAppInfo) {
                return;
            }
            initPromoteUserProcess();


        }


    }

    /**
     * 初始化推广用户流程
     */
    private void initPromoteUserProcess() {
        // The same two steps run directly on the denied-today path.
        SdkInitializer.initContentSdk();
        mSplashScreen.showSdkAd();

    }


    /**
     * 资源留存
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retainAppInfo(AppInfoRetainEvent appInfoRetainEvent) {
        if (appInfoRetainEvent == null) {
            return;
        }
        isRetainAppInfo = true;

        // If the permission result has not arrived yet, onResult will start the flow once it does.
        if (isReadyToInitPromote) {

            initPromoteUserProcess();
        }
    }



}
