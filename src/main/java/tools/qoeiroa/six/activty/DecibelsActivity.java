/*
 * Measures sound level by recording to a temporary file and polling the recorder's amplitude on
 * the main thread every 100 ms. The record button asks for audio permission and then either starts
 * a recording or stops and deletes it. Only a successful start sets the recording flag and queues
 * the first poll. Each poll converts the amplitude to decibels and keeps the lowest and highest
 * readings in two text views. It then refreshes the gauge view and queues the next poll while the
 * flag stays true. Views are looked up once and kept in a map keyed by id.
 */
package tools.qoeiroa.six.activty;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.io.File;
import java.util.HashMap;

import tools.qoeiroa.six.App;
import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ViewIds;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.permission.AudioRecorder;
import tools.qoeiroa.six.permission.FileUtils;
import tools.qoeiroa.six.permission.PermissionHelper;
import tools.qoeiroa.six.view.DecibelsView;

/**
 * 分贝测试仪
 */
public final class DecibelsActivity extends AdActivity {

    /**
     * One recorder is shared by the toggle, start and destroy paths and by the polling handler.
     */
    private final AudioRecorder recorder = new AudioRecorder();

    private boolean recording;
    /**
     * Lowest decibel reading seen so far; 0 counts as unset, so the first accepted reading always
     * replaces it.
     */
    private float peakDecibels1;
    /**
     * Highest decibel reading seen so far; 0 likewise counts as unset.
     */
    private float peakDecibels2;

    /**
     * Holds the last polled amplitude; the starting value is overwritten by the first poll.
     */
    private float currentAmplitude = 10000;
    /**
     * Message code used by every poll, so the handler can tell whether a poll is already queued.
     */
    private final int updateWhat = 4097;
    private final long updateInterval = 100;
    /**
     * Bound to the main looper so handleMessage can update views directly.
     */
    private final RecordHandler refreshHandler = new RecordHandler();
    /**
     * Map from view id to view, created on first lookup.
     */
    private HashMap viewCache;

    private final class RecordHandler extends Handler {
        private RecordHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only one poll chain runs at a time, because this skips when another poll is already
            // queued. Once recording turns false, nothing is re-sent and the loop ends.
            if (!hasMessages(updateWhat) && recording) {
                currentAmplitude = recorder.getAmplitude();
                // Only amplitudes strictly between 0 and 1000000 are converted; log10 of 0 would
                // be negative infinity. For example, amplitude 1000 gives 20 * 3 = 60 dB.
                if (currentAmplitude > 0 && currentAmplitude < 1000000) {
                    // 振幅换算为分贝
                    AudioRecorder.updateDecibel(20 * (float) Math.log10(currentAmplitude));

                    // Readings of 60 then 54 set the minimum to 60 and then to 54; the view shows
                    // the value truncated to an int.
                    if (peakDecibels1 == 0F || peakDecibels1 > AudioRecorder.decibel) {
                        peakDecibels1 = AudioRecorder.decibel;
                        TextView tv_decibels1 = (TextView) findCachedView(ViewIds.tv_decibels1);
                        tv_decibels1.setText(String.valueOf((int) peakDecibels1));
                    }
                    // Readings of 54 then 60 set the maximum to 54 and then to 60.
                    if (peakDecibels2 == 0F || peakDecibels2 < AudioRecorder.decibel) {
                        peakDecibels2 = AudioRecorder.decibel;
                        TextView tv_decibels2 = (TextView) findCachedView(ViewIds.tv_decibels2);
                        tv_decibels2.setText(String.valueOf((int) peakDecibels2));
                    }
                    DecibelsView decibels_view = (DecibelsView) findCachedView(ViewIds.decibels_view);
                    decibels_view.refresh();
                }
                // The next poll is queued even when the reading was rejected, so polling continues
                // until recording stops.
                sendEmptyMessageDelayed(updateWhat, updateInterval);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decibels;
    }

    @Override
    protected void initView() {
        QMUIAlphaImageButton btn_finish = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_finish);
        btn_finish.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                DecibelsActivity.this.finish();
            }
        }));
        QMUIAlphaImageButton btn_record = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_record);
        // Image level 1 is the idle look of the record button; the start path switches it to level
        // 2 while recording.
        btn_record.setImageLevel(1);
        btn_record.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                DecibelsActivity.this.requestRecordPermission();
            }
        }));
        FrameLayout fl_Root = (FrameLayout) findCachedView(ViewIds.fl_root);
        this.showBannerAd(fl_Root);
    }

    private void requestRecordPermission() {
        // The toggle runs only from the granted callback, so recording never starts without the
        // audio permission.
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public final void onGranted() {
                DecibelsActivity.this.toggleRecording();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void toggleRecording() {
        // Clearing the flag first makes the next queued poll skip rescheduling, which ends the
        // loop.
        if (recording) {
            recording = false;
            recorder.delete();
            QMUIAlphaImageButton btn_record = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_record);
            btn_record.setImageLevel(1);
        } else {
            App context = App.getContext();
            // Each start reuses the same temp.amr path in the app's temp directory; a null file
            // means creation failed and only a toast is shown.
            File file = FileUtils.createFile(context.getTempPath() + "/temp.amr");
            if (file != null) {
                startRecording(file);
            }else{
                showToast("创建文件失败");
            }
        }
    }

    private void startRecording(File file) {
        try {
            recorder.setFile(file);
            // The flag and the first poll are set only when startRecord returns true. A false
            // return shows one error tip anchored to the finish button, and an exception shows
            // another.
            if (recorder.startRecord()) {
                // Queuing before the flag is set is fine: the message is delayed and runs on the
                // main thread after this method returns, when recording is already true.
                refreshHandler.sendEmptyMessageDelayed(updateWhat, updateInterval);
                recording = true;
                QMUIAlphaImageButton btn_record = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_record);
                btn_record.setImageLevel(2);
            }else{
                QMUIAlphaImageButton btn_audit_more = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_finish);
                showErrorTip(btn_audit_more, "启动录音失败");
            }
        } catch (Exception e) {
            QMUIAlphaImageButton btn_audit_more = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_finish);
            showErrorTip(btn_audit_more, "录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    /**
     * Returns the view for an id, calling findViewById only on a cache miss. A null result is
     * stored, but because get then returns null, the id is looked up again next time.
     */
    public View findCachedView(int id){
        if (viewCache == null){
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(id);
        if (null == v){
            v = findViewById(id);
            viewCache.put(id,v);
        }
        return v;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here clears the flag so any queued poll does not reschedule, and the recording
        // is deleted.
        if (recording) {
            recording = false;
            recorder.delete();
            QMUIAlphaImageButton btn_record = (QMUIAlphaImageButton) findCachedView(ViewIds.btn_record);
            btn_record.setImageLevel(1);
        }
    }
}
