package tools.qoeiroa.six.permission;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone as AMR into a file, for its amplitude. The latest dB reading is kept in
 * decibel for the views to show.
 */
public class AudioRecorder {
    /** The latest reading in dB. */
    public static float decibel;

    private MediaRecorder recorder;
    private File file;

    public static void updateDecibel(float value) {
        decibel = value;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /** Starts recording into the file; false when the recorder can't start. */
    public boolean startRecord() {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return false;
        }
    }

    /** The largest amplitude since the last call, 0 when not recording. */
    public float getAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    /** Stops recording and removes the file. */
    public void delete() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any sound was recorded: there is nothing to keep
            }
        }
        release();
        if (file != null) {
            file.delete();
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
