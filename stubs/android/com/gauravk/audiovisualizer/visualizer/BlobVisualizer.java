// Stand-in for com.gauravk.audiovisualizer.visualizer.BlobVisualizer (gauravk audiovisualizer,
// not served): draws a round blob whose outline follows the waveform of the audio session given
// to setAudioSessionId, captured with android.media.audiofx.Visualizer (released when the view
// leaves the window).
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class BlobVisualizer extends View {
    private static final int POINTS = 36;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Visualizer visualizer;
    private byte[] waveform;

    public BlobVisualizer(Context context) {
        this(context, null);
    }

    public BlobVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed here, while the library takes it from the avColor attribute or from
        // setColor.
        paint.setColor(0xB3FFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setAudioSessionId(int audioSessionId) {
        release();
        visualizer = new Visualizer(audioSessionId);
        visualizer.setEnabled(false);
        int[] captureSizeRange = Visualizer.getCaptureSizeRange();
        if (captureSizeRange != null) visualizer.setCaptureSize(captureSizeRange[1]);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                waveform = bytes;
                postInvalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /**
     * This is private in the stub, so callers cannot release the capture themselves; in the
     * library, release() is public.
     */
    private void release() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        byte[] bytes = waveform;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float base = Math.min(cx, cy) * 0.6f;
        path.reset();
        for (int i = 0; i <= POINTS; i++) {
            int point = i % POINTS;
            float amplitude = 0f;
            if (bytes != null && bytes.length > 0) {
                // 8-bit unsigned samples around 128.
                amplitude = Math.abs((bytes[point * bytes.length / POINTS] & 0xFF) - 128) / 128f;
            }
            float radius = base * (1f + 0.4f * amplitude);
            double angle = 2 * Math.PI * point / POINTS;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
