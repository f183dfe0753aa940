package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Stand-in for the JieCao video player (fm.jiecao:jiecaovideoplayer, built on the old support
 * library, whose fullscreen path fails without it): a platform VideoView with a play button.
 * setUp gives the video, a tap on the button plays it, releaseAllVideos stops the one playing.
 */
public abstract class JCVideoPlayer extends FrameLayout {
    private static JCVideoPlayer playing;
    private final VideoView videoView;
    private final TextView startButton;
    private String url;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new TextView(context);
        startButton.setText("播放");
        startButton.setTextColor(Color.WHITE);
        startButton.setPadding(24, 12, 24, 12);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null && !url.isEmpty()) {
                    releaseAllVideos();
                    videoView.setVideoPath(url);
                    videoView.start();
                    startButton.setVisibility(GONE);
                    playing = JCVideoPlayer.this;
                }
            }
        });
    }

    /** The video to play; screen and title are not used by this stand-in. */
    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.videoView.stopPlayback();
            playing.startButton.setVisibility(VISIBLE);
            playing = null;
        }
    }
}
