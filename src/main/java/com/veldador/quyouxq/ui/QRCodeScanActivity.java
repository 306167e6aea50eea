/*
 * Camera screen that decodes only QR codes inside a centred area at 0.8 of the preview. On the
 * first decoded result it stops image analysis, returns the text to the caller under
 * CameraScan.SCAN_RESULT with RESULT_OK, and closes.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.veldador.quyouxq.R;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;

/**
 * 扫描二维码界面
 */
public class QRCodeScanActivity extends BarcodeCameraScanActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        // 初始化解码配置
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(false)//不进行全区域识别
                .setAreaRectRatio(0.8f)//识别区域比例
                .setAreaRectVerticalOffset(0)//识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);//识别区域水平方向偏移量
        return new QRCodeAnalyzer(config);
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // 扫描成功后停止继续分析图像
        getCameraScan().setAnalyzeImage(false);
        //将结果返回到上一页面
        Intent intent = new Intent();
        // Only the decoded text is returned, not the format or position.
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initCameraScan(CameraScan<Result> cameraScan) {
        // The base setup runs first, so the status bar, navigation bar and beep settings are
        // applied to an already configured scanner.
        super.initCameraScan(cameraScan);
        //设置状态栏透明
        BarUtils.transparentStatusBar(this);
        BarUtils.transparentNavBar(this);
        // 扫描成功后播放提示音
        cameraScan.setPlayBeep(true);
    }
}
